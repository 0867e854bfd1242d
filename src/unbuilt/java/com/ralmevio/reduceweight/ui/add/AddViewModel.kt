package com.ralmevio.reduceweight.ui.add

import androidx.lifecycle.ViewModel
import com.ralmevio.reduceweight.repo.UserRepo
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
 * Every call passes straight to UserRepo; these are suspend functions and must run inside a
 * coroutine.
 */
class AddViewModel @Inject constructor(
    private val userRepo: UserRepo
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
        userRepo.insertHeight(height)
    }

    /**
     * insertCurrentWeight and addCurrentWeight are separate repo calls; keep to whichever the
     * caller already uses for its flow.
     */
    suspend fun insertCurrentWeight(currentWeight: CurrentWeight) {
        userRepo.insertCurrentWeight(currentWeight)
    }

    suspend fun getUsersCount(): Int = userRepo.getUsersCount()

    /**
     * Returns the id of the most recently added user, used to link newly inserted records to that
     * user.
     */
    suspend fun getNewestId(): Int = userRepo.getUserNewestId()

    /**
     * Each getNewest...ByUserId returns the latest record of that kind for the given user id, and
     * its return type is non-null.
     */
    suspend fun getNewestStartWeightByUserId(userId: Int): StartWeight {
        return userRepo.getNewestStartWeightByUserId(userId)
    }

    suspend fun getNewestCurrentWeightByUserId(userId: Int): CurrentWeight {
        return userRepo.getNewestCurrentWeightByUserId(userId)
    }

    /**
     * The add... functions append a new measurement rather than replacing the one returned by the
     * matching getNewest... call.
     */
    suspend fun addCurrentWeight(currentWeight: CurrentWeight) {
        userRepo.addCurrentWeight(currentWeight)
    }

    suspend fun getNewestGoalWeightByUserId(userId: Int): GoalWeight {
        return userRepo.getNewestGoalWeightByUserId(userId)
    }

    suspend fun getNewestHeightByUserId(userId: Int): Height {
        return userRepo.getNewestHeightByUserId(userId)
    }

    suspend fun getNewestBustByUserId(userId: Int): Bust {
        return userRepo.getNewestBustByUserId(userId)
    }

    suspend fun addBust(bust: Bust) {
        userRepo.addBust(bust)
    }

    suspend fun getNewestWaistByUserId(userId: Int): Waist {
        return userRepo.getNewestWaistByUserId(userId)
    }

    suspend fun addWaist(waist: Waist) {
        userRepo.addWaist(waist)
    }

    suspend fun getNewestHiplineByUserId(userId: Int): Hipline {
        return userRepo.getNewestHiplineByUserId(userId)
    }

    suspend fun addHipline(hipline: Hipline) {
        userRepo.addHipline(hipline)
    }

    suspend fun getNewestUpperArmByUserId(userId: Int): UpperArm {
        return userRepo.getNewestUpperArmByUserId(userId)
    }

    suspend fun addUpperArm(upperArm: UpperArm) {
        userRepo.addUpperArm(upperArm)
    }

    suspend fun getNewestShoulderWidthByUserId(userId: Int): ShoulderWidth {
        return userRepo.getNewestShoulderWidthByUserId(userId)
    }

    suspend fun addShoulderWidth(shoulderWidth: ShoulderWidth) {
        userRepo.addShoulderWidth(shoulderWidth)
    }

    suspend fun getNewestThighCircumferenceByUserId(userId: Int): ThighCircumference {
        return userRepo.getNewestThighCircumferenceByUserId(userId)
    }

    suspend fun addThighCircumference(thighCircumference: ThighCircumference) {
        userRepo.addThighCircumference(thighCircumference)
    }

    suspend fun getNewestCalfCircumferenceByUserId(userId: Int): CalfCircumference {
        return userRepo.getNewestCalfCircumferenceByUserId(userId)
    }

    suspend fun addCalfCircumference(calfCircumference: CalfCircumference) {
        userRepo.addCalfCircumference(calfCircumference)
    }
}
