/*
 * Passes user, food, sport and trend requests straight through to the injected repositories and
 * adds no logic or caching of its own. The suspend functions have to run inside a coroutine. The
 * two observe methods return the repository's LiveData for the caller to observe.
 */
package com.ralmevio.reduceweight.ui.record

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralmevio.reduceweight.repo.FoodRepo
import com.ralmevio.reduceweight.repo.SportRepo
import com.ralmevio.reduceweight.repo.TrendRepo
import com.ralmevio.reduceweight.repo.UserRepo
import com.ralmevio.reduceweight.vo.Food
import com.ralmevio.reduceweight.vo.Sport
import com.ralmevio.reduceweight.vo.Trend
import javax.inject.Inject

/**
 * The constructor is marked for javax.inject, so an injector supplies all four repositories.
 */
class RecordViewModel @Inject constructor(
    private val userRepo: UserRepo,
    private val foodRepo: FoodRepo,
    private val sportRepo: SportRepo,
    private val trendRepo: TrendRepo
) : ViewModel() {

    /**
     * Returns whatever the user repository gives; null passes through unchanged.
     */
    suspend fun getSex(userId: Int): Int? {
        return userRepo.getSex(userId)
    }

    suspend fun addFood(food: Food) {
        foodRepo.addFood(food)
    }

    suspend fun getFoods(userId: Int): List<Food> {
        return foodRepo.getFoods(userId)
    }

    /**
     * The time bounds are passed on as given, so their units and whether they are inclusive are
     * decided by FoodRepo.
     */
    fun observeFoodsByTime(userId: Int, startTime: Long, endTime: Long): LiveData<List<Food>> {
        return foodRepo.observeFoodsByTime(userId, startTime, endTime)
    }

    fun observeFoodNewest(userId: Int): LiveData<Food> {
        return foodRepo.observeFoodNewest(userId)
    }

    suspend fun getFoodsForTime(userId: Int, startTime: Long, endTime: Long): List<Food> {
        return foodRepo.getFoodsForTime(userId, startTime, endTime)
    }

    suspend fun addSport(sport: Sport) {
        sportRepo.addSport(sport)
    }

    suspend fun addTrend(trend: Trend) {
        trendRepo.addTrend(trend)
    }

    suspend fun getTrends(userId: Int): List<Trend> {
        return trendRepo.getTrends(userId)
    }
}
