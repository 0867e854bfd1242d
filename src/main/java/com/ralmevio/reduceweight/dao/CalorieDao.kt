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
     * Only rows with T_SPORT 0 appear, newest first.
     */
    @Query("select * from T_CALORIE where T_U_ID = :userId and T_CREATE_TIME between :startTime and :endTime  and " +
            "T_SPORT == 0 ORDER BY  T_CREATE_TIME desc ")
    fun observeCalories(userId: Int, startTime: Long, endTime: Long): LiveData<List<Calorie>?>

    /**
     * Same filter as observeCalories but oldest first, the order a time series is drawn in.
     */
    @Query("select * from T_CALORIE where T_U_ID = :userId and T_CREATE_TIME between :startTime and :endTime  and " +
            "T_SPORT == 0 ORDER BY  T_CREATE_TIME")
    fun observeCaloriesStatistics(userId: Int, startTime: Long, endTime: Long): LiveData<List<Calorie>?>

    @Query(
        "select max(T_ID) from T_CALORIE"
    )
    /**
     * max() over an empty table yields SQL NULL, which a non-null Long return cannot hold.
     */
    suspend fun getCalorieLastId(): Long

    @Query(
        "select * from T_CALORIE where T_U_ID = :userId and T_SPORT = 0 ORDER BY  T_CREATE_TIME desc"
    )
    suspend fun getCalories(userId: Int): List<Calorie>

    @Query(
        "select * from T_CALORIE where T_U_ID = :userId and T_CREATE_TIME <= :createTime limit 1"
    )
    /**
     * No ORDER BY, so when several rows qualify, which one comes back is not fixed.
     */
    suspend fun getSyncCalorie(userId: Int, createTime: Long): Calorie?

    @Query(
        "select * from T_CALORIE where T_U_ID = :userId and T_SPORT = 0"
    )
    suspend fun getCaloriesById(userId: Int): List<Calorie>

    /**
     * "between 0 and t_update_time" keeps rows whose create time is not after their update time,
     * which includes rows never synced (equal times).
     */
    @Query(
        "select * from t_calorie where t_u_id = :unionId and T_SPORT = 0 and t_create_time between 0 " +
                "and t_update_time"
    )
    suspend fun getSyncCalories(unionId: String): List<Calorie>

    // Rows never synced keep equal create and update times
    @Query("select * from T_CALORIE where T_U_ID = :userId and T_CREATE_TIME = T_UPDATE_TIME and t_sport = 0")
    suspend fun getNoSyncCaloriesById(userId: Int): List<Calorie>

    /**
     * At most 100 unsynced rows per call, so a caller repeats until the list is empty.
     */
    @Query("select * from T_CALORIE where T_U_ID = :userId and T_CREATE_TIME=T_UPDATE_TIME and t_sport = 0 limit 100")
    suspend fun getFirstSyncCaloriesById(userId: Int): List<Calorie>

    /**
     * Grouping by description counts repeats; T_ID and T_C come from an arbitrary row of each
     * group. Returns the 10 most frequent.
     */
    @Query(
        "" +
                "select T_CALORIE.T_ID, T_CALORIE.T_DESC, T_CALORIE.T_C, count(T_CALORIE.T_DESC) AS counter " +
                "from T_CALORIE " +
                "where T_U_ID = :userId and T_SPORT = 0 " +
                "group by t_calorie.t_desc " +
                "order by counter desc " +
                "limit 10"
    )
    suspend fun getFoodCommonCalories(userId: Int): List<CommonCalorie>

    @Query(
        "" +
                "select T_CALORIE.T_ID, T_CALORIE.T_DESC, T_CALORIE.T_C, count(T_CALORIE.T_DESC) AS counter " +
                "from T_CALORIE " +
                "where T_U_ID = :userId and T_SPORT = 1 " +
                "group by t_calorie.t_desc " +
                "order by counter desc " +
                "limit 10"
    )
    suspend fun getSportCommonCalories(userId: Int): List<CommonCalorie>

    /**
     * Only rows whose times differ count as synced; with none, max() is NULL.
     */
    @Query("select max(T_UPDATE_TIME) from T_CALORIE where t_u_id = :userId and t_create_time != t_update_time and t_sport = 0")
    suspend fun getCaloriesLastSyncTime(userId: Int): Long
}
