/*
 * Singleton that forwards Trend inserts and reads to the injected TrendDao and returns the DAO's
 * lists and LiveData unchanged.
 */
package com.ralmevio.reduceweight.repo

import androidx.lifecycle.LiveData
import com.ralmevio.reduceweight.dao.TrendDao
import com.ralmevio.reduceweight.vo.Trend
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrendRepo @Inject constructor(
    private val trendDao: TrendDao
) {


    suspend fun addTrend(trend: Trend) {
        trendDao.insert(trend)
    }

    suspend fun getTrendsByTime(userId: Int, startTime: Long, endTime: Long): List<Trend> {
        return trendDao.getTrendsByTime(userId, startTime, endTime)
    }

    fun observeTrendNewest(userId:Int):LiveData<Trend> = trendDao.observeTrendNewest(userId)

    /**
     * Returns the user's rows in whatever order the database gives, since the query has no ORDER
     * BY.
     */
    suspend fun getTrends(userId: Int): List<Trend> {
        return trendDao.getTrends(userId)
    }

}
