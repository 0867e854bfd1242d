/*
 * Gives callers suspend access to user, weight and figure storage. Each call is forwarded
 * unchanged to UserRepo or FigureRepo, and the class adds no logic or state of its own. Every
 * method must be called from a coroutine.
 */
package com.ralmevio.reduceweight.ui.intro

import androidx.lifecycle.ViewModel
import com.ralmevio.reduceweight.repo.FigureRepo
import com.ralmevio.reduceweight.repo.UserRepo
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.Figure
import com.ralmevio.reduceweight.vo.GoalWeight
import com.ralmevio.reduceweight.vo.StartWeight
import com.ralmevio.reduceweight.vo.User
import javax.inject.Inject

/**
 * Both repositories arrive through javax.inject constructor injection, so an injecting factory has
 * to build this ViewModel rather than a no-argument constructor.
 */
class LeadViewModel @Inject constructor(
    private val userRepo: UserRepo,
    private val figureRepo: FigureRepo
) :
    ViewModel() {

    suspend fun addUser(user: User): Long {
        return userRepo.insertUser(user)
    }

    suspend fun addStartWeight(startWeight: StartWeight) {
        userRepo.insertStartWeight(startWeight)
    }

    suspend fun getLastStartWeightId(): Long {
        return userRepo.getLastStartWeightId()
    }

    suspend fun addCurrentWeight(currentWeight: CurrentWeight) {
        userRepo.insertCurrentWeight(currentWeight)
    }

    /**
     * Unlike getLastStartWeightId, this lookup and the goal-weight and figure lookups may return
     * null, so callers must handle that case.
     */
    suspend fun getLastCurrentWeightId(): Long? {
        return userRepo.getLastCurrentWeightId()
    }

    suspend fun addGoalWeight(goalWeight: GoalWeight) {
        userRepo.insertGoalWeight(goalWeight)
    }

    suspend fun getLastGoalWeightId(): Long? {
        return userRepo.getLastGoalWeightId()
    }

    suspend fun getUserLastId(): Int {
        return userRepo.getUserLastId()
    }

    suspend fun getFigureLastId(): Long? {
        return figureRepo.getFigureLastId()
    }

    suspend fun addFigure(figure: Figure) {
        figureRepo.addFigure(figure)
    }
}
