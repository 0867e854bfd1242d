/*
 * Gives the figure screens one place to read and write body-measurement data: every method
 * forwards to the injected FigureRepo, adding only the lastOrNull step of the getNews*ByTime
 * methods. Reads come as LiveData from the observe methods for the UI to watch, or as suspend
 * one-shot calls for coroutines; writes are suspend add and update calls for one Figure or a list.
 * The per-measurement getters form eight triples that each pass a FigureUtils type constant and a
 * matching constructor reference to the repo, which builds the typed objects.
 */
package com.ralmevio.reduceweight.ui.figure

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralmevio.reduceweight.repo.FigureRepo
import com.ralmevio.reduceweight.util.FigureUtils
import com.ralmevio.reduceweight.vo.Bust
import com.ralmevio.reduceweight.vo.CalfCircumference
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.Figure
import com.ralmevio.reduceweight.vo.Height
import com.ralmevio.reduceweight.vo.Hipline
import com.ralmevio.reduceweight.vo.ShoulderWidth
import com.ralmevio.reduceweight.vo.ThighCircumference
import com.ralmevio.reduceweight.vo.UpperArm
import com.ralmevio.reduceweight.vo.Waist
import javax.inject.Inject

class FigureViewModel @Inject constructor(private val figureRepo: FigureRepo) : ViewModel() {
    /**
     * Takes no user id or time window, so which figures come back is left entirely to
     * FigureRepo.getFigures.
     */
    suspend fun getFigures(): List<Figure> = figureRepo.getFigures()
    /**
     * Both overloads return the repo's LiveData unchanged; the emitted value is nullable, so
     * observers must treat null apart from an empty list.
     */
    fun observeFigureOfNewest(
        userId: Int, startTime: Long, endTime: Long
    ): LiveData<List<Figure>?> = figureRepo.observeFigureOfNewest(userId, startTime, endTime)
    /**
     * Same window as the overload above, narrowed to one type string; emits a single Figure or
     * null.
     */
    fun observeFigureOfNewest(
        userId: Int, startTime: Long, endTime: Long, type: String
    ): LiveData<Figure?> = figureRepo.observeFigureOfNewest(userId, startTime, endTime, type)
    /** Every figure in the window, unlike observeFigureOfNewest's one row per type. */
    fun observeFigures(userId: Int, startTime: Long, endTime: Long): LiveData<List<Figure>?> =
        figureRepo.observeFigures(userId, startTime, endTime)
    /**
     * These four writes are suspend and switch no dispatcher here, so the calling coroutine and
     * FigureRepo decide the thread; call them from a coroutine scope such as viewModelScope.
     */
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
    /**
     * One-shot read filtered by user, window and type, taking the same arguments as the typed
     * observeFigureOfNewest overload.
     */
    suspend fun getFigure(
        userId: Int, startTime: Long, endTime: Long, type: String
    ) = figureRepo.getFigure(userId, startTime, endTime, type)
    suspend fun getSex(userId: Int) = figureRepo.getSex(userId)

    /**
     * Null when the repo has no weight for the user; the ByTime form below does the same for a
     * window, while getCurrentWeightsByTime returns a non-null list instead.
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

    /*
     * The older per-measurement screens (HeightFragment, BustFragment, ..., FigureOverviewFragment)
     * read the figure rows of their type as Height, Bust, ...: get*sForTime gives the rows strictly
     * between the two times, oldest first, getNews*ByTime the last (newest) of them and
     * getNewest*ByUserId the newest row of all.
     */
    suspend fun getHeightsForTime(userId: Int, startTime: Long, endTime: Long) =
        figureRepo.getFiguresForTime(userId, startTime, endTime, FigureUtils.FIGURE_HEIGHT_TYPE, ::Height)
    /**
     * Fetches the whole window and keeps its last element, so it costs as much as
     * getHeightsForTime and yields null when the window holds no rows.
     */
    suspend fun getNewsHeightByTime(userId: Int, startTime: Long, endTime: Long) =
        getHeightsForTime(userId, startTime, endTime).lastOrNull()
    /**
     * No time bounds: the repo looks across all of the user's rows of this type.
     */
    suspend fun getNewestHeightByUserId(userId: Int) =
        figureRepo.getFigureOfNewest(userId, FigureUtils.FIGURE_HEIGHT_TYPE, ::Height)
    /**
     * Each triple must pass the type constant and constructor of the same measurement; pairing
     * FIGURE_BUST_TYPE with another class would wrap bust rows in that class.
     */
    suspend fun getBustsForTime(userId: Int, startTime: Long, endTime: Long) =
        figureRepo.getFiguresForTime(userId, startTime, endTime, FigureUtils.FIGURE_BUST_TYPE, ::Bust)
    suspend fun getNewsBustByTime(userId: Int, startTime: Long, endTime: Long) =
        getBustsForTime(userId, startTime, endTime).lastOrNull()
    suspend fun getNewestBustByUserId(userId: Int) =
        figureRepo.getFigureOfNewest(userId, FigureUtils.FIGURE_BUST_TYPE, ::Bust)
    suspend fun getWaistsForTime(userId: Int, startTime: Long, endTime: Long) =
        figureRepo.getFiguresForTime(userId, startTime, endTime, FigureUtils.FIGURE_WAIST_TYPE, ::Waist)
    suspend fun getNewsWaistByTime(userId: Int, startTime: Long, endTime: Long) =
        getWaistsForTime(userId, startTime, endTime).lastOrNull()
    suspend fun getNewestWaistByUserId(userId: Int) =
        figureRepo.getFigureOfNewest(userId, FigureUtils.FIGURE_WAIST_TYPE, ::Waist)
    suspend fun getHiplinesForTime(userId: Int, startTime: Long, endTime: Long) =
        figureRepo.getFiguresForTime(userId, startTime, endTime, FigureUtils.FIGURE_HIPLINE_TYPE, ::Hipline)
    suspend fun getNewsHiplineByTime(userId: Int, startTime: Long, endTime: Long) =
        getHiplinesForTime(userId, startTime, endTime).lastOrNull()
    suspend fun getNewestHiplineByUserId(userId: Int) =
        figureRepo.getFigureOfNewest(userId, FigureUtils.FIGURE_HIPLINE_TYPE, ::Hipline)
    /**
     * Shoulder width, upper arm, thigh and calf follow the same triple; only the constant and the
     * constructor reference change.
     */
    suspend fun getShoulderWidthsForTime(userId: Int, startTime: Long, endTime: Long) =
        figureRepo.getFiguresForTime(userId, startTime, endTime, FigureUtils.FIGURE_SHOULDER_WIDTH_TYPE, ::ShoulderWidth)
    suspend fun getNewsShoulderWidthByTime(userId: Int, startTime: Long, endTime: Long) =
        getShoulderWidthsForTime(userId, startTime, endTime).lastOrNull()
    suspend fun getNewestShoulderWidthByUserId(userId: Int) =
        figureRepo.getFigureOfNewest(userId, FigureUtils.FIGURE_SHOULDER_WIDTH_TYPE, ::ShoulderWidth)
    suspend fun getUpperArmsForTime(userId: Int, startTime: Long, endTime: Long) =
        figureRepo.getFiguresForTime(userId, startTime, endTime, FigureUtils.FIGURE_UPPER_ARM_TYPE, ::UpperArm)
    suspend fun getNewsUpperArmByTime(userId: Int, startTime: Long, endTime: Long) =
        getUpperArmsForTime(userId, startTime, endTime).lastOrNull()
    suspend fun getNewestUpperArmByUserId(userId: Int) =
        figureRepo.getFigureOfNewest(userId, FigureUtils.FIGURE_UPPER_ARM_TYPE, ::UpperArm)
    suspend fun getThighCircumferencesForTime(userId: Int, startTime: Long, endTime: Long) =
        figureRepo.getFiguresForTime(userId, startTime, endTime, FigureUtils.FIGURE_THIGH_CIRCUMFERENCE_TYPE, ::ThighCircumference)
    suspend fun getNewsThighCircumferenceByTime(userId: Int, startTime: Long, endTime: Long) =
        getThighCircumferencesForTime(userId, startTime, endTime).lastOrNull()
    suspend fun getNewestThighCircumferenceByUserId(userId: Int) =
        figureRepo.getFigureOfNewest(userId, FigureUtils.FIGURE_THIGH_CIRCUMFERENCE_TYPE, ::ThighCircumference)
    /**
     * A new measurement needs a triple like this plus a page and tab in FigureStatisticsActivity
     * and a case in the adapter's title switch.
     */
    suspend fun getCalfCircumferencesForTime(userId: Int, startTime: Long, endTime: Long) =
        figureRepo.getFiguresForTime(userId, startTime, endTime, FigureUtils.FIGURE_CALF_CIRCUMFERENCE_TYPE, ::CalfCircumference)
    suspend fun getNewsCalfCircumferenceByTime(userId: Int, startTime: Long, endTime: Long) =
        getCalfCircumferencesForTime(userId, startTime, endTime).lastOrNull()
    /**
     * Like every getNewest*ByUserId, its return type comes from FigureRepo.getFigureOfNewest given
     * ::CalfCircumference.
     */
    suspend fun getNewestCalfCircumferenceByUserId(userId: Int) =
        figureRepo.getFigureOfNewest(userId, FigureUtils.FIGURE_CALF_CIRCUMFERENCE_TYPE, ::CalfCircumference)
}
