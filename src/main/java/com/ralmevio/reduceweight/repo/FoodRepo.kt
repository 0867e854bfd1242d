/*
 * Passes each call straight to the injected FoodDao without caching or changing the results,
 * giving the rest of the app one singleton entry point for reading and inserting Food rows.
 */
package com.ralmevio.reduceweight.repo

import androidx.lifecycle.LiveData
import com.ralmevio.reduceweight.dao.FoodDao
import com.ralmevio.reduceweight.vo.Food
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FoodRepo @Inject constructor(
    private val foodDao: FoodDao
) {



    suspend fun getFoods(userId:Int):List<Food>{
        return foodDao.getFoods(userId)
    }

    suspend fun addFood(food:Food){
        foodDao.insert(food)
    }

    /**
     * Returns Room's LiveData unchanged, so it keeps updating; the window excludes both bounds.
     */
    fun observeFoodsByTime(userId:Int,startTime:Long,endTime:Long):LiveData<List<Food>>{
        return foodDao.observeFoodsByTime(userId,startTime,endTime)
    }

    fun observeFoodNewest(userId:Int):LiveData<Food>{
        return foodDao.observeFoodNewest(userId)
    }

    suspend fun getFoodsForTime(userId:Int,startTime:Long,endTime:Long):List<Food>{
        return foodDao.getFoodsForTime(userId, startTime, endTime)
    }

}
