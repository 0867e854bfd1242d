package com.ralmevio.reduceweight.ui.figure

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralmevio.reduceweight.repo.FigureRepo
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.Figure
import javax.inject.Inject

/**
 * A thin pass-through over FigureRepo; every call keeps the repository's threading and null
 * behaviour.
 */
class FigureViewModel @Inject constructor(private val figureRepo: FigureRepo) : ViewModel() {
    suspend fun getFigures(): List<Figure> = figureRepo.getFigures()
    /**
     * The unfiltered overload returns all types in the window; the one below narrows to a single
     * type string such as "waist".
     */
    fun observeFigureOfNewest(
        userId: Int, startTime: Long, endTime: Long
    ): LiveData<List<Figure>?> = figureRepo.observeFigureOfNewest(userId, startTime, endTime)
    fun observeFigureOfNewest(
        userId: Int, startTime: Long, endTime: Long, type: String
    ): LiveData<Figure?> = figureRepo.observeFigureOfNewest(userId, startTime, endTime, type)
    /** Every figure in the window, unlike observeFigureOfNewest's one row per type. */
    fun observeFigures(userId: Int, startTime: Long, endTime: Long): LiveData<List<Figure>?> =
        figureRepo.observeFigures(userId, startTime, endTime)
    suspend fun addFigure(figure: Figure) {
        figureRepo.addFigure(figure)
    }
    suspend fun addFigures(figures: List<Figure>) {
        figureRepo.addFigures(figures)
    }
    suspend fun updateFigure(figure: Figure) {
        figureRepo.updateFigure(figure)
    }
    suspend fun updateFigures(figures: List<Figure>) {
        figureRepo.updateFigures(figures)
    }
    suspend fun getFigureLastId() = figureRepo.getFigureLastId()
    suspend fun getFigure(
        userId: Int, startTime: Long, endTime: Long, type: String
    ) = figureRepo.getFigure(userId, startTime, endTime, type)
    suspend fun getSex(userId: Int) = figureRepo.getSex(userId)

    /**
     * Null is returned when the repository has no weight for this user, so callers must handle the
     * empty case.
     */
    suspend fun getNewestCurrentWeight(userId: Int): CurrentWeight? = figureRepo.getNewestCurrentWeight(userId)

    suspend fun getNewestCurrentWeightByTime(
        userId: Int,
        startTime: Long,
        endTime: Long
    ): CurrentWeight? = figureRepo.getNewestCurrentWeightByTime(userId, startTime, endTime)

    suspend fun getCurrentWeightsByTime(
        userId: Int,
        startTime: Long,
        endTime: Long
    ): List<CurrentWeight> = figureRepo.getCurrentWeightsByTime(userId, startTime, endTime)
}
