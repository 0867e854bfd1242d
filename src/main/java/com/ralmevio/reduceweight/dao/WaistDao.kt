/*
 * Reads one user's Waist measurements from Room, either as LiveData that re-emits on every change
 * to the table or through suspend calls that return a single snapshot. Each windowed query keeps
 * only rows whose stTimeStamp lies strictly between the two bounds.
 */
package com.ralmevio.reduceweight.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralmevio.reduceweight.vo.Waist

@Dao
interface WaistDao : BaseDao<Waist> {
    @Query("SELECT * FROM Waist WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp ASC")
    fun observeWaistsForTime(userId: Int, startTime: Long, endTime: Long): LiveData<List<Waist>>

    @Query("SELECT * FROM Waist WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp ASC")
    suspend fun getWaistsForTime(userId: Int, startTime: Long, endTime: Long): List<Waist>

    /**
     * Ranks by strWaist rather than by time and keeps the first row, which gives the largest value
     * in the window; the query after it sorts ascending to get the smallest.
     */
    @Query("SELECT * FROM Waist WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY strWaist DESC LIMIT 1")
    suspend fun getMaxWaist(userId: Int, startTime: Long, endTime: Long): Waist

    @Query("SELECT * FROM Waist WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY strWaist ASC LIMIT 1")
    suspend fun getMinWaist(userId: Int, startTime: Long, endTime: Long): Waist

    /**
     * Returns the latest row in the range because the order is descending.
     */
    @Query("SELECT * FROM Waist WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp DESC LIMIT 1")
    suspend fun getNewsWaistByTime(userId: Int, startTime: Long, endTime: Long): Waist

    /**
     * Returns the user's newest row across all time.
     */
    @Query("SELECT * FROM Waist WHERE sintUserId = :userId ORDER BY stTimeStamp DESC LIMIT 1")
    suspend fun getNewestWaistByUserId(userId: Int): Waist

    /**
     * Returns the user's whole history, oldest first.
     */
    @Query("SELECT * FROM Waist WHERE sintUserId = :userId ORDER BY stTimeStamp ASC")
    fun observeWaists(userId: Int): LiveData<List<Waist>>

}
