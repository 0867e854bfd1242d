/*
 * Reads the Bust table's rows for one user through Room, either as LiveData that Room refreshes
 * whenever the table changes or through suspend calls that return once. Every windowed query
 * filters on sintUserId and keeps only rows whose stTimeStamp lies strictly between startTime and
 * endTime.
 */
package com.ralmevio.reduceweight.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralmevio.reduceweight.vo.Bust

@Dao
interface BustDao : BaseDao<Bust> {

    /**
     * With startTime 100 and endTime 200, rows stamped 101 to 199 come back oldest first, while
     * rows stamped exactly 100 or 200 are left out.
     */
    @Query("SELECT * FROM Bust WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp ASC")
    fun observeBustsForTime(userId: Int, startTime: Long, endTime: Long): LiveData<List<Bust>>

    @Query("SELECT * FROM Bust WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp ASC")
    suspend fun getBustsForTime(userId: Int, startTime: Long, endTime: Long): List<Bust>

    @Query("SELECT * FROM Bust WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY strBust DESC LIMIT 1")
    suspend fun getMaxBust(userId: Int, startTime: Long, endTime: Long): Bust

    @Query("SELECT * FROM Bust WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY strBust ASC LIMIT 1")
    suspend fun getMinBust(userId: Int, startTime: Long, endTime: Long): Bust

    /**
     * Returns the latest row in the range because the order is descending.
     */
    @Query("SELECT * FROM Bust WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp DESC LIMIT 1")
    suspend fun getNewsBustByTime(userId: Int, startTime: Long, endTime: Long): Bust

    /**
     * Ignores time and takes the user's latest row overall.
     */
    @Query("SELECT * FROM Bust WHERE sintUserId = :userId ORDER BY stTimeStamp DESC LIMIT 1")
    suspend fun getNewestBustByUserId(userId: Int): Bust

    @Query("SELECT * FROM Bust WHERE sintUserId = :userId ORDER BY stTimeStamp ASC")
    fun observeBusts(userId: Int): LiveData<List<Bust>>

}
