/*
 * Queries one user's UpperArm rows through Room and returns either LiveData that follows table
 * changes or one-time suspend results. Windows exclude both ends. Results are sorted by
 * stTimeStamp, except for the extreme-value lookups, which rank by strUpperArm.
 */
package com.ralmevio.reduceweight.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralmevio.reduceweight.vo.UpperArm

@Dao
interface UpperArmDao : BaseDao<UpperArm> {

    /**
     * Take a window of 0 to 86400000: a row stamped exactly 86400000 falls in neither this window
     * nor a following one that starts at 86400000.
     */
    @Query("SELECT * FROM UpperArm WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp ASC")
    fun observeUpperArmsForTime(userId: Int, startTime: Long, endTime: Long): LiveData<List<UpperArm>>

    @Query("SELECT * FROM UpperArm WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp ASC")
    suspend fun getUpperArmsForTime(userId: Int, startTime: Long, endTime: Long): List<UpperArm>

    @Query("SELECT * FROM UpperArm WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY strUpperArm DESC LIMIT 1")
    suspend fun getMaxUpperArm(userId: Int, startTime: Long, endTime: Long): UpperArm

    @Query("SELECT * FROM UpperArm WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY strUpperArm ASC LIMIT 1")
    suspend fun getMinUpperArm(userId: Int, startTime: Long, endTime: Long): UpperArm

    /**
     * Returns the latest row in the range because the order is descending.
     */
    @Query("SELECT * FROM UpperArm WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp DESC LIMIT 1")
    suspend fun getNewsUpperArmByTime(userId: Int, startTime: Long, endTime: Long): UpperArm

    /**
     * Ignores the window and returns the user's most recent row.
     */
    @Query("SELECT * FROM UpperArm WHERE sintUserId = :userId ORDER BY stTimeStamp DESC LIMIT 1")
    suspend fun getNewestUpperArmByUserId(userId: Int): UpperArm

    @Query("SELECT * FROM UpperArm WHERE sintUserId = :userId ORDER BY stTimeStamp ASC")
    fun observeUpperArms(userId: Int): LiveData<List<UpperArm>>

}
