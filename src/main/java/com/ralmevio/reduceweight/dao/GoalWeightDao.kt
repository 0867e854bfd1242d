/*
 * Queries goal weight rows per user, per time window and per sync state. Many sync queries widen
 * one userId to every user sharing its union ID through nested lookups in the users table, while
 * getFirstSyncGoalWeights stays on the single user. Equal created_at and updated_at mark a row as
 * unsynced.
 */
package com.ralmevio.reduceweight.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralmevio.reduceweight.vo.GoalWeight

@Dao
interface GoalWeightDao : BaseDao<GoalWeight> {

    /**
     * Newest goal inside the inclusive window; null when none falls in it.
     */
    @Query("select * from goalweight where user_id = :userId and created_at between :startTime and :endTime order by created_at desc limit 1")
    fun observeGoalWeight(userId: Int, startTime: Long, endTime: Long): LiveData<GoalWeight?>

    /**
     * Read-once form of the newest goal; null for a user with none.
     */
    @Query("select * from goalweight where user_id = :userId order by created_at desc limit 1")
    suspend fun getNewestGoalWeight(userId: Int): GoalWeight?

    @Query("select * from goalweight where user_id = :userId order by created_at desc limit 1")
    fun observeGoalWeight(userId: Int): LiveData<GoalWeight?>

    /**
     * Newest first with a limit of one, so the newest goal is delivered.
     */
    @Query("select * from goalweight where user_id = :userId order by created_at desc limit 1")
    fun observeNewsGoalWeight(userId: Int): LiveData<GoalWeight?>

    /**
     * Removes every goal row of that user.
     */
    @Query("delete from goalweight where user_id = :userId")
    suspend fun deleteByUserId(userId: Int)

    @Query("select max(id) from goalweight")
    suspend fun getLastGoalWeightId(): Long?

    @Query("select * from goalweight where user_id = :userId order by created_at desc")
    suspend fun getGoalWeights(userId: Int): List<GoalWeight>

    /**
     * Exact match on created_at within one union ID; null when no row has that stamp.
     */
    @Query("select * from goalweight where union_id = :memberId and :createTime=created_at order by created_at limit 1")
    suspend fun getGoalWeight(memberId: String, createTime: Long): GoalWeight?

    @Query("select * from goalweight where user_id in (select user_id from users where union_id in (select union_id from users where user_id = :userId)) and created_at=updated_at")
    suspend fun getNoSyncGoalWeightsById(userId: Int): List<GoalWeight>

    /**
     * Every user's goals, oldest first.
     */
    @Query("select * from goalweight order by created_at")
    fun observeGoalWeights(): LiveData<List<GoalWeight>>

    @Query("select * from goalweight where user_id = :userId")
    suspend fun getGoalWeightsById(userId: Int): List<GoalWeight>

    /**
     * The subquery compares user_id against userId inside users; result capped at 100, oldest
     * first.
     */
    @Query(
        "select * from goalweight " +
                "where user_id in (select user_id from users where user_id = :userId) and created_at=updated_at order by created_at limit 100"
    )
    suspend fun getFirstSyncGoalWeights(userId: Int): List<GoalWeight>

    /**
     * Like the sibling tables this takes max(updated_at). NULL when
     * nothing is synced.
     */
    @Query("select max(updated_at) from goalweight where user_id in (select user_id from users where union_id in (select union_id from users where user_id = :userId)) and created_at != updated_at")
    suspend fun getGoalWeightsLastSyncTime(userId: Int): Long

    /**
     * Rows of all users whose union_id is unionId, with created_at from 0 up to the row's own
     * updated_at.
     */
    @Query("select * from goalweight where user_id in (select user_id from users where union_id = :unionId) and created_at between 0 and updated_at")
    suspend fun getSyncGoalWeights(unionId: String): List<GoalWeight>

    /**
     * The inner query takes the ten oldest goals of the union group, and the outer query keeps
     * them oldest first. With 14 goals, the four newest are left out.
     */
    @Query("select * from (select * from goalweight where user_id in (select user_id from users where union_id  in (select union_id from users where user_id = :userId)) order by created_at limit 10) order by created_at")
    suspend fun getSyncGoalWeights(userId: Int): List<GoalWeight>

    /**
     * Any one goal of the union group created at or before createTime; without ordering, SQLite
     * picks the row.
     */
    @Query("select * from goalweight where user_id in (select user_id from users where union_id in (select union_id from users where user_id = :userId)) and created_at <= :createTime limit 1")
    suspend fun getSyncGoalWeight(userId: Int, createTime: Long): GoalWeight?
}
