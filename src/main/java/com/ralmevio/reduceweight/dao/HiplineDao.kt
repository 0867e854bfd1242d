/*
 * Serves one user's Hipline rows from Room, either as LiveData that Room pushes again after each
 * change to the table or through suspend calls for a single read. Every windowed query excludes
 * both ends: for a window of 1000 to 2000, a row stamped 2000 is not returned.
 */
package com.ralmevio.reduceweight.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralmevio.reduceweight.vo.Hipline

@Dao
interface HiplineDao : BaseDao<Hipline> {

    @Query("SELECT * FROM Hipline WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp ASC")
    fun observeHiplinesForTime(userId: Int, startTime: Long, endTime: Long): LiveData<List<Hipline>>

    @Query("SELECT * FROM Hipline WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp ASC")
    suspend fun getHiplinesForTime(userId: Int, startTime: Long, endTime: Long): List<Hipline>

    /**
     * Returns one row, the one whose strHipline sorts highest in the window; the following query
     * sorts ascending to get the lowest.
     */
    @Query("SELECT * FROM Hipline WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY strHipline DESC LIMIT 1")
    suspend fun getMaxHipline(userId: Int, startTime: Long, endTime: Long): Hipline

    @Query("SELECT * FROM Hipline WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY strHipline ASC LIMIT 1")
    suspend fun getMinHipline(userId: Int, startTime: Long, endTime: Long): Hipline

    /**
     * Returns the latest row in the range because the order is descending.
     */
    @Query("SELECT * FROM Hipline WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp DESC LIMIT 1")
    suspend fun getNewsHiplineByTime(userId: Int, startTime: Long, endTime: Long): Hipline

    @Query("SELECT * FROM Hipline WHERE sintUserId = :userId ORDER BY stTimeStamp DESC LIMIT 1")
    suspend fun getNewestHiplineByUserId(userId: Int): Hipline

    /**
     * Lists the user's full history in time order, with no window.
     */
    @Query("SELECT * FROM Hipline WHERE sintUserId = :userId ORDER BY stTimeStamp ASC")
    fun observeHiplines(userId: Int): LiveData<List<Hipline>>

}
