/*
 * Room queries over a user's Trend rows: a LiveData of the latest row, plus suspend lists either
 * for an exclusive time window, oldest first, or for all rows.
 */
package com.ralmevio.reduceweight.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ralmevio.reduceweight.vo.Trend

@Dao
interface TrendDao : BaseDao<Trend> {

    @Query("SELECT * FROM Trend WHERE sintUserId = :userId ORDER BY stTimeStamp DESC limit 1")
    fun observeTrendNewest(userId: Int): LiveData<Trend>

    @Query("SELECT * FROM Trend WHERE sintUserId = :userId AND stTimeStamp > :startTime AND stTimeStamp < :endTime ORDER BY stTimeStamp ASC")
    suspend fun getTrendsByTime(userId: Int, startTime: Long, endTime: Long): List<Trend>

    /**
     * Unordered, because the query has no ORDER BY.
     */
    @Query("SELECT * FROM Trend WHERE sintUserId = :userId")
    suspend fun getTrends(userId: Int): List<Trend>

}
