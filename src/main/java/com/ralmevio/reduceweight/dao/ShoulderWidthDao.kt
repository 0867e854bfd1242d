/*
 * Provides Room queries over one user's ShoulderWidth entries, delivered either as LiveData that
 * Room keeps current or as suspend results read once. The time-bounded queries exclude both bounds
 * and sort by stTimeStamp. The exception is the pair of extreme-value queries, which sort by
 * strShoulderWidth and keep only the first row.
 */
package com.ralmevio.reduceweight.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralmevio.reduceweight.vo.ShoulderWidth

@Dao
interface ShoulderWidthDao : BaseDao<ShoulderWidth> {

    /**
     * Observers get a fresh oldest-first list each time the ShoulderWidth table changes while the
     * LiveData is active.
     */
    @Query("SELECT * FROM ShoulderWidth WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp ASC")
    fun observeShoulderWidthsForTime(userId: Int, startTime: Long, endTime: Long): LiveData<List<ShoulderWidth>>

    @Query("SELECT * FROM ShoulderWidth WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp ASC")
    suspend fun getShoulderWidthsForTime(userId: Int, startTime: Long, endTime: Long): List<ShoulderWidth>

    @Query("SELECT * FROM ShoulderWidth WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY strShoulderWidth DESC LIMIT 1")
    suspend fun getMaxShoulderWidth(userId: Int, startTime: Long, endTime: Long): ShoulderWidth

    @Query("SELECT * FROM ShoulderWidth WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY strShoulderWidth ASC LIMIT 1")
    suspend fun getMinShoulderWidth(userId: Int, startTime: Long, endTime: Long): ShoulderWidth

    /**
     * Returns the latest row in the range because the order is descending.
     */
    @Query("SELECT * FROM ShoulderWidth WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp DESC LIMIT 1")
    suspend fun getNewsShoulderWidthByTime(userId: Int, startTime: Long, endTime: Long): ShoulderWidth

    /**
     * Drops the time filter and returns the newest of all the user's entries, which may lie
     * outside any chosen window.
     */
    @Query("SELECT * FROM ShoulderWidth WHERE sintUserId = :userId ORDER BY stTimeStamp DESC LIMIT 1")
    suspend fun getNewestShoulderWidthByUserId(userId: Int): ShoulderWidth

    @Query("SELECT * FROM ShoulderWidth WHERE sintUserId = :userId ORDER BY stTimeStamp ASC")
    fun observeShoulderWidths(userId: Int): LiveData<List<ShoulderWidth>>

}
