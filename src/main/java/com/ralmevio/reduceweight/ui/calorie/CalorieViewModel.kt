/*
 * Passes calorie record queries and writes straight to CalorieRepo. It also keeps the food
 * screen's search suggestions in a LiveData that only this view model holds in memory.
 */
package com.ralmevio.reduceweight.ui.calorie

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralmevio.reduceweight.repo.CalorieRepo
import com.ralmevio.reduceweight.vo.Calorie
import com.ralmevio.reduceweight.vo.CommonCalorie
import com.ralmevio.reduceweight.vo.SearchCalorie
import javax.inject.Inject

class CalorieViewModel @Inject constructor(
        private val calorieRepo: CalorieRepo
) : ViewModel() {
    fun observeCalories(userId: Int, startTime: Long, endTime: Long): LiveData<List<Calorie>?> {
        return calorieRepo.observeCalories(userId, startTime, endTime)
    }

    /**
     * Suspending; the sport picker calls it from an IO coroutine and turns each result into a
     * search entry.
     */
    suspend fun getSportCommonCalories(userId: Int): List<CommonCalorie> {
        return calorieRepo.getSportCommonCalories(userId)
    }

    suspend fun getFoodCommonCalories(userId: Int): List<CommonCalorie> {
        return calorieRepo.getFoodCommonCalories(userId)

    }

    fun observeCaloriesStatistics(userId: Int, startTime: Long, endTime: Long): LiveData<List<Calorie>?> {
        return calorieRepo.observeCaloriesStatistics(userId, startTime, endTime)
    }

    suspend fun getCalorieLastId(): Long? {
        return calorieRepo.getCalorieLastId()
    }

    suspend fun addCalorie(calorie: Calorie) {
        calorieRepo.addCalorie(calorie)
    }

    suspend fun updateCalorie(calorie: Calorie) {
        calorieRepo.updateCalorie(calorie)
    }

    /**
     * The food screen's search suggestions. No table keeps them (search_calories was dropped at
     * version 4), so they last as long as this view model; the first emission is null.
     */
    private val searchCalories = MutableLiveData<List<SearchCalorie>?>(null)

    /**
     * Ignores userId and returns the same LiveData to every caller, so observers see whatever
     * addSearchCalories last posted.
     */
    fun observeSearchCalorie(userId: Int): LiveData<List<SearchCalorie>?> = searchCalories

    /**
     * postValue may be called from a background thread; the value reaches observers later on the
     * main thread, and if several are posted before then, only the last is delivered.
     */
    fun addSearchCalories(searchCalories: List<SearchCalorie>) = this.searchCalories.postValue(searchCalories)
}
