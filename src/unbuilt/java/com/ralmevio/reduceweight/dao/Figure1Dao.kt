/*
 * Reads and edits per-user rows of Figure_1, which holds start, goal and current weight columns
 * keyed by sintUserId. Single-column SELECT and UPDATE queries let callers read or set one weight
 * without loading the whole row.
 */
package com.ralmevio.reduceweight.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralmevio.reduceweight.vo.Figure_1

@Dao
interface Figure1Dao : BaseDao<Figure_1> {

    /**
     * Not filtered by user, so it emits the rows of every user.
     */
    @Query("SELECT * FROM Figure_1")
    fun observeFigures(): LiveData<List<Figure_1>>

    @Query("SELECT * FROM Figure_1 WHERE sintUserId = :userId")
    fun observeFigure(userId: Int): LiveData<Figure_1>

    /**
     * This function is neither suspend nor LiveData, so it runs synchronously on the calling
     * thread, and Room refuses such queries on the main thread unless the database allows it.
     */
    @Query("SELECT * FROM Figure_1 WHERE sintUserId = :userId")
    fun queryFigureByUserId(userId: Int): Figure_1

    @Query("DELETE FROM Figure_1 WHERE sintUserId = :userId")
    suspend fun deleteByUserId(userId: Int)

    @Query("SELECT remStartWeight FROM Figure_1 WHERE sintUserId = :userId LIMIT 1")
    suspend fun getStartWeight(userId: Int): Double

    @Query("SELECT remGoalWeight FROM Figure_1 WHERE sintUserId = :userId LIMIT 1")
    suspend fun getGoalWeight(userId: Int): Double

    @Query("SELECT remCurrentWeight FROM Figure_1 WHERE sintUserId = :userId LIMIT 1")
    suspend fun getCurrentWeight(userId: Int): Double

    @Query("UPDATE Figure_1 SET remStartWeight = :weight WHERE sintUserId = :userId")
    suspend fun updateStartWeight(userId: Int, weight: Double)

    @Query("UPDATE Figure_1 SET remGoalWeight = :weight WHERE sintUserId = :userId")
    suspend fun updateGoalWeight(userId: Int, weight: Double)

    @Query("UPDATE Figure_1 SET remCurrentWeight = :weight WHERE sintUserId = :userId")
    suspend fun updateCurrentWeight(userId: Int, weight: Double)
}
