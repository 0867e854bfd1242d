package com.ralmevio.reduceweight.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralmevio.reduceweight.vo.StartWeight

@Dao
interface StartWeightDao : BaseDao<StartWeight> {

    /**
     * Non-null return, but when no start weight exists there is no row to return.
     */
    @Query("select * from T_START_WEIGHT where T_U_ID in (select U_ID from T_USER where U_USER_ID in (select U_USER_ID from T_USER where U_ID = :userId)) order by t_time desc limit 1")
    suspend fun getNewestStartWeightByUserId(userId: Int): StartWeight

    /**
     * Compares U_USER_ID against the int userId; not suspend, so it blocks the calling thread.
     */
    @Query(
        "select * from T_START_WEIGHT where U_USER_ID = :userId order by T_TIME desc"
    )
    fun queryStartWeightByUserId(userId: Int): StartWeight?

    @Query("delete from T_START_WEIGHT where U_USER_ID = :userId")
    suspend fun deleteByUserId(userId: Int)

    /**
     * max() is NULL on an empty table.
     */
    @Query("select max(T_ID) from T_START_WEIGHT")
    suspend fun getLastStartWeightId(): Long

    @Query(
        "select * from T_START_WEIGHT where T_U_ID in (select U_ID from T_USER where U_USER_ID in (select U_USER_ID from T_USER where U_ID = :userId)) order by t_time desc limit 1"
    )
    fun observeStartWeight(userId: Int): LiveData<StartWeight?>

    /**
     * Earliest start weight inside the inclusive window, across all user rows sharing the union
     * ID.
     */
    @Query(
        "select * from T_START_WEIGHT where T_U_ID in (select U_ID from T_USER where U_USER_ID in (select U_USER_ID from T_USER where U_ID = :userId)) and T_TIME between :startTime and :endTime order by t_time limit 1"
    )
    fun observeStartWeight(userId: Int, startTime: Long, endTime: Long): LiveData<StartWeight?>

    @Query("select * from T_START_WEIGHT where T_M_ID = :memberId and :createTime=T_CREATE_TIME order by T_TIME limit 1")
    suspend fun getStartWeight(memberId: String, createTime: Long): StartWeight?

    @Query("select * from T_START_WEIGHT where t_u_id in (select U_ID from T_USER where U_USER_ID in (select U_USER_ID from T_USER where U_ID = :userId)) and T_CREATE_TIME=T_UPDATE_TIME")
    suspend fun getNoSyncStartWeightsById(userId: Int): List<StartWeight>

    /**
     * Same query as observeStartWeight(userId).
     */
    @Query("select * from T_START_WEIGHT where T_U_ID in (select U_ID from T_USER where U_USER_ID in (select U_USER_ID from T_USER where U_ID = :userId)) order by t_time desc limit 1")
    fun observeNewsStartWeight(userId: Int): LiveData<StartWeight?>

    /**
     * Despite the name, returns only unsynced rows, up to 100, oldest first.
     */
    @Query("select * from T_START_WEIGHT where t_u_id in (select u_id from t_user where u_user_id in (select u_user_id from t_user where u_id = :userId)) and T_CREATE_TIME = T_UPDATE_TIME order by t_time limit 100")
    suspend fun getStartWeightsById(userId: Int): List<StartWeight>

    @Query("select * from T_START_WEIGHT where T_U_ID = :userId")
    suspend fun getStartWeights(userId: Int): List<StartWeight>

    @Query("select max(T_UPDATE_TIME) from T_START_WEIGHT where t_u_id in (select u_id from t_user where u_user_id in (select u_user_id from t_user where u_id = :userId)) and t_create_time != t_update_time")
    suspend fun getStartWeightsLastSyncTime(userId: Int): Long

    /**
     * All users' start weights.
     */
    @Query("select * from T_START_WEIGHT")
    fun observeStartWeights(): LiveData<List<StartWeight>>

    @Query("select * from T_START_WEIGHT where T_U_ID in (select U_ID from T_USER where U_USER_ID in (select U_USER_ID from T_USER where U_ID = :userId)) order by T_TIME desc limit 1")
    suspend fun getNewestStartWeight(userId: Int): StartWeight?
}
