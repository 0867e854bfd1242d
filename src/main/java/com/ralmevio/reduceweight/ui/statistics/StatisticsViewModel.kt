package com.ralmevio.reduceweight.ui.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralmevio.reduceweight.repo.DiaryRepo
import com.ralmevio.reduceweight.repo.FigureRepo
import com.ralmevio.reduceweight.repo.UserRepo
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.Figure
import com.ralmevio.reduceweight.vo.GoalWeight
import com.ralmevio.reduceweight.vo.StartWeight
import javax.inject.Inject

/**
 * Read-only access to weight and figure data for the statistics screens. Every query is scoped to
 * one userId.
 */
class StatisticsViewModel @Inject constructor(
    private val userRepo: UserRepo,
    private val figureRepo: FigureRepo,
    private val trendRepo: DiaryRepo
) : ViewModel() {

    /**
     * Returns a one-time snapshot and must run inside a coroutine. The observe variants below
     * re-emit whenever the data changes.
     */
    suspend fun getCurrentWeightsByIdAndTime(
        userId: Int,
        startTime: Long,
        endTime: Long
    ): List<CurrentWeight> =
        userRepo.getCurrentWeightsByIdAndTime(userId, startTime, endTime)

    fun observeCurrentWeightsByIdAndTime(
        userId: Int,
        startTime: Long,
        endTime: Long
    ): LiveData<List<CurrentWeight>> = userRepo.observeCurrentWeights(userId, startTime, endTime)

    fun observeGoalWeightNewest(userId: Int): LiveData<GoalWeight?> =
        userRepo.observeGoalWeight(userId)

    fun observeStartWeightNewest(userId: Int): LiveData<StartWeight?> =
        userRepo.observeStartWeight(userId)

    /**
     * Makes the same repository call as observeCurrentWeightsByIdAndTime, with the same arguments.
     */
    fun observeCurrentWeightsForTime(
        userId: Int,
        startTime: Long,
        endTime: Long
    ): LiveData<List<CurrentWeight>> = userRepo.observeCurrentWeights(userId, startTime, endTime)

    /**
     * Returns the newest single figure of the given type.
     */
    fun observeFigureOfNewest(userId: Int, type: String): LiveData<Figure?> =
        figureRepo.observeFigureOfNewest(userId, type)

    fun observeFigures(userId: Int, startTime: Long, endTime: Long): LiveData<List<Figure>?> =
        figureRepo.observeFigures(userId, startTime, endTime)

    /**
     * This overload takes a time range instead of a type and returns a list, not a single Figure.
     */
    fun observeFigureOfNewest(
        userId: Int,
        startTime: Long,
        endTime: Long
    ): LiveData<List<Figure>?> = figureRepo.observeFigureOfNewest(userId, startTime, endTime)

}
