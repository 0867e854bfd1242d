package com.ralmevio.reduceweight.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralmevio.reduceweight.vo.Figure

/**
 * Figure queries filter by T_TYPE to separate kinds of measurement kept in one table.
 */
@Dao
interface FigureDao : BaseDao<Figure> {

    @Query(
        "select * from T_FIGURE where T_U_ID = :userId and T_TIME between :startTime and :endTime and T_TYPE = :type"
    )
    fun observeFigures(userId: Int, startTime: Long, endTime: Long, type: String): LiveData<List<Figure>?>

    @Query(
        "select * from T_FIGURE where T_U_ID = :userId and T_TIME between :startTime and :endTime"
    )
    fun observeFigures(userId: Int, startTime: Long, endTime: Long): LiveData<List<Figure>?>

    @Query("select * from T_FIGURE where T_U_ID = :userId")
    fun observeFigures(userId: Int): LiveData<List<Figure>?>

    @Query("select max(T_ID) from T_FIGURE")
    suspend fun getFigureLastId(): Long

    /**
     * Strictly after time, so a row at exactly that stamp is excluded; oldest first.
     */
    @Query(
        "select * from T_FIGURE where T_U_ID = :userId and T_TIME > :time and " +
                "T_TYPE = :type ORDER BY T_TIME"
    )
    fun observeFigures(
        userId: Int,
        time: Long,
        type: String
    ): LiveData<List<Figure>?>

    @Query("select * from T_FIGURE where T_U_ID = :userId and T_TYPE = :type order by T_TIME desc limit 1")
    fun observeFigureOfNewest(userId: Int, type: String): LiveData<Figure?>

    /**
     * Unlike the weight lookups, this matches createTime against T_TIME.
     */
    @Query("select *from T_FIGURE where t_m_id = :memberId and T_TIME = :createTime limit 1")
    suspend fun getFigure(memberId: String, createTime: Long): Figure?

    @Query(
        "select * from T_FIGURE where T_U_ID = :userId and T_TYPE = :type and t_time between :startTime and :endTime limit 1"
    )
    /**
     * Not suspend, so it blocks the calling thread.
     */
    fun getFigure(userId: Int, startTime: Long, endTime: Long, type: String): Figure?

    @Query(
        "select * from t_figure where t_u_id = :userId and T_TYPE = :type and t_time between :startTime and " +
                ":endTime"
    )
    suspend fun getSyncFigure(userId: Int, startTime: Long, endTime: Long, type: String): List<Figure>

    /**
     * Not suspend; matches a string union ID against T_U_ID.
     */
    @Query(
        "select * from t_figure where t_u_id = :unionId and t_create_time between 0 and t_update_time"
    )
    fun getSyncFigures(unionId: String): List<Figure>

    @Query("select * from T_FIGURE where T_U_ID = :userId and T_TYPE = :type order by T_TIME desc limit 1")
    suspend fun getFigureOfNewest(userId: Int, type: String): Figure?

    @Query(
        "select * from T_FIGURE where T_U_ID = :userId and T_TIME between :startTime and :endTime " +
                "group by T_TYPE order by T_TIME limit 20"
    )
    fun observeFigureOfNewest(userId: Int, startTime: Long, endTime: Long): LiveData<List<Figure>?>

    /**
     * Returns LiveData of a single Figure, so only the first of up to 15 rows reaches the
     * observer.
     */
    @Query("select * from T_FIGURE where T_U_ID = :userId and T_TIME between :startTime and :endTime and T_TYPE = :type order by T_TIME limit 15")
    fun observeFigureOfNewest(userId: Int, startTime: Long, endTime: Long, type: String): LiveData<Figure?>

    /**
     * All users' figures, unfiltered.
     */
    @Query("select * from T_FIGURE")
    suspend fun getFigures(): List<Figure>

    @Query("select * from t_figure where t_u_id = :userId")
    suspend fun getFiguresById(userId: Int): List<Figure>

    @Query("select * from t_figure where t_u_id = :userId and t_create_time=t_update_time")
    suspend fun getNoSyncFiguresById(userId: Int): List<Figure>

    /**
     * At most 100 unsynced rows, oldest first, for batching.
     */
    @Query("select * from t_figure where t_u_id = :userId and t_create_time=t_update_time order by t_time limit 100")
    suspend fun getFirstSyncFiguresById(userId: Int): List<Figure>

    @Query("select max(t_update_time) from t_figure where t_u_id = :userId and t_create_time != t_update_time")
    suspend fun getFiguresLastSyncTime(userId: Int): Long

    /**
     * Not suspend, so it blocks the calling thread.
     */
    @Query("select * from T_FIGURE where T_U_ID = :userId")
    fun getFigures(userId: Int): List<Figure>

    @Query("select * from T_FIGURE where T_U_ID = :userId and T_TYPE = :type")
    fun observeFigures(userId: Int, type: String): LiveData<List<Figure>>
}
