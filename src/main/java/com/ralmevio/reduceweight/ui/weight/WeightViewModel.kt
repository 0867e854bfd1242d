/*
 * Gives weight screens suspend access to the user repository. It inserts a member and their start,
 * goal and current weights, counts members, and reads the newest member id and the newest weights.
 * Every method forwards directly to UserRepo and must be called from a coroutine.
 */
package com.ralmevio.reduceweight.ui.weight

import androidx.lifecycle.ViewModel
import com.ralmevio.reduceweight.repo.UserRepo
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.GoalWeight
import com.ralmevio.reduceweight.vo.StartWeight
import com.ralmevio.reduceweight.vo.User
import javax.inject.Inject

class WeightViewModel @Inject constructor(
    private val userRepo: UserRepo
) : ViewModel() {
    suspend fun insertUser(user: User) = userRepo.insertUser(user)
    suspend fun insertStartWeight(startWeight: StartWeight) = userRepo.insertStartWeight(startWeight)
    suspend fun insertGoalWeight(goalWeight: GoalWeight) = userRepo.insertGoalWeight(goalWeight)
    suspend fun insertCurrentWeight(currentWeight: CurrentWeight) = userRepo.insertCurrentWeight(currentWeight)

    suspend fun getUsersCount(): Int = userRepo.getUsersCount()

    suspend fun getNewestId(): Int = userRepo.getUserNewestId()
    /**
     * Calls getNewestStartWeightByUserId, which is a different repository method from the
     * getNewestStartWeight that StatisticsViewModel uses.
     */
    suspend fun getNewestStartWeightByUserId(userId: Int) = userRepo.getNewestStartWeightByUserId(userId)
    suspend fun getNewestCurrentWeight(userId: Int): CurrentWeight? =
        userRepo.getNewestCurrentWeight(userId)
    /**
     * Calls the repository's addCurrentWeight, not insertCurrentWeight; what separates the two is
     * defined in UserRepo.
     */
    suspend fun addCurrentWeight(currentWeight: CurrentWeight) = userRepo.addCurrentWeight(currentWeight)
    suspend fun getNewestGoalWeight(userId: Int) = userRepo.getNewestGoalWeight(userId)
}
