/*
 * Room queries over a user's Sport rows: the latest row as LiveData, plus one-time lists for an
 * exclusive time window or for every row.
 */
package com.ralmevio.reduceweight.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralmevio.reduceweight.vo.Sport

@Dao
interface SportDao : BaseDao<Sport> {

    @Query("SELECT * FROM Sport WHERE sintUserId = :userId ORDER BY stTimeStamp DESC limit 1")
    fun observeSportNewest(userId: Int): LiveData<Sport>

    @Query("SELECT * FROM Sport WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp ASC")
    suspend fun getSportsByTime(userId: Int, startTime: Long, endTime: Long): List<Sport>

    /**
     * Without an ORDER BY, the row order is not fixed.
     */
    @Query("SELECT * FROM Sport WHERE sintUserId = :userId")
    suspend fun getSports(userId: Int): List<Sport>

}
