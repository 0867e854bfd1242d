/*
 * Serves body-figure data from three DAOs: figure rows through FigureDao, current-weight rows
 * through CurrentWeightDao, and the user's sex through UserDao. Most methods forward unchanged.
 * The generic methods at the end turn Figure rows into caller-chosen measurement objects and back,
 * which lets code built on those classes use the single figure table. Rows written that way get
 * the given type and constant 0 and 0L in the two fields between value and unionId. Kotlin picks
 * among the observeFigures, observeFigureOfNewest and getFigureOfNewest overloads by their
 * parameter lists.
 */
package com.ralmevio.reduceweight.repo

import com.ralmevio.reduceweight.dao.CurrentWeightDao
import com.ralmevio.reduceweight.dao.FigureDao
import com.ralmevio.reduceweight.dao.UserDao
import com.ralmevio.reduceweight.vo.Figure
import javax.inject.Inject
import javax.inject.Singleton

@JvmSuppressWildcards
@Singleton
class FigureRepo @Inject constructor(private val userDao: UserDao,
                                     private val currentWeightDao: CurrentWeightDao,
                                     private val figureDao: FigureDao) {

    /**
     * The overloads below narrow this query by type, use a single time in place of a range, or
     * drop the time filter altogether.
     */
    fun observeFigures(userId: Int, startTime: Long, endTime: Long) = figureDao.observeFigures(userId, startTime, endTime)

    suspend fun addFigure(figure: Figure) = figureDao.insert(figure)

    suspend fun addFigures(figures: List<Figure>) = figureDao.insertList(figures)

    suspend fun updateFigure(figure: Figure) = figureDao.update(figure)

    suspend fun updateFigures(figures: List<Figure>) = figureDao.updateList(figures)

    suspend fun getFigureLastId() = figureDao.getFigureLastId()

    fun observeFigureOfNewest(userId: Int, startTime: Long, endTime: Long) = figureDao.observeFigureOfNewest(userId, startTime, endTime)

    fun observeFigures(userId: Int, startTime: Long, endTime: Long, type: String) = figureDao.observeFigures(userId, startTime, endTime, type)

    fun observeFigures(userId: Int, time: Long, type: String) = figureDao.observeFigures(userId, time, type)

    /**
     * Weight readings come from CurrentWeightDao, not from figure rows.
     */
    suspend fun getNewestCurrentWeight(userId: Int) = currentWeightDao.getNewestCurrentWeight(userId)

    fun observeFigures(userId: Int, type: String) = figureDao.observeFigures(userId, type)

    fun observeFigures(userId: Int) = figureDao.observeFigures(userId)

    suspend fun getSex(userId: Int) = userDao.getSex(userId)

    suspend fun getFigureOfNewest(userId: Int, type: String) = figureDao.getFigureOfNewest(userId, type)

    suspend fun getNewestCurrentWeightByTime(userId: Int, startTime: Long, endTime: Long) = currentWeightDao.getNewestCurrentWeightByTime(userId, startTime, endTime)

    suspend fun getCurrentWeightsByTime(userId: Int, startTime: Long, endTime: Long) = currentWeightDao.getCurrentWeightsByTime(userId, startTime, endTime)

    fun observeFigureOfNewest(userId: Int, type: String) = figureDao.observeFigureOfNewest(userId, type)

    suspend fun getFigures() = figureDao.getFigures()

    suspend fun getFigures(userId: Int) = figureDao.getFigures(userId)

    suspend fun getFigure(userId: Int, startTime: Long, endTime: Long, type: String) = figureDao.getFigure(userId, startTime, endTime, type)

    fun observeFigureOfNewest(userId: Int, startTime: Long, endTime: Long, type: String) = figureDao.observeFigureOfNewest(userId,
            startTime,
            endTime,
            type)

    /**
     * Figure rows of one type as the older per-measurement classes (Height, Bust, Waist, ...),
     * whose constructors all take id, createdAt, updatedAt, userId, value and unionId; make is
     * one of them, e.g. ::Bust.
     */
    suspend fun <T> getFiguresForTime(userId: Int, startTime: Long, endTime: Long, type: String, make: (Int, Long, Long, Int, Double, String) -> T) =
        figureDao.getFiguresForTime(userId, startTime, endTime, type).map { it.toMeasurement(make) }

    /**
     * Returns null when the DAO finds no row, and make is then never called. Otherwise the newest
     * row of the type is converted in the same way as each row of getFiguresForTime, where an
     * empty list maps to an empty list.
     */
    suspend fun <T> getFigureOfNewest(userId: Int, type: String, make: (Int, Long, Long, Int, Double, String) -> T) =
        figureDao.getFigureOfNewest(userId, type)?.toMeasurement(make)

    /**
     * Stores such a per-measurement value as a figure row of the type.
     */
    suspend fun addFigure(type: String, id: Int, createdAt: Long, updatedAt: Long, userId: Int, value: Double, unionId: String) =
        figureDao.insert(Figure(id.toLong(), createdAt, updatedAt, type, userId, value, 0, 0L, unionId))

    /**
     * Passes the Figure's fields to make in constructor order. id is narrowed with toInt(), which
     * keeps only the low 32 bits, so a row that addFigure widened from an Int id comes back with
     * the same id.
     */
    private fun <T> Figure.toMeasurement(make: (Int, Long, Long, Int, Double, String) -> T) =
        make(id.toInt(), createdAt, updatedAt, userId, value, unionId)
}
