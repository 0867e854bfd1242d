/*
 * Gives statistics screens the member's weight, body-measurement and calorie data by passing calls
 * through to the injected repositories. The observe methods return LiveData streams straight from
 * the repositories. The suspend get methods read once and must be called from a coroutine. Figure
 * rows become typed measurement records through a type key and a constructor reference. Calorie
 * rows are split into food and sport records by category. Two methods build summaries: one reads
 * the member once inside a liveData builder, and the other maps every change to the figure rows
 * into the newest value of each measurement.
 */
package com.ralmevio.reduceweight.ui.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.ralmevio.reduceweight.repo.CalorieRepo
import com.ralmevio.reduceweight.repo.DiaryRepo
import com.ralmevio.reduceweight.repo.FigureRepo
import com.ralmevio.reduceweight.repo.UserRepo
import com.ralmevio.reduceweight.util.CalorieUtils
import com.ralmevio.reduceweight.util.FigureUtils
import com.ralmevio.reduceweight.vo.Bust
import com.ralmevio.reduceweight.vo.CalfCircumference
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.Figure
import com.ralmevio.reduceweight.vo.FigureItem
import com.ralmevio.reduceweight.vo.Food
import com.ralmevio.reduceweight.vo.GoalWeight
import com.ralmevio.reduceweight.vo.Height
import com.ralmevio.reduceweight.vo.Hipline
import com.ralmevio.reduceweight.vo.ShoulderWidth
import com.ralmevio.reduceweight.vo.Sport
import com.ralmevio.reduceweight.vo.StartWeight
import com.ralmevio.reduceweight.vo.ThighCircumference
import com.ralmevio.reduceweight.vo.Trend
import com.ralmevio.reduceweight.vo.UpperArm
import com.ralmevio.reduceweight.vo.UserItem
import com.ralmevio.reduceweight.vo.Waist
import javax.inject.Inject

class StatisticsViewModel @Inject constructor(
    private val userRepo: UserRepo,
    private val figureRepo: FigureRepo,
    private val trendRepo: DiaryRepo,
    private val calorieRepo: CalorieRepo
) : ViewModel() {

    /**
     * One-shot read of current weights in the range. Use the observe variants to get updates when
     * the data changes.
     */
    suspend fun getCurrentWeightsByIdAndTime(
        userId: Int,
        startTime: Long,
        endTime: Long
    ): List<CurrentWeight> =
        userRepo.getCurrentWeightsByIdAndTime(userId, startTime, endTime)

    /**
     * Makes the same repository call as observeCurrentWeightsForTime, so both give the same stream
     * for the same arguments.
     */
    fun observeCurrentWeightsByIdAndTime(
        userId: Int,
        startTime: Long,
        endTime: Long
    ): LiveData<List<CurrentWeight>> = userRepo.observeCurrentWeights(userId, startTime, endTime)

    fun observeGoalWeightNewest(userId: Int): LiveData<GoalWeight?> =
        userRepo.observeGoalWeight(userId)

    fun observeStartWeightNewest(userId: Int): LiveData<StartWeight?> =
        userRepo.observeStartWeight(userId)

    fun observeCurrentWeightsForTime(
        userId: Int,
        startTime: Long,
        endTime: Long
    ): LiveData<List<CurrentWeight>> = userRepo.observeCurrentWeights(userId, startTime, endTime)

    /**
     * Overloaded: with a type key it gives one nullable Figure. The overload with a time range
     * gives a nullable list.
     */
    fun observeFigureOfNewest(userId: Int, type: String): LiveData<Figure?> =
        figureRepo.observeFigureOfNewest(userId, type)

    fun observeFigures(userId: Int, startTime: Long, endTime: Long): LiveData<List<Figure>?> =
        figureRepo.observeFigures(userId, startTime, endTime)

    fun observeFigureOfNewest(
        userId: Int,
        startTime: Long,
        endTime: Long
    ): LiveData<List<Figure>?> = figureRepo.observeFigureOfNewest(userId, startTime, endTime)

    /*
     * The older statistics screens (StatisticsActivity, StatisticsCalendarActivity and
     * StatisticsFragment) read these. get*sByIdAndTime give the figure rows of that type strictly
     * between the two times, oldest first, as Height, Waist, ...
     */
    suspend fun getHeightsByIdAndTime(userId: Int, startTime: Long, endTime: Long) =
        figureRepo.getFiguresForTime(userId, startTime, endTime, FigureUtils.FIGURE_HEIGHT_TYPE, ::Height)
    suspend fun getWaistsByIdAndTime(userId: Int, startTime: Long, endTime: Long) =
        figureRepo.getFiguresForTime(userId, startTime, endTime, FigureUtils.FIGURE_WAIST_TYPE, ::Waist)
    suspend fun getBustsByIdAndTime(userId: Int, startTime: Long, endTime: Long) =
        figureRepo.getFiguresForTime(userId, startTime, endTime, FigureUtils.FIGURE_BUST_TYPE, ::Bust)
    suspend fun getUpperArmsByIdAndTime(userId: Int, startTime: Long, endTime: Long) =
        figureRepo.getFiguresForTime(userId, startTime, endTime, FigureUtils.FIGURE_UPPER_ARM_TYPE, ::UpperArm)
    suspend fun getHiplinesByIdAndTime(userId: Int, startTime: Long, endTime: Long) =
        figureRepo.getFiguresForTime(userId, startTime, endTime, FigureUtils.FIGURE_HIPLINE_TYPE, ::Hipline)
    suspend fun getShoulderWidthsByIdAndTime(userId: Int, startTime: Long, endTime: Long) =
        figureRepo.getFiguresForTime(userId, startTime, endTime, FigureUtils.FIGURE_SHOULDER_WIDTH_TYPE, ::ShoulderWidth)
    suspend fun getCalfCircumferencesByIdAndTime(userId: Int, startTime: Long, endTime: Long) =
        figureRepo.getFiguresForTime(userId, startTime, endTime, FigureUtils.FIGURE_CALF_CIRCUMFERENCE_TYPE, ::CalfCircumference)
    suspend fun getThighCircumferencesByIdAndTime(userId: Int, startTime: Long, endTime: Long) =
        figureRepo.getFiguresForTime(userId, startTime, endTime, FigureUtils.FIGURE_THIGH_CIRCUMFERENCE_TYPE, ::ThighCircumference)

    /**
     * Food records: the calorie rows of the meal categories, every category but sport.
     */
    suspend fun getFoodsByIdAndTime(userId: Int, startTime: Long, endTime: Long) =
        calorieRepo.getCaloriesForTime(userId, startTime, endTime).filter { it.category != CalorieUtils.SPORT }.map {
            // The id is narrowed to Int and both calorie values are widened to Double to fit Food.
            // A null name becomes an empty string. All other fields are copied as they are.
            Food(it.id.toInt(), it.createdAt, it.updatedAt, it.name ?: "", it.calorie.toDouble(), it.calories.toDouble(),
                it.count, it.category, it.tips, it.userId, it.unionId)
        }

    /**
     * Sport records: the calorie rows of the sport category.
     */
    suspend fun getSportsByIdAndTime(userId: Int, startTime: Long, endTime: Long) =
        calorieRepo.getCaloriesForTime(userId, startTime, endTime).filter { it.category == CalorieUtils.SPORT }.map {
            // Sport keeps only identity, time, name, tips and union fields. The row's calorie
            // amounts and count are not carried over.
            Sport(it.id.toInt(), it.createdAt, it.updatedAt, it.userId, it.name, it.tips, it.unionId)
        }

    /**
     * Trends became the diary at version 6, which keeps no member: a member has none.
     */
    suspend fun getTrendsByIdAndTime(userId: Int, startTime: Long, endTime: Long) = emptyList<Trend>()

    /**
     * The member with the newest of each weight and the newest height and waist (0 where none is
     * recorded), read once.
     */
    fun observeUserItemById(userId: Int): LiveData<UserItem> = liveData {
        // The builder runs when the LiveData first becomes active. With no user row it returns
        // without emitting, so observers get no value at all rather than a placeholder.
        val user = userRepo.getUserById(userId) ?: return@liveData
        val start = userRepo.getNewestStartWeight(userId)
        val current: CurrentWeight? = userRepo.getNewestCurrentWeight(userId)
        val goal = userRepo.getNewestGoalWeight(userId)
        // Missing values fall back to 0.0 with unit 0, and a missing birthday to 0L. For example,
        // a member with only a 70.0 start weight gets 0.0 for current weight, goal weight, height
        // and waist.
        emit(UserItem(userId, user.sex, user.name, user.birthday ?: 0L, start?.value ?: 0.0, start?.unit ?: 0,
            current?.value ?: 0.0, current?.unit ?: 0, goal?.value ?: 0.0, goal?.unit ?: 0,
            figureRepo.getFigureOfNewest(userId, FigureUtils.FIGURE_HEIGHT_TYPE)?.value ?: 0.0,
            figureRepo.getFigureOfNewest(userId, FigureUtils.FIGURE_WAIST_TYPE)?.value ?: 0.0))
    }

    /**
     * The newest value of each body measurement of the member's figure rows (null where none is
     * recorded).
     */
    fun observeFiguresById(userId: Int): LiveData<FigureItem> = figureRepo.observeFigures(userId).map { figures ->
        fun newest(type: String) = figures?.filter { it.type == type }?.maxByOrNull { it.createdAt }?.value
        // newest scans the whole list once per type, so each change costs eight passes. It picks
        // the row of that type with the largest createdAt. A null list or a type with no rows
        // gives null. Example: waist rows 80.0 at time 100 and 78.5 at time 200 give 78.5.
        FigureItem(userId, newest(FigureUtils.FIGURE_HEIGHT_TYPE), newest(FigureUtils.FIGURE_BUST_TYPE),
            newest(FigureUtils.FIGURE_WAIST_TYPE), newest(FigureUtils.FIGURE_HIPLINE_TYPE),
            newest(FigureUtils.FIGURE_UPPER_ARM_TYPE), newest(FigureUtils.FIGURE_SHOULDER_WIDTH_TYPE),
            newest(FigureUtils.FIGURE_THIGH_CIRCUMFERENCE_TYPE), newest(FigureUtils.FIGURE_CALF_CIRCUMFERENCE_TYPE))
    }
}
