/*
 * Gives Room access to one user's CalfCircumference rows: lists for a time window, the row with
 * the highest or lowest strCalfCircumference, and the latest row. The observe variants return
 * LiveData that re-emits when the table changes. Time windows are open at both ends because the
 * queries use > and <. When several rows tie in the sort column, the database decides which one is
 * returned.
 */
package com.ralmevio.reduceweight.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralmevio.reduceweight.vo.CalfCircumference

@Dao
interface CalfCircumferenceDao : BaseDao<CalfCircumference> {

    /**
     * This query and the suspend version below return the same rows for the same bounds; only the
     * way they are delivered differs.
     */
    @Query("SELECT * FROM CalfCircumference WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp ASC")
    fun observeCalfCircumferencesForTime(userId: Int, startTime: Long, endTime: Long): LiveData<List<CalfCircumference>>

    @Query("SELECT * FROM CalfCircumference WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp ASC")
    suspend fun getCalfCircumferencesForTime(userId: Int, startTime: Long, endTime: Long): List<CalfCircumference>

    /**
     * Sorting descending and keeping one row gives the largest strCalfCircumference in the window;
     * the next query sorts ascending to get the smallest.
     */
    @Query("SELECT * FROM CalfCircumference WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY strCalfCircumference DESC LIMIT 1")
    suspend fun getMaxCalfCircumference(userId: Int, startTime: Long, endTime: Long): CalfCircumference

    @Query("SELECT * FROM CalfCircumference WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY strCalfCircumference ASC LIMIT 1")
    suspend fun getMinCalfCircumference(userId: Int, startTime: Long, endTime: Long): CalfCircumference

    /**
     * Returns the latest row in the range because the order is descending.
     */
    @Query("SELECT * FROM CalfCircumference WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp DESC LIMIT 1")
    suspend fun getNewsCalfCircumferenceByTime(userId: Int, startTime: Long, endTime: Long): CalfCircumference

    @Query("SELECT * FROM CalfCircumference WHERE sintUserId = :userId ORDER BY stTimeStamp DESC LIMIT 1")
    suspend fun getNewestCalfCircumferenceByUserId(userId: Int): CalfCircumference

    @Query("SELECT * FROM CalfCircumference WHERE sintUserId = :userId ORDER BY stTimeStamp ASC")
    fun observeCalfCircumferences(userId: Int): LiveData<List<CalfCircumference>>
}
