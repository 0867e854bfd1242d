package com.ralmevio.reduceweight.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralmevio.reduceweight.vo.Calorie
import com.ralmevio.reduceweight.vo.CommonCalorie

@Dao
interface CalorieDao : BaseDao<Calorie> {

    /**
     * "between" includes both ends, so a row stamped exactly at startTime or endTime is returned.
     * Only rows with status 0 appear, newest first.
     */
    @Query("select * from calorie where user_id = :userId and created_at between :startTime and :endTime  and " +
            "status == 0 ORDER BY  created_at desc ")
    fun observeCalories(userId: Int, startTime: Long, endTime: Long): LiveData<List<Calorie>?>

    /**
     * Same filter as observeCalories but oldest first, the order a time series is drawn in.
     */
    @Query("select * from calorie where user_id = :userId and created_at between :startTime and :endTime  and " +
            "status == 0 ORDER BY  created_at")
    fun observeCaloriesStatistics(userId: Int, startTime: Long, endTime: Long): LiveData<List<Calorie>?>

    /**
     * The same rows as observeCaloriesStatistics, read once.
     */
    @Query("select * from calorie where user_id = :userId and created_at between :startTime and :endTime  and " +
            "status == 0 ORDER BY  created_at")
    suspend fun getCaloriesForTime(userId: Int, startTime: Long, endTime: Long): List<Calorie>

    @Query(
        "select max(id) from calorie"
    )
    /**
     * max() over an empty table yields SQL NULL, so the answer is null until the first row.
     */
    suspend fun getCalorieLastId(): Long?

    @Query(
        "select * from calorie where user_id = :userId and status = 0 ORDER BY  created_at desc"
    )
    suspend fun getCalories(userId: Int): List<Calorie>

    @Query(
        "select * from calorie where user_id = :userId and created_at <= :createTime limit 1"
    )
    /**
     * No ORDER BY, so when several rows qualify, which one comes back is not fixed.
     */
    suspend fun getSyncCalorie(userId: Int, createTime: Long): Calorie?

    @Query(
        "select * from calorie where user_id = :userId and status = 0"
    )
    suspend fun getCaloriesById(userId: Int): List<Calorie>

    /**
     * "between 0 and updated_at" keeps rows whose create time is not after their update time,
     * which includes rows never synced (equal times).
     */
    @Query(
        "select * from calorie where union_id = :unionId and status = 0 and created_at between 0 " +
                "and updated_at"
    )
    suspend fun getSyncCalories(unionId: String): List<Calorie>

    // Rows never synced keep equal create and update times
    @Query("select * from calorie where user_id = :userId and created_at = updated_at and status = 0")
    suspend fun getNoSyncCaloriesById(userId: Int): List<Calorie>

    /**
     * At most 100 unsynced rows per call, so a caller repeats until the list is empty.
     */
    @Query("select * from calorie where user_id = :userId and created_at=updated_at and status = 0 limit 100")
    suspend fun getFirstSyncCaloriesById(userId: Int): List<Calorie>

    /**
     * Grouping by description counts repeats; id and calorie come from an arbitrary row of each
     * group. Returns the 10 most frequent.
     */
    @Query(
        "" +
                "select calorie.id, calorie.name, calorie.calorie, count(calorie.name) AS counter " +
                "from calorie " +
                "where user_id = :userId and category != 4 " +
                "group by calorie.name " +
                "order by counter desc " +
                "limit 10"
    )
    suspend fun getFoodCommonCalories(userId: Int): List<CommonCalorie>

    @Query(
        "" +
                "select calorie.id, calorie.name, calorie.calorie, count(calorie.name) AS counter " +
                "from calorie " +
                "where user_id = :userId and category = 4 " +
                "group by calorie.name " +
                "order by counter desc " +
                "limit 10"
    )
    suspend fun getSportCommonCalories(userId: Int): List<CommonCalorie>

    /**
     * Every row of the user, soft-deleted ones (status 1) included, as the sync sends and matches
     * them.
     */
    @Query("select * from calorie where user_id = :userId")
    suspend fun getAllCaloriesById(userId: Int): List<Calorie>

    /**
     * Only rows whose times differ count as synced; with none, max() is NULL.
     */
    @Query("select max(updated_at) from calorie where user_id = :userId and created_at != updated_at and status = 0")
    suspend fun getCaloriesLastSyncTime(userId: Int): Long
}
