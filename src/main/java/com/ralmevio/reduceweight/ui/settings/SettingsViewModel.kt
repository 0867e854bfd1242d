/*
 * Gives the settings screens one object through which to reach figures, users, weights, calories,
 * accounts and subscriptions. It holds no state besides the five injected repositories. Every
 * function forwards its arguments unchanged to one repository method and returns that method's
 * result as is. Suspend members must be called from a coroutine; the observe members do not
 * suspend and hand back whatever the repository returns.
 */
package com.ralmevio.reduceweight.ui.settings

import androidx.lifecycle.ViewModel
import com.ralmevio.reduceweight.repo.AccountRepo
import com.ralmevio.reduceweight.repo.CalorieRepo
import com.ralmevio.reduceweight.repo.FigureRepo
import com.ralmevio.reduceweight.repo.SubscribeRepo
import com.ralmevio.reduceweight.repo.UserRepo
import com.ralmevio.reduceweight.vo.Account
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.Figure
import com.ralmevio.reduceweight.vo.GoalWeight
import com.ralmevio.reduceweight.vo.StartWeight
import com.ralmevio.reduceweight.vo.Subscribe
import com.ralmevio.reduceweight.vo.User
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
        private val figureRepo: FigureRepo,
        private val accountRepo: AccountRepo,
        private val userRepo: UserRepo,
        private val subscribeRepo: SubscribeRepo,
        private val calorieRepo: CalorieRepo
) : ViewModel() {

    /**
     * Figure operations go only to figureRepo; type is passed through unchanged, without any
     * checking here.
     */
    suspend fun addFigure(figure: Figure) = figureRepo.addFigure(figure)

    suspend fun getFigureOfNewest(userId: Int, type: String) = figureRepo.getFigureOfNewest(userId, type)

    suspend fun getFigures(userId: Int) = figureRepo.getFigures(userId)

    /**
     * User lookups, edits and deletions by user id or union id all go to userRepo.
     */
    suspend fun getSex(userId: Int) = userRepo.getSex(userId)

    suspend fun deleteByUserId(userId: Int) = userRepo.deleteByUserId(userId)

    suspend fun deleteUser(user: User) = userRepo.deleteUser(user)

    /**
     * Non-suspending, unlike the get variants; the caller consumes whatever observable userRepo
     * returns.
     */
    fun observeUserByUserId(userId: Int) = userRepo.observeUserByUserId(userId)

    fun observeUsersByUnionId(unionId: String) = userRepo.observeUsersByUnionId(unionId)

    suspend fun getUsersByUnionId(unionId: String) = userRepo.getUsersByUnionId(unionId)

    suspend fun getUserFirst(unionId: String) = userRepo.getUserFirst(unionId)

    suspend fun updateUserSex(sex: Int, userId: Int) = userRepo.updateUserSex(sex, userId)

    suspend fun updateUser(user: User) = userRepo.updateUser(user)

    suspend fun getUserById(userId: Int) = userRepo.getUserById(userId)

    suspend fun updateUserName(name: String, userId: Int) = userRepo.updateUserName(name, userId)

    /**
     * Start, current and goal weights are also served by userRepo, not by a separate weight
     * repository.
     */
    suspend fun getCurrentWeights(userId: Int) = userRepo.getCurrentWeights(userId)

    /**
     * Two overloads exist: this one passes a startTime/endTime window, and the one below takes
     * only the user id.
     */
    fun observeStartWeight(userId: Int, startTime: Long, endTime: Long) =
            userRepo.observeStartWeight(userId, startTime, endTime)

    fun observeStartWeight(userId: Int) = userRepo.observeStartWeight(userId)

    /**
     * The getLast…Id calls take no user id, so whatever they return is not narrowed to one user by
     * this class.
     */
    suspend fun getLastStartWeightId() = userRepo.getLastStartWeightId()

    suspend fun addStartWeight(startWeight: StartWeight) = userRepo.insertStartWeight(startWeight)

    suspend fun updateStartWeight(startWeight: StartWeight) = userRepo.updateStartWeight(startWeight)

    fun observeCurrentWeight(userId: Int) = userRepo.observeCurrentWeight(userId)

    fun observeFirstCurrentWeight(userId: Int) = userRepo.observeFirstCurrentWeight(userId)

    /**
     * Same pattern as observeStartWeight: a windowed overload plus an id-only overload further
     * down.
     */
    fun observeGoalWeight(userId: Int, startTime: Long, endTime: Long) =
            userRepo.observeGoalWeight(userId, startTime, endTime)

    suspend fun addGoalWeight(goalWeight: GoalWeight) = userRepo.insertGoalWeight(goalWeight)

    suspend fun updateGoalWeight(weight: GoalWeight) = userRepo.updateGoalWeight(weight)

    suspend fun getLastGoalWeightId() = userRepo.getLastGoalWeightId()

    fun observeGoalWeight(userId: Int) = userRepo.observeGoalWeight(userId)

    suspend fun getLastCurrentWeightId() = userRepo.getLastCurrentWeightId()

    fun observeCurrentWeights(userId: Int) = userRepo.observeCurrentWeights(userId)

    suspend fun updateCurrentWeight(weight: CurrentWeight) = userRepo.updateCurrentWeight(weight)

    suspend fun addCurrentWeight(currentWeight: CurrentWeight) = userRepo.insertCurrentWeight(currentWeight)

    suspend fun getNewsCurrentWeightValue(userId: Int) = userRepo.getNewsCurrentWeightValue(userId)

    /**
     * The only member backed by calorieRepo, and read-only here.
     */
    suspend fun getCalories(userId: Int) = calorieRepo.getCalories(userId)

    /**
     * Account members are keyed by union id, or by a whole Account object for update and delete.
     */
    fun observeAccountByUnionId(unionId: String) = accountRepo.observeAccountByUnionId(unionId)

    suspend fun deleteAccount(account: Account) = accountRepo.deleteAccount(account)

    suspend fun updateAccount(account: Account) = accountRepo.updateAccount(account)

    suspend fun getAccountByUnionId(unionId: String) = accountRepo.getAccountByUnionId(unionId)

    /**
     * Subscription members use subscribeRepo; lookups need both unionId and an Int type.
     */
    suspend fun addSubscribe(subscribe: Subscribe) = subscribeRepo.addSubscribe(subscribe)

    suspend fun updateSubscribe(subscribe: Subscribe) = subscribeRepo.updateSubscribe(subscribe)

    suspend fun deleteSubscribe(subscribe: Subscribe) = subscribeRepo.deleteSubscribe(subscribe)

    /**
     * Observing variant of getSubscribe below, with the same key pair.
     */
    fun observeSubscribe(unionId: String, type: Int) = subscribeRepo.observeSubscribe(unionId, type)

    suspend fun getSubscribeLastId() = subscribeRepo.getSubscribeLastId()

    suspend fun getSubscribe(unionId: String, type: Int) = subscribeRepo.getSubscribe(unionId, type)
}
