/*
 * Queries the current weight table for one user, or for every user who shares that user's union ID
 * through the users table. Observe methods return LiveData that Room re-runs when the table
 * changes, and suspend methods read once. Sync state comes from the two timestamps: a row whose
 * created_at equals updated_at has not been synced. Once the two differ, the largest updated_at
 * marks the last sync. Single-row inserts, updates and deletes come from BaseDao.
 */
package com.ralmevio.reduceweight.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralmevio.reduceweight.vo.CurrentWeight

@Dao
interface CurrentWeightDao : BaseDao<CurrentWeight> {

    /**
     * The newest entry.
     */
    @Query(
        "select * from currentweight where user_id = :userId order by created_at desc limit 1"
    )
    fun observeCurrentWeight(userId: Int): LiveData<CurrentWeight?>

    @Query(
        "select * from currentweight where user_id = :userId and created_at between :startTime and :endTime order by created_at limit 1"
    )
    /**
     * Oldest entry inside the window, whereas the one-argument overload gives the newest overall.
     * Both window ends are inclusive.
     */
    fun observeCurrentWeight(userId: Int, startTime: Long, endTime: Long): LiveData<CurrentWeight?>

    @Query(
        "select * from currentweight where user_id = :userId and created_at between :startTime and :endTime order by created_at limit 15"
    )
    /**
     * Returns at most 15 rows, oldest first, so a window holding 20 entries yields its first 15 by
     * time.
     */
    suspend fun getCurrentWeightsByIdAndTime(
        userId: Int,
        startTime: Long,
        endTime: Long
    ): List<CurrentWeight>

    @Query(
        "select * from currentweight where user_id = :userId order by created_at desc limit 1"
    )
    /**
     * Null for a user with no rows.
     */
    suspend fun getNewestCurrentWeight(userId: Int): CurrentWeight?

    @Query(
        "select * from currentweight where user_id = :userId order by created_at limit 1"
    )
    fun observeFirstCurrentWeight(userId: Int): LiveData<CurrentWeight?>

    /**
     * Newest first, as the weight calendar's day list reads them.
     */
    @Query(
        "select * from currentweight where user_id = :userId and created_at between :startTime and :endTime order by created_at desc"
    )
    fun observeCurrentWeights(userId: Int, startTime: Long, endTime: Long): LiveData<List<CurrentWeight>>

    /**
     * The 15 newest entries, newest first.
     */
    @Query(
        "select * from currentweight where user_id = :userId order by created_at desc limit 15"
    )
    fun observeCurrentWeights(userId: Int): LiveData<List<CurrentWeight>?>

    @Query(
        "select * from currentweight where user_id = :userId order by created_at desc limit 2"
    )
    /**
     * Returns the two newest entries, newest first, so index 0 is the latest and index 1 the one
     * before it. The list is shorter when the user has fewer than two entries.
     */
    fun observe2CurrentWeights(userId: Int): LiveData<List<CurrentWeight>?>

    @Query(
        "select * from currentweight where user_id = :userId order by created_at limit 10"
    )
    /**
     * The ten oldest entries in time order.
     */
    fun observeCurrentWeightsOrderByTime(userId: Int): LiveData<List<CurrentWeight>?>

    /**
     * Clears every entry of one user; rows of other users under the same union ID stay.
     */
    @Query("delete from currentweight where user_id = :userId")
    suspend fun deleteByUserId(userId: Int)

    @Query(
        "select max(id) from currentweight"
    )
    /**
     * Highest id across all users, not just one; null on an empty table.
     */
    suspend fun getLastCurrentWeightId(): Long?

    @Query(
        "select value from currentweight where user_id = :userId order by created_at desc limit 1"
    )
    /**
     * Only the value column of the newest entry; null when the user has none.
     */
    suspend fun getNewsCurrentWeightValue(userId: Int): Double?

    @Query(
        "select * from currentweight where user_id = :userId order by created_at desc limit 15"
    )
    suspend fun getCurrentWeights(userId: Int): List<CurrentWeight>

    @Query(
        "select * from currentweight where user_id = :userId and created_at between :startTime and " +
                ":endTime order by created_at"
    )
    suspend fun getCurrentWeightsByTime(
        userId: Int, startTime: Long, endTime: Long
    ): List<CurrentWeight>

    /**
     * The newest entry before [time].
     */
    @Query("select * from currentweight where user_id = :userId and created_at < :time order by created_at desc limit 1")
    suspend fun getCurrentWeight(userId: Int, time: Long): CurrentWeight?

    @Query("select * from currentweight where union_id = :memberId and :createTime=created_at order by created_at limit 1")
    suspend fun getCurrentWeight(memberId: String, createTime: Long): CurrentWeight?

    @Query(
        "select * from currentweight " +
                "where user_id in " +
                "(select user_id from users where union_id = :unionId) " +
                "and   created_at between 0 and updated_at"
    )
    /**
     * Reaches the rows of every user whose union_id equals unionId by way of the users table. The
     * timestamp range admits both synced and unsynced rows.
     */
    suspend fun getSyncCurrentWeights(unionId: String): List<CurrentWeight>

    @Query(
        "select * from currentweight " +
                "where user_id in " +
                "(select user_id from users where union_id   in (select union_id from users where user_id = :userId)) " +
                "and   created_at between 0 and updated_at"
    )
    /**
     * Uses the same row filter as the union ID overload, but first looks up the union ID from
     * userId. Every member sharing that user's union ID is therefore covered.
     */
    suspend fun getSyncCurrentWeights(userId: Int): List<CurrentWeight>

    @Query(
        "select * from currentweight " +
                "where user_id in " +
                "(select user_id from users where union_id   in (select union_id from users where user_id = :userId)) " +
                "and created_at <= :createTime limit 1"
    )
    /**
     * Any one row of the union group created at or before createTime. There is no order by, so
     * SQLite picks which row.
     */
    suspend fun getSyncCurrentWeight(userId: Int, createTime: Long): CurrentWeight?

    @Query(
        "select * from currentweight " +
                "where user_id in " +
                "(select user_id from users where union_id   in (select union_id from users where user_id = :userId)) and created_at=updated_at"
    )
    /**
     * Unsynced rows of the whole union group, in no set order and without a cap.
     */
    suspend fun getNoSyncCurrentWeightsById(userId: Int): List<CurrentWeight>

    /**
     * Unlike getNoSyncCurrentWeightsById, only the given user's rows, oldest first and at most
     * 100. A backlog of 250 unsynced rows yields its 100 oldest.
     */
    @Query("select * from currentweight where user_id = :userId and created_at=updated_at order by created_at limit 100")
    suspend fun getFirstSyncCurrentWeights(userId: Int): List<CurrentWeight>

    /**
     * Same query as observeCurrentWeight(userId), so both emit the newest entry.
     */
    @Query("select * from currentweight where user_id = :userId order by created_at desc limit 1")
    fun observeNewsCurrentWeight(userId: Int): LiveData<CurrentWeight?>

    /**
     * The latest entry in the window; getNewsCurrentWeightByTime gives its value.
     */
    @Query("select * from currentweight where user_id = :userId and created_at between :startTime and :endTime order by created_at desc limit 1")
    suspend fun getNewestCurrentWeightByTime(
        userId: Int,
        startTime: Long,
        endTime: Long
    ): CurrentWeight?

    @Query("select value from currentweight where user_id = :userId and created_at between :startTime and :endTime order by created_at desc limit 1")
    suspend fun getNewsCurrentWeightByTime(userId: Int, startTime: Long, endTime: Long): Double?

    @Query("select count(*) from currentweight where created_at between :startTime and :endTime and user_id = :userId")
    suspend fun getRecordDays(userId: Int, startTime: Long, endTime: Long): Int

    /**
     * Largest updated_at among this user's synced rows only, not the union group.
     */
    @Query("select max(updated_at) from currentweight where user_id = :userId and created_at != updated_at")
    suspend fun getCurrentWeightsLastSyncTime(userId: Int): Long

    /**
     * The inner query already picks the newest entry in the window, and the outer order by leaves
     * that single row as it is.
     */
    @Query("select * from (select * from currentweight where user_id = :userId and created_at between :startTime and :endTime order by created_at desc limit 1) order by created_at desc")
    suspend fun getCurrentWeightLastOfDay(
        userId: Int,
        startTime: Long,
        endTime: Long
    ): CurrentWeight?

}
