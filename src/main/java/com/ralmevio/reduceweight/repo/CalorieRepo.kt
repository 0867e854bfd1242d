/*
 * Passes calorie reads and writes for one user straight to CalorieDao, without changing arguments
 * or results. As a singleton it is shared by everything that injects it.
 */
package com.ralmevio.reduceweight.repo

import com.ralmevio.reduceweight.dao.CalorieDao
import com.ralmevio.reduceweight.vo.Calorie
import javax.inject.Inject
import javax.inject.Singleton

@JvmSuppressWildcards
@Singleton
class CalorieRepo @Inject constructor(private val calorieDao: CalorieDao) {

    /**
     * startTime and endTime reach the DAO as given, so the range bounds and their units are
     * whatever CalorieDao's query applies.
     */
    fun observeCalories(userId: Int, startTime: Long, endTime: Long) =
            calorieDao.observeCalories(userId, startTime, endTime)

    suspend fun addCalorie(calorie: Calorie) = calorieDao.insert(calorie)

    suspend fun getCalorieLastId() = calorieDao.getCalorieLastId()

    suspend fun getCalories(userId: Int) = calorieDao.getCalories(userId)

    suspend fun updateCalorie(calorie: Calorie) = calorieDao.update(calorie)

    /**
     * The food and sport common lists are two separate DAO queries keyed by the same userId.
     */
    suspend fun getFoodCommonCalories(userId: Int) = calorieDao.getFoodCommonCalories(userId)

    suspend fun getSportCommonCalories(userId: Int) = calorieDao.getSportCommonCalories(userId)

    fun observeCaloriesStatistics(userId: Int, startTime: Long, endTime: Long)
            = calorieDao.observeCaloriesStatistics(userId, startTime, endTime)

    suspend fun getCaloriesForTime(userId: Int, startTime: Long, endTime: Long) =
            calorieDao.getCaloriesForTime(userId, startTime, endTime)
}
