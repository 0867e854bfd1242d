/*
 * Queries start weight rows. Most lookups take a userId but cover every user sharing that user's
 * union ID through nested selects on the users table. Newest-first queries with a limit of one
 * give the current start weight, and equal created_at and updated_at mark an unsynced row.
 */
package com.ralmevio.reduceweight.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralmevio.reduceweight.vo.StartWeight

@Dao
interface StartWeightDao : BaseDao<StartWeight> {

    /**
     * Null when no start weight exists.
     */
    @Query("select * from startweight where user_id in (select user_id from users where union_id in (select union_id from users where user_id = :userId)) order by created_at desc limit 1")
    suspend fun getNewestStartWeightByUserId(userId: Int): StartWeight?

    @Query(
        "select * from startweight where user_id = :userId order by created_at desc"
    )
    /**
     * Plain, not suspend. Room fills the single result from the first row, which with descending
     * order is this user's newest start weight.
     */
    fun queryStartWeightByUserId(userId: Int): StartWeight?

    @Query("delete from startweight where user_id = :userId")
    suspend fun deleteByUserId(userId: Int)

    @Query("select max(id) from startweight")
    suspend fun getLastStartWeightId(): Long

    @Query(
        "select * from startweight where user_id in (select user_id from users where union_id in (select union_id from users where user_id = :userId)) order by created_at desc limit 1"
    )
    /**
     * Emits the newest start weight of the union group and re-emits when the table changes.
     */
    fun observeStartWeight(userId: Int): LiveData<StartWeight?>

    @Query(
        "select * from startweight where user_id in (select user_id from users where union_id in (select union_id from users where user_id = :userId)) and created_at between :startTime and :endTime order by created_at limit 1"
    )
    /**
     * Oldest start weight of the union group inside the inclusive window.
     */
    fun observeStartWeight(userId: Int, startTime: Long, endTime: Long): LiveData<StartWeight?>

    /**
     * Matches one union ID and an exact created_at; null when none does.
     */
    @Query("select * from startweight where union_id = :memberId and :createTime=created_at order by created_at limit 1")
    suspend fun getStartWeight(memberId: String, createTime: Long): StartWeight?

    @Query("select * from startweight where user_id in (select user_id from users where union_id in (select union_id from users where user_id = :userId)) and created_at=updated_at")
    suspend fun getNoSyncStartWeightsById(userId: Int): List<StartWeight>

    @Query("select * from startweight where user_id in (select user_id from users where union_id in (select union_id from users where user_id = :userId)) order by created_at desc limit 1")
    fun observeNewsStartWeight(userId: Int): LiveData<StartWeight?>

    /**
     * Returns only unsynced rows of the union group, oldest first, at most 100.
     */
    @Query("select * from startweight where user_id in (select user_id from users where union_id in (select union_id from users where user_id = :userId)) and created_at = updated_at order by created_at limit 100")
    suspend fun getStartWeightsById(userId: Int): List<StartWeight>

    /**
     * Only this user's rows, with no union widening and no order.
     */
    @Query("select * from startweight where user_id = :userId")
    suspend fun getStartWeights(userId: Int): List<StartWeight>

    @Query("select max(updated_at) from startweight where user_id in (select user_id from users where union_id in (select union_id from users where user_id = :userId)) and created_at != updated_at")
    suspend fun getStartWeightsLastSyncTime(userId: Int): Long

    /**
     * Every start weight of every user, in no set order.
     */
    @Query("select * from startweight")
    fun observeStartWeights(): LiveData<List<StartWeight>>

    @Query("select * from startweight where user_id in (select user_id from users where union_id in (select union_id from users where user_id = :userId)) order by created_at desc limit 1")
    suspend fun getNewestStartWeight(userId: Int): StartWeight?
}
