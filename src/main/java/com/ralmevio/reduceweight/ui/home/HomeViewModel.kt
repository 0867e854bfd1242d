/*
 * Serves the home screen's data needs by passing each call straight to one of the injected
 * repositories: accounts, subscriptions, users with their start, current and goal weights, body
 * figures, and calories. The class keeps no state of its own beyond the repository references, so
 * any rules about ordering or storage live in the repositories. Suspend functions must be called
 * from a coroutine and finish when the repository call finishes. Observe functions hand back the
 * repository's LiveData for a lifecycle owner to watch. Several add and insert pairs reach the
 * same repository method, and overloaded names are told apart only by their parameter lists.
 */
package com.ralmevio.reduceweight.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralmevio.reduceweight.repo.AccountRepo
import com.ralmevio.reduceweight.repo.CalorieRepo
import com.ralmevio.reduceweight.repo.DiaryRepo
import com.ralmevio.reduceweight.repo.FigureRepo
import com.ralmevio.reduceweight.repo.SubscribeRepo
import com.ralmevio.reduceweight.repo.UserRepo
import com.ralmevio.reduceweight.vo.Account
import com.ralmevio.reduceweight.vo.Calorie
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.Figure
import com.ralmevio.reduceweight.vo.GoalWeight
import com.ralmevio.reduceweight.vo.StartWeight
import com.ralmevio.reduceweight.vo.Subscribe
import com.ralmevio.reduceweight.vo.User
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    private val accountRepo: AccountRepo,
    private val userRepo: UserRepo,
    private val subscribeRepo: SubscribeRepo,
    private val figureRepo: FigureRepo,
    private val trendRepo: DiaryRepo,
    private val calorieRepo: CalorieRepo
) : ViewModel() {
    /**
     * With an expression body, Kotlin infers the return type from the repository call, so callers
     * get exactly what the repository returns.
     */
    suspend fun addAccount(account: Account) = accountRepo.addAccount(account)
    suspend fun getAccountByUnionId(unionId: String): Account? =
        accountRepo.getAccountByUnionId(unionId)

    suspend fun updateAccount(account: Account) = accountRepo.updateAccount(account)
    /**
     * Among the last-id lookups with a declared type, only this one and getLastStartWeightId are
     * non-null; the user, subscribe, figure, current-weight and goal-weight versions return a
     * nullable value that callers must check.
     */
    suspend fun getAccountLastId(): Int = accountRepo.getAccountLastId()

    /**
     * The return type is inferred from the repository, and the key is the same unionId and type
     * pair that getSubscribe uses.
     */
    fun observeSubscribe(unionId: String, type: Int) =
        subscribeRepo.observeSubscribe(unionId, type)

    suspend fun getSubscribe(unionId: String, type: Int): Subscribe? =
        subscribeRepo.getSubscribe(unionId, type)

    suspend fun getSubscribeLastId(): Long? = subscribeRepo.getSubscribeLastId()
    suspend fun addSubscribe(subscribe: Subscribe) = subscribeRepo.addSubscribe(subscribe)
    suspend fun updateSubscribe(subscribe: Subscribe) = subscribeRepo.updateSubscribe(subscribe)

    /**
     * insertUser and addUser both return a Long, but they go to different repository methods,
     * insertUser and addUser, and so are not interchangeable aliases.
     */
    suspend fun insertUser(user: User): Long = userRepo.insertUser(user)
    suspend fun deleteByUserId(userId: Int) = userRepo.deleteByUserId(userId)
    suspend fun getUserFirst(unionId: String): User? = userRepo.getUserFirst(unionId)
    suspend fun getUserNewestId(): Int? = userRepo.getUserNewestId()
    /**
     * The LiveData carries a nullable User, so observers must handle a null value.
     */
    fun observeUser(userId: Int): LiveData<User?> = userRepo.observeUser(userId)
    suspend fun getUserById(userId: Int): User? = userRepo.getUserById(userId)
    suspend fun getUserByMemberId(memberId: String): User? =
        userRepo.getUserByMemberId(memberId)

    suspend fun getUsersByUnionId(unionId: String): List<User> =
        userRepo.getUsersByUnionId(unionId)

    suspend fun getNoSyncUsersByUnionId(unionId: String): List<User> =
        userRepo.getNoSyncUsersByUnionId(unionId)

    suspend fun getSyncUsersLastSyncTime(unionId: String): Long? =
        userRepo.getSyncUsersLastSyncTime(unionId)

    fun observeUsersByUnionId(unionId: String) = userRepo.observeUsersByUnionId(unionId)
    fun observeAccountByUnionId(unionId: String) =
        accountRepo.observeAccountByUnionId(unionId)

    suspend fun updateUser(user: User) = userRepo.updateUser(user)
    suspend fun updateUsers(users: List<User>) = userRepo.updateUsers(users)
    suspend fun getUserLastId(): Int? = userRepo.getUserLastId()
    suspend fun addUser(user: User): Long = userRepo.addUser(user)
    /**
     * Unlike the other single-user lookups, this is not a suspend function, so the repository
     * result comes back directly on the calling thread.
     */
    fun queryUserByUserId(userId: Int): User? = userRepo.queryUserByUserId(userId)
    suspend fun getSex(userId: Int) = userRepo.getSex(userId)

    fun observeStartWeights(): LiveData<List<StartWeight>> = userRepo.observeStartWeights()
    /**
     * This forwards to the repository's one-argument observeStartWeight, while the three-argument
     * observeStartWeight below narrows the same lookup to a startTime and endTime range.
     */
    fun observeStartWeightNewest(userId: Int): LiveData<StartWeight?> =
        userRepo.observeStartWeight(userId)

    fun observeStartWeight(
        userId: Int,
        startTime: Long,
        endTime: Long
    ): LiveData<StartWeight?> = userRepo.observeStartWeight(userId, startTime, endTime)

    suspend fun insertStartWeight(startWeight: StartWeight) =
        userRepo.insertStartWeight(startWeight)

    /**
     * This calls the same userRepo.insertStartWeight as insertStartWeight above, so both names
     * give the same result.
     */
    suspend fun addStartWeight(startWeight: StartWeight) =
        userRepo.insertStartWeight(startWeight)

    suspend fun getNewestStartWeight(userId: Int): StartWeight? =
        userRepo.getNewestStartWeight(userId)

    suspend fun getStartWeightsById(userId: Int): List<StartWeight> =
        userRepo.getStartWeightsById(userId)

    suspend fun getStartWeights(userId: Int) = userRepo.getStartWeights(userId)
    suspend fun updateStartWeights(weights: List<StartWeight>) =
        userRepo.updateStartWeights(weights)

    suspend fun updateStartWeight(weight: StartWeight) =
        userRepo.updateStartWeight(weight)

    /**
     * This is declared as a non-null Long, unlike getLastCurrentWeightId and getLastGoalWeightId.
     */
    suspend fun getLastStartWeightId(): Long = userRepo.getLastStartWeightId()

    suspend fun insertCurrentWeight(currentWeight: CurrentWeight) =
        userRepo.insertCurrentWeight(currentWeight)

    suspend fun getCurrentWeights(userId: Int): List<CurrentWeight> =
        userRepo.getCurrentWeights(userId)


    /**
     * This overload is chosen by a String first argument. For example, getCurrentWeight("m1", t)
     * lands here, while getCurrentWeight(7, t) resolves to the Int userId overload further down.
     */
    suspend fun getCurrentWeight(
        memberId: String,
        createTime: Long
    ): CurrentWeight? = userRepo.getCurrentWeight(memberId, createTime)

    suspend fun getCurrentWeightsLastSyncTime(userId: Int): Long? =
        userRepo.getCurrentWeightsLastSyncTime(userId)

    suspend fun getNoSyncCurrentWeightsById(userId: Int) =
        userRepo.getNoSyncCurrentWeightsById(userId)

    /**
     * This returns a bare Double rather than a CurrentWeight, passing userId and the startTime to
     * endTime window through unchanged.
     */
    suspend fun getNewsCurrentWeightByTime(userId: Int, startTime: Long, endTime: Long): Double? =
        userRepo.getNewsCurrentWeightByTime(userId, startTime, endTime)

    suspend fun getLastCurrentWeightId(): Long? = userRepo.getLastCurrentWeightId()
    suspend fun deleteCurrentWeight(currentWeight: CurrentWeight) =
        userRepo.deleteCurrentWeight(currentWeight)

    suspend fun updateCurrentWeights(weights: List<CurrentWeight>) =
        userRepo.updateCurrentWeights(weights)

    suspend fun updateCurrentWeight(weight: CurrentWeight) =
        userRepo.updateCurrentWeight(weight)

    /**
     * This uses userRepo.insertCurrentWeight, the same call as insertCurrentWeight above.
     */
    suspend fun addCurrentWeight(currentWeight: CurrentWeight) =
        userRepo.insertCurrentWeight(currentWeight)

    suspend fun getNewsCurrentWeightValue(userId: Int): Double? =
        userRepo.getNewsCurrentWeightValue(userId)

    suspend fun getNewestCurrentWeight(userId: Int): CurrentWeight? =
        userRepo.getNewestCurrentWeight(userId)

    fun observeNewsCurrentWeight(userId: Int): LiveData<CurrentWeight?> =
        userRepo.observeNewsCurrentWeight(userId)

    /**
     * The LiveData holds a nullable list, while the overload with a time range below declares a
     * non-null list.
     */
    fun observeCurrentWeights(userId: Int): LiveData<List<CurrentWeight>?> =
        userRepo.observeCurrentWeights(userId)

    /**
     * The signature matches observeCurrentWeights(userId) but targets the separate repository
     * method observe2CurrentWeights.
     */
    fun observe2CurrentWeights(userId: Int): LiveData<List<CurrentWeight>?> =
        userRepo.observe2CurrentWeights(userId)

    fun observeCurrentWeights(
        userId: Int,
        startTime: Long,
        endTime: Long
    ): LiveData<List<CurrentWeight>> = userRepo.observeCurrentWeights(userId, startTime, endTime)


    /**
     * Selected when the first argument is an Int userId; see the memberId overload above.
     */
    suspend fun getCurrentWeight(
        userId: Int,
        time: Long
    ): CurrentWeight? = userRepo.getCurrentWeight(userId, time)

    suspend fun insertGoalWeight(goalWeight: GoalWeight) = userRepo.insertGoalWeight(goalWeight)
    fun observeGoalWeights(): LiveData<List<GoalWeight>> = userRepo.observeGoalWeights()
    fun observeGoalWeight(userId: Int): LiveData<GoalWeight?> = userRepo.observeGoalWeight(userId)

    fun observeGoalWeight(
        userId: Int,
        startTime: Long,
        endTime: Long
    ): LiveData<GoalWeight?> = userRepo.observeGoalWeight(userId, startTime, endTime)

    /**
     * This also calls userRepo.insertGoalWeight, the same as insertGoalWeight.
     */
    suspend fun addGoalWeight(goalWeight: GoalWeight) =
        userRepo.insertGoalWeight(goalWeight)

    suspend fun getNewestGoalWeight(userId: Int): GoalWeight? =
        userRepo.getNewestGoalWeight(userId)

    fun observeNewsGoalWeight(userId: Int): LiveData<GoalWeight?> =
        userRepo.observeNewsGoalWeight(userId)

    suspend fun getGoalWeightsById(userId: Int): List<GoalWeight> =
        userRepo.getGoalWeightsById(userId)

    suspend fun updateGoalWeights(weights: List<GoalWeight>) =
        userRepo.updateGoalWeights(weights)

    suspend fun updateGoalWeight(weight: GoalWeight) =
        userRepo.updateGoalWeight(weight)

    suspend fun getLastGoalWeightId(): Long? = userRepo.getLastGoalWeightId()

    /**
     * With a type string this overload yields a single nullable Figure.
     */
    fun observeFigureOfNewest(userId: Int, type: String): LiveData<Figure?> =
        figureRepo.observeFigureOfNewest(userId, type)

    fun observeFigureOfNewest(
        userId: Int,
        startTime: Long,
        endTime: Long,
        type: String
    ): LiveData<Figure?> = figureRepo.observeFigureOfNewest(userId, startTime, endTime, type)

    /**
     * Leaving out type switches the result to a nullable list of Figure, so callers that drop the
     * last argument get a different result type.
     */
    fun observeFigureOfNewest(
        userId: Int,
        startTime: Long,
        endTime: Long
    ): LiveData<List<Figure>?> = figureRepo.observeFigureOfNewest(userId, startTime, endTime)

    /**
     * Without a type the list is nullable; the overload with a type declares a non-null
     * List<Figure>.
     */
    fun observeFigures(userId: Int): LiveData<List<Figure>?> = figureRepo.observeFigures(userId)
    fun observeFigures(userId: Int, type: String): LiveData<List<Figure>> =
        figureRepo.observeFigures(userId, type)

    /**
     * This takes a single time plus a type, unlike the four-argument overload below, which takes a
     * startTime and endTime range.
     */
    fun observeFigures(
        userId: Int,
        time: Long,
        type: String
    ): LiveData<List<Figure>?> = figureRepo.observeFigures(userId, time, type)

    fun observeFigures(
        userId: Int,
        startTime: Long,
        endTime: Long,
        type: String
    ): LiveData<List<Figure>?> = figureRepo.observeFigures(userId, startTime, endTime, type)

    suspend fun addFigure(figure: Figure) = figureRepo.addFigure(figure)
    suspend fun updateFigure(figure: Figure) = figureRepo.updateFigure(figure)
    suspend fun getFigureLastId(): Long? = figureRepo.getFigureLastId()

    /**
     * This is the suspend counterpart of the four-argument observeFigureOfNewest and returns a
     * nullable Figure for the same userId, time range and type.
     */
    suspend fun getFigure(
        userId: Int,
        startTime: Long,
        endTime: Long,
        type: String
    ): Figure? = figureRepo.getFigure(userId, startTime, endTime, type)

    /**
     * The block body only returns the repository's LiveData; nothing is filtered or transformed
     * here.
     */
    fun observeCalories(
        userId: Int,
        startTime: Long,
        endTime: Long
    ): LiveData<List<Calorie>?> {
        return calorieRepo.observeCalories(userId, startTime, endTime)
    }

    /**
     * The return type is inferred from calorieRepo, so whether it can be null depends on the
     * repository's declaration.
     */
    suspend fun getCalorieLastId() = calorieRepo.getCalorieLastId()
    suspend fun addCalorie(calorie: Calorie) = calorieRepo.addCalorie(calorie)
    suspend fun updateCalorie(calorie: Calorie) = calorieRepo.updateCalorie(calorie)
}
