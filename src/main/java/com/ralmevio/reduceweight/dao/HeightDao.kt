/*
 * Fetches one user's Height rows through Room, either as observable LiveData or as one-off suspend
 * results. All windowed queries share one filter: sintUserId equal to userId and stTimeStamp
 * strictly between startTime and endTime. They differ only in the sort column, the sort direction
 * and whether LIMIT 1 cuts the result to a single row.
 */
package com.ralmevio.reduceweight.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralmevio.reduceweight.vo.Height

@Dao
interface HeightDao : BaseDao<Height> {

    @Query("SELECT * FROM Height WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp ASC")
    fun observeHeightsForTime(userId: Int, startTime: Long, endTime: Long): LiveData<List<Height>>

    @Query("SELECT * FROM Height WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp ASC")
    suspend fun getHeightsForTime(userId: Int, startTime: Long, endTime: Long): List<Height>

    /**
     * The maximum and minimum queries rank by strHeight, not by time, so the returned row can come
     * from anywhere in the window.
     */
    @Query("SELECT * FROM Height WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY strHeight DESC LIMIT 1")
    suspend fun getMaxHeight(userId: Int, startTime: Long, endTime: Long): Height

    @Query("SELECT * FROM Height WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY strHeight ASC LIMIT 1")
    suspend fun getMinHeight(userId: Int, startTime: Long, endTime: Long): Height

    /**
     * Returns the latest row in the range because the order is descending.
     */
    @Query("SELECT * FROM Height WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp DESC LIMIT 1")
    suspend fun getNewsHeightByTime(userId: Int, startTime: Long, endTime: Long): Height

    /**
     * Covers the user's whole history instead of one window.
     */
    @Query("SELECT * FROM Height WHERE sintUserId = :userId ORDER BY stTimeStamp DESC LIMIT 1")
    suspend fun getNewestHeightByUserId(userId: Int): Height

    @Query("SELECT * FROM Height WHERE sintUserId = :userId ORDER BY stTimeStamp ASC")
    fun observeHeights(userId: Int): LiveData<List<Height>>

}
