/*
 * Lets callers read one user's ThighCircumference records through Room, either observed as
 * LiveData or fetched once by suspend functions. Every windowed query matches on sintUserId and
 * requires stTimeStamp to be greater than startTime and less than endTime. So equal bounds, such
 * as 500 and 500, match nothing.
 */
package com.ralmevio.reduceweight.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralmevio.reduceweight.vo.ThighCircumference

@Dao
interface ThighCircumferenceDao : BaseDao<ThighCircumference> {

    @Query("SELECT * FROM ThighCircumference WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp ASC")
    fun observeThighCircumferencesForTime(userId: Int, startTime: Long, endTime: Long): LiveData<List<ThighCircumference>>

    @Query("SELECT * FROM ThighCircumference WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp ASC")
    suspend fun getThighCircumferencesForTime(userId: Int, startTime: Long, endTime: Long): List<ThighCircumference>

    /**
     * ORDER BY strThighCircumference DESC with LIMIT 1 keeps only the top value in the window, and
     * the ascending query below keeps only the bottom value. When several rows tie, the database
     * decides which one is returned.
     */
    @Query("SELECT * FROM ThighCircumference WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY strThighCircumference DESC LIMIT 1")
    suspend fun getMaxThighCircumference(userId: Int, startTime: Long, endTime: Long): ThighCircumference

    @Query("SELECT * FROM ThighCircumference WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY strThighCircumference ASC LIMIT 1")
    suspend fun getMinThighCircumference(userId: Int, startTime: Long, endTime: Long): ThighCircumference

    /**
     * Returns the latest row in the range because the order is descending.
     */
    @Query("SELECT * FROM ThighCircumference WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp DESC LIMIT 1")
    suspend fun getNewsThighCircumferenceByTime(userId: Int, startTime: Long, endTime: Long): ThighCircumference

    @Query("SELECT * FROM ThighCircumference WHERE sintUserId = :userId ORDER BY stTimeStamp DESC LIMIT 1")
    suspend fun getNewestThighCircumferenceByUserId(userId: Int): ThighCircumference

    /**
     * Uses the same ordering as the windowed observer, but over every row the user has.
     */
    @Query("SELECT * FROM ThighCircumference WHERE sintUserId = :userId ORDER BY stTimeStamp ASC")
    fun observeThighCircumferences(userId: Int): LiveData<List<ThighCircumference>>

}
