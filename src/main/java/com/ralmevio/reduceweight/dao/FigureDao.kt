/*
 * Queries figure rows per user and time window, per type or per sync state. LiveData overloads
 * re-run when the figure table changes, suspend ones read once, and a few plain functions return
 * results directly. Rows whose created_at equals updated_at count as unsynced, and the largest
 * updated_at among the others is the last sync time.
 */
package com.ralmevio.reduceweight.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralmevio.reduceweight.vo.Figure

/**
 * Figure queries filter by type to separate kinds of measurement kept in one table.
 */
@Dao
interface FigureDao : BaseDao<Figure> {

    @Query(
        "select * from figure where user_id = :userId and created_at between :startTime and :endTime and type = :type"
    )
    /**
     * Both window ends are inclusive; one type only, in no set order.
     */
    fun observeFigures(userId: Int, startTime: Long, endTime: Long, type: String): LiveData<List<Figure>?>

    @Query(
        "select * from figure where user_id = :userId and created_at between :startTime and :endTime"
    )
    /**
     * All types in the window, in no set order.
     */
    fun observeFigures(userId: Int, startTime: Long, endTime: Long): LiveData<List<Figure>?>

    @Query("select * from figure where user_id = :userId")
    fun observeFigures(userId: Int): LiveData<List<Figure>?>

    @Query("select max(id) from figure")
    suspend fun getFigureLastId(): Long?

    /**
     * Strictly before time, so a row at exactly that stamp is excluded; newest first.
     */
    @Query(
        "select * from figure where user_id = :userId and created_at < :time and " +
                "type = :type ORDER BY created_at desc"
    )
    fun observeFigures(
        userId: Int,
        time: Long,
        type: String
    ): LiveData<List<Figure>?>

    /**
     * Newest row of one type across all time; null when the user has none of that type.
     */
    @Query("select * from figure where user_id = :userId and type = :type order by created_at desc limit 1")
    fun observeFigureOfNewest(userId: Int, type: String): LiveData<Figure?>

    /**
     * Unlike the weight lookups, this matches createTime against created_at.
     */
    @Query("select *from figure where union_id = :memberId and created_at = :createTime limit 1")
    suspend fun getFigure(memberId: String, createTime: Long): Figure?

    @Query(
        "select * from figure where user_id = :userId and type = :type and created_at between :startTime and :endTime limit 1"
    )
    /**
     * First match of the type in the window with no order by, so when several rows match, which
     * one wins is up to SQLite.
     */
    fun getFigure(userId: Int, startTime: Long, endTime: Long, type: String): Figure?

    @Query(
        "select * from figure where user_id = :userId and type = :type and created_at between :startTime and " +
                ":endTime"
    )
    /**
     * All rows of the type in the inclusive window, unlike getFiguresForTime, whose bounds are
     * exclusive.
     */
    suspend fun getSyncFigure(userId: Int, startTime: Long, endTime: Long, type: String): List<Figure>

    /**
     * Not suspend; matches on the string union ID.
     */
    @Query(
        "select * from figure where union_id = :unionId and created_at between 0 and updated_at"
    )
    fun getSyncFigures(unionId: String): List<Figure>

    @Query("select * from figure where user_id = :userId and type = :type order by created_at desc limit 1")
    suspend fun getFigureOfNewest(userId: Int, type: String): Figure?

    /**
     * Rows of one type strictly between the two times, oldest first.
     */
    @Query("select * from figure where user_id = :userId and type = :type and created_at > :startTime and created_at < :endTime order by created_at")
    suspend fun getFiguresForTime(userId: Int, startTime: Long, endTime: Long, type: String): List<Figure>

    /**
     * For each type, the correlated subquery finds that type's latest created_at in the window and
     * keeps the rows at that time. The group by type then keeps one row per type. For type A at
     * 100 and 200 and type B at 150, the result is B at 150, then A at 200. The result is capped
     * at 20 types.
     */
    @Query(
        "select * from figure where user_id = :userId and created_at between :startTime and :endTime " +
                "and created_at = (select max(g.created_at) from figure g where g.user_id = figure.user_id " +
                "and g.type = figure.type and g.created_at between :startTime and :endTime) " +
                "group by type order by created_at limit 20"
    )
    fun observeFigureOfNewest(userId: Int, startTime: Long, endTime: Long): LiveData<List<Figure>?>

    /**
     * Room fills a single Figure from the first row, so with descending order this emits the
     * newest row of the type in the window. The limit of 15 does not change that.
     */
    @Query("select * from figure where user_id = :userId and created_at between :startTime and :endTime and type = :type order by created_at desc limit 15")
    fun observeFigureOfNewest(userId: Int, startTime: Long, endTime: Long, type: String): LiveData<Figure?>

    @Query("select * from figure")
    suspend fun getFigures(): List<Figure>

    @Query("select * from figure where user_id = :userId")
    suspend fun getFiguresById(userId: Int): List<Figure>

    /**
     * Unsynced rows of one user with no cap; getFirstSyncFiguresById takes the 100 oldest of the
     * same set.
     */
    @Query("select * from figure where user_id = :userId and created_at=updated_at")
    suspend fun getNoSyncFiguresById(userId: Int): List<Figure>

    @Query("select * from figure where user_id = :userId and created_at=updated_at order by created_at limit 100")
    suspend fun getFirstSyncFiguresById(userId: Int): List<Figure>

    /**
     * Last sync time for this user's figures, taken over the rows whose two timestamps differ.
     */
    @Query("select max(updated_at) from figure where user_id = :userId and created_at != updated_at")
    suspend fun getFiguresLastSyncTime(userId: Int): Long

    @Query("select * from figure where user_id = :userId")
    fun getFigures(userId: Int): List<Figure>

    @Query("select * from figure where user_id = :userId and type = :type")
    fun observeFigures(userId: Int, type: String): LiveData<List<Figure>>
}
