package com.ralmevio.reduceweight.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralmevio.reduceweight.vo.GoalWeight

@Dao
interface GoalWeightDao : BaseDao<GoalWeight> {

    /**
     * Newest goal inside the window, or null when it is empty.
     */
    @Query("select * from T_GOAL_WEIGHT where T_U_ID = :userId and T_TIME between :startTime and :endTime order by t_time desc limit 1")
    fun observeGoalWeight(userId: Int, startTime: Long, endTime: Long): LiveData<GoalWeight?>

    @Query("select * from T_GOAL_WEIGHT where t_u_id = :userId order by t_time desc limit 1")
    suspend fun getNewestGoalWeight(userId: Int): GoalWeight?

    @Query("select * from T_GOAL_WEIGHT where T_U_ID = :userId order by t_time desc limit 1")
    fun observeGoalWeight(userId: Int): LiveData<GoalWeight?>

    /**
     * No limit with a single-object return, so only the first row, the earliest goal, is
     * delivered.
     */
    @Query("select * from T_GOAL_WEIGHT where T_U_ID = :userId order by t_time")
    fun observeNewsGoalWeight(userId: Int): LiveData<GoalWeight?>

    @Query("delete from T_GOAL_WEIGHT where T_U_ID = :userId")
    suspend fun deleteByUserId(userId: Int)

    @Query("select max(T_ID) from T_GOAL_WEIGHT")
    suspend fun getLastGoalWeightId(): Long

    @Query("select * from T_GOAL_WEIGHT where T_U_ID = :userId order by T_TIME desc")
    suspend fun getGoalWeights(userId: Int): List<GoalWeight>

    @Query("select * from T_GOAL_WEIGHT where T_M_ID = :memberId and :createTime=T_CREATE_TIME order by T_TIME limit 1")
    suspend fun getGoalWeight(memberId: String, createTime: Long): GoalWeight?

    @Query("select * from T_GOAL_WEIGHT where t_u_id in (select u_id from t_user where u_user_id in (select u_user_id from t_user where u_id = :userId)) and T_CREATE_TIME=T_UPDATE_TIME")
    suspend fun getNoSyncGoalWeightsById(userId: Int): List<GoalWeight>

    /**
     * Every user's goals, not filtered by user.
     */
    @Query("select * from T_GOAL_WEIGHT order by t_time")
    fun observeGoalWeights(): LiveData<List<GoalWeight>>

    @Query("select * from T_GOAL_WEIGHT where T_U_ID = :userId")
    suspend fun getGoalWeightsById(userId: Int): List<GoalWeight>

    /**
     * The subquery compares T_U_ID against userId inside T_USER; result capped at 100, oldest
     * first.
     */
    @Query(
        "select * from T_GOAL_WEIGHT " +
                "where T_U_ID in (select U_ID from T_USER where T_U_ID = :userId) and T_CREATE_TIME=T_UPDATE_TIME order by t_time limit 100"
    )
    suspend fun getFirstSyncGoalWeights(userId: Int): List<GoalWeight>

    /**
     * Unlike the sibling tables this takes max(T_CREATE_TIME), not T_UPDATE_TIME. NULL when
     * nothing is synced.
     */
    @Query("select max(T_CREATE_TIME) from T_GOAL_WEIGHT where t_u_id in (select u_id from t_user where u_user_id in (select u_user_id from t_user where u_id = :userId)) and t_create_time != t_update_time")
    suspend fun getGoalWeightsLastSyncTime(userId: Int): Long

    @Query("select * from t_goal_weight where t_u_id in (select u_id from t_user where u_user_id = :unionId) and t_create_time between 0 and t_update_time")
    suspend fun getSyncGoalWeights(unionId: String): List<GoalWeight>

    /**
     * The inner query keeps the 10 earliest goals across all users sharing the union ID; the outer
     * one reorders them.
     */
    @Query("select * from (select * from t_goal_weight where t_u_id in (select u_id from t_user where u_user_id  in (select u_user_id from t_user where u_id = :userId)) order by t_time limit 10) order by t_time")
    suspend fun getSyncGoalWeights(userId: Int): List<GoalWeight>

    /**
     * No ORDER BY; any qualifying row may come back.
     */
    @Query("select * from t_goal_weight where t_u_id in (select u_id from t_user where u_user_id in (select u_user_id from t_user where u_id = :userId)) and t_create_time <= :createTime limit 1")
    suspend fun getSyncGoalWeight(userId: Int, createTime: Long): GoalWeight?
}
