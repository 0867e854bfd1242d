/*
 * Gives the add screens one place to save and read a user's data. Users and their start, goal and
 * current weights go through UserRepo. Height and the body measurements are all stored through
 * FigureRepo as generic figure rows, each told apart by a type constant from FigureUtils. Writes
 * unpack a value object with run and pass its id, timestamps, userId, value and unionId to
 * addFigure. Reads pass the same constant plus a constructor reference, so FigureRepo can build
 * the matching object from the newest row. For each measurement, the write and the read must use
 * the same constant, or a saved value will not be read back.
 */
package com.ralmevio.reduceweight.ui.add

import androidx.lifecycle.ViewModel
import com.ralmevio.reduceweight.repo.FigureRepo
import com.ralmevio.reduceweight.repo.UserRepo
import com.ralmevio.reduceweight.util.FigureUtils
import com.ralmevio.reduceweight.vo.Bust
import com.ralmevio.reduceweight.vo.CalfCircumference
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.GoalWeight
import com.ralmevio.reduceweight.vo.Height
import com.ralmevio.reduceweight.vo.Hipline
import com.ralmevio.reduceweight.vo.ShoulderWidth
import com.ralmevio.reduceweight.vo.StartWeight
import com.ralmevio.reduceweight.vo.ThighCircumference
import com.ralmevio.reduceweight.vo.UpperArm
import com.ralmevio.reduceweight.vo.User
import com.ralmevio.reduceweight.vo.Waist
import javax.inject.Inject

/**
 * Every call passes straight to UserRepo, or for a body measurement to FigureRepo (a figure row of
 * its type); these are suspend functions and must run inside a coroutine.
 */
class AddViewModel @Inject constructor(
    private val userRepo: UserRepo,
    private val figureRepo: FigureRepo
) : ViewModel() {

    suspend fun insertUser(user: User) {
        userRepo.insertUser(user)
    }

    suspend fun insertStartWeight(startWeight: StartWeight) {
        userRepo.insertStartWeight(startWeight)
    }

    suspend fun insertGoalWeight(goalWeight: GoalWeight) {
        userRepo.insertGoalWeight(goalWeight)
    }

    suspend fun insertHeight(height: Height) {
        // run puts Height's fields in scope for the call. FIGURE_HEIGHT_TYPE is the same tag that
        // getNewestHeightByUserId reads with, so a height saved here is found there.
        height.run { figureRepo.addFigure(FigureUtils.FIGURE_HEIGHT_TYPE, id, createdAt, updatedAt, userId, value, unionId) }
    }

    suspend fun insertCurrentWeight(currentWeight: CurrentWeight) {
        userRepo.insertCurrentWeight(currentWeight)
    }

    /**
     * Both this count and getNewestId come straight from UserRepo, with nothing computed here.
     */
    suspend fun getUsersCount(): Int = userRepo.getUsersCount()

    suspend fun getNewestId(): Int = userRepo.getUserNewestId()

    /**
     * Each getNewest...ByUserId returns the latest record of that kind for the given user id, or
     * null when there is none.
     */
    suspend fun getNewestStartWeightByUserId(userId: Int): StartWeight? {
        return userRepo.getNewestStartWeightByUserId(userId)
    }

    suspend fun getNewestCurrentWeightByUserId(userId: Int): CurrentWeight? {
        return userRepo.getNewestCurrentWeight(userId)
    }

    /**
     * Goes to UserRepo.addCurrentWeight, a separate repo method from the insertCurrentWeight used
     * above.
     */
    suspend fun addCurrentWeight(currentWeight: CurrentWeight) {
        userRepo.addCurrentWeight(currentWeight)
    }

    suspend fun getNewestGoalWeightByUserId(userId: Int): GoalWeight? {
        return userRepo.getNewestGoalWeight(userId)
    }

    suspend fun getNewestHeightByUserId(userId: Int): Height? {
        // The ::Height constructor reference lets the generic FigureRepo call return a Height
        // rather than an untyped figure. The other getNewest figure reads follow the same pattern
        // with their own type and constructor.
        return figureRepo.getFigureOfNewest(userId, FigureUtils.FIGURE_HEIGHT_TYPE, ::Height)
    }

    suspend fun getNewestBustByUserId(userId: Int): Bust? {
        return figureRepo.getFigureOfNewest(userId, FigureUtils.FIGURE_BUST_TYPE, ::Bust)
    }

    suspend fun addBust(bust: Bust) {
        // Uses the same field order as insertHeight, but with the bust type tag. A wrong tag here
        // would store the value under another measurement.
        bust.run { figureRepo.addFigure(FigureUtils.FIGURE_BUST_TYPE, id, createdAt, updatedAt, userId, value, unionId) }
    }

    suspend fun getNewestWaistByUserId(userId: Int): Waist? {
        return figureRepo.getFigureOfNewest(userId, FigureUtils.FIGURE_WAIST_TYPE, ::Waist)
    }

    suspend fun addWaist(waist: Waist) {
        waist.run { figureRepo.addFigure(FigureUtils.FIGURE_WAIST_TYPE, id, createdAt, updatedAt, userId, value, unionId) }
    }

    suspend fun getNewestHiplineByUserId(userId: Int): Hipline? {
        return figureRepo.getFigureOfNewest(userId, FigureUtils.FIGURE_HIPLINE_TYPE, ::Hipline)
    }

    suspend fun addHipline(hipline: Hipline) {
        hipline.run { figureRepo.addFigure(FigureUtils.FIGURE_HIPLINE_TYPE, id, createdAt, updatedAt, userId, value, unionId) }
    }

    suspend fun getNewestUpperArmByUserId(userId: Int): UpperArm? {
        return figureRepo.getFigureOfNewest(userId, FigureUtils.FIGURE_UPPER_ARM_TYPE, ::UpperArm)
    }

    suspend fun addUpperArm(upperArm: UpperArm) {
        upperArm.run { figureRepo.addFigure(FigureUtils.FIGURE_UPPER_ARM_TYPE, id, createdAt, updatedAt, userId, value, unionId) }
    }

    suspend fun getNewestShoulderWidthByUserId(userId: Int): ShoulderWidth? {
        return figureRepo.getFigureOfNewest(userId, FigureUtils.FIGURE_SHOULDER_WIDTH_TYPE, ::ShoulderWidth)
    }

    suspend fun addShoulderWidth(shoulderWidth: ShoulderWidth) {
        shoulderWidth.run { figureRepo.addFigure(FigureUtils.FIGURE_SHOULDER_WIDTH_TYPE, id, createdAt, updatedAt, userId, value, unionId) }
    }

    suspend fun getNewestThighCircumferenceByUserId(userId: Int): ThighCircumference? {
        // Uses FIGURE_THIGH_CIRCUMFERENCE_TYPE, which pairs with addThighCircumference below.
        return figureRepo.getFigureOfNewest(userId, FigureUtils.FIGURE_THIGH_CIRCUMFERENCE_TYPE, ::ThighCircumference)
    }

    suspend fun addThighCircumference(thighCircumference: ThighCircumference) {
        thighCircumference.run { figureRepo.addFigure(FigureUtils.FIGURE_THIGH_CIRCUMFERENCE_TYPE, id, createdAt, updatedAt, userId, value, unionId) }
    }

    suspend fun getNewestCalfCircumferenceByUserId(userId: Int): CalfCircumference? {
        return figureRepo.getFigureOfNewest(userId, FigureUtils.FIGURE_CALF_CIRCUMFERENCE_TYPE, ::CalfCircumference)
    }

    suspend fun addCalfCircumference(calfCircumference: CalfCircumference) {
        // This is the write side of getNewestCalfCircumferenceByUserId, and both use
        // FIGURE_CALF_CIRCUMFERENCE_TYPE.
        calfCircumference.run { figureRepo.addFigure(FigureUtils.FIGURE_CALF_CIRCUMFERENCE_TYPE, id, createdAt, updatedAt, userId, value, unionId) }
    }
}
