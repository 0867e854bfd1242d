/*
 * Singleton pass-through to SportDao for inserting Sport rows, reading them for a time window and
 * observing the newest one; nothing is cached here.
 */
package com.ralmevio.reduceweight.repo

import androidx.lifecycle.LiveData
import com.ralmevio.reduceweight.dao.SportDao
import com.ralmevio.reduceweight.vo.Sport
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SportRepo @Inject constructor(
    private val sportDao: SportDao
) {

    suspend fun addSport(sport: Sport) {
        sportDao.insert(sport)
    }

    suspend fun getSportsByTime(userId:Int,startTime:Long,endTime:Long):List<Sport>{
        return sportDao.getSportsByTime(userId, startTime, endTime)
    }

    /**
     * Returns Room's LiveData unchanged.
     */
    fun observeSportNewest(userId:Int):LiveData<Sport> = sportDao.observeSportNewest(userId)

}
