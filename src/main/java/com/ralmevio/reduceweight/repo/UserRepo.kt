/*
 * Gives the rest of the app one injected access point to stored users and their start, current and
 * goal weight records. Every method passes its arguments unchanged to one of four DAOs and returns
 * that DAO's result as is. No caching, checking or merging happens here. Methods returning
 * LiveData are plain functions that hand back an observable stream. Every other method is a
 * suspend function except queryUserByUserId. The only state is the four DAO references, so the
 * class needs no particular call order.
 */
package com.ralmevio.reduceweight.repo

import androidx.lifecycle.LiveData
import com.ralmevio.reduceweight.dao.CurrentWeightDao
import com.ralmevio.reduceweight.dao.GoalWeightDao
import com.ralmevio.reduceweight.dao.StartWeightDao
import com.ralmevio.reduceweight.dao.UserDao
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.GoalWeight
import com.ralmevio.reduceweight.vo.StartWeight
import com.ralmevio.reduceweight.vo.User
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means every injection site in the owning component shares this one instance and
 * its four DAO references; the DAOs come from the dependency graph and are never created here.
 */
@Singleton
class UserRepo @Inject constructor(
    private val userDao: UserDao,
    private val startWeightDao: StartWeightDao,
    private val currentWeightDao: CurrentWeightDao,
    private val goalWeightDao: GoalWeightDao
) {

    /**
     *user
     */
    suspend fun insertUser(user: User) = userDao.insert(user)

    /**
     * Deletes by id, while deleteUser below deletes by entity; which rows each one removes is
     * decided entirely by the DAO.
     */
    suspend fun deleteByUserId(userId: Int) = userDao.deleteByUserId(userId)

    suspend fun deleteUser(user: User) = userDao.delete(user)

    /**
     * The list type is nullable, so observers must handle a null emission as well as an empty
     * list.
     */
    fun observeUsers(): LiveData<List<User>?> = userDao.observeUsers()

    fun observeUserByUserId(userId: Int): LiveData<User?> = userDao.observeUserByUserId(userId)

    suspend fun getUsersCount(): Int = userDao.getUsersCount()

    suspend fun getUsers(): List<User>? = userDao.getUsers()

    suspend fun getUserById(userId: Int): User? = userDao.getUserById(userId)

    suspend fun getUserByMemberId(memberId: String): User? = userDao.getUserByMemberId(memberId)

    suspend fun getUsersByUnionId(unionId: String): List<User> = userDao.getUsersByUnionId(unionId)

    /**
     * Like getUsersByUnionId, this returns a non-null List, so callers get no null case to test
     * here; an empty result is whatever the DAO returns.
     */
    suspend fun getNoSyncUsersByUnionId(unionId: String): List<User> = userDao.getNoSyncUsersByUnionId(unionId)

    /**
     * The return type is a non-null Long, so any "no synced users" case must come back from the
     * DAO as a number, not as null.
     */
    suspend fun getSyncUsersLastSyncTime(unionId: String): Long = userDao.getSyncUsersLastSyncTime(unionId)

    suspend fun updateUsers(users: List<User>) = userDao.updateList(users)

    fun observeUsersByUnionId(unionId: String): LiveData<List<User>?> = userDao.observeUsersByUnionId(unionId)

    suspend fun getUserFirst(unionId: String): User? = userDao.getUserFirst(unionId)

    suspend fun updateUser(user: User) = userDao.update(user)

    suspend fun getUserLastId(): Int = userDao.getUserLastId()

    /**
     * Calls the same userDao.insert as insertUser, so the two methods do the same thing; changing
     * one does not change the other.
     */
    suspend fun addUser(user: User) = userDao.insert(user)

    suspend fun getUserNewestId(): Int = userDao.getUserNewestId()

    fun observeUser(userId: Int): LiveData<User?> = userDao.observeUser(userId)

    /**
     * This is the only read that is neither suspend nor LiveData, so the DAO call runs directly on
     * whichever thread invokes it.
     */
    fun queryUserByUserId(userId: Int): User? = userDao.queryUserByUserId(userId)

    suspend fun getSex(userId: Int): Int? = userDao.getSex(userId)

    suspend fun updateUserSex(sex: Int, userId: Int) = userDao.updateUserSex(sex, userId)

    suspend fun updateUserName(name: String, userId: Int) = userDao.updateUserName(name, userId)

    /**
     *start_weight
     */
    suspend fun insertStartWeight(startWeight: StartWeight) = startWeightDao.insert(startWeight)

    fun observeStartWeights(): LiveData<List<StartWeight>> = startWeightDao.observeStartWeights()

    fun observeStartWeight(userId: Int): LiveData<StartWeight?> = startWeightDao.observeStartWeight(userId)

    /**
     * This overload adds a time window; userId, startTime and endTime are passed in that order
     * without any check, so swapped bounds reach the DAO unchanged.
     */
    fun observeStartWeight(userId: Int, startTime: Long, endTime: Long): LiveData<StartWeight?> =
        startWeightDao.observeStartWeight(userId, startTime, endTime)

    suspend fun getNewestStartWeight(userId: Int): StartWeight? = startWeightDao.getNewestStartWeight(userId)

    suspend fun getNewestStartWeightByUserId(userId: Int): StartWeight? =
        startWeightDao.getNewestStartWeightByUserId(userId)

    fun observeNewsStartWeight(userId: Int): LiveData<StartWeight?> = startWeightDao.observeNewsStartWeight(userId)

    suspend fun getStartWeightsById(userId: Int): List<StartWeight> = startWeightDao.getStartWeightsById(userId)

    suspend fun getStartWeights(userId: Int): List<StartWeight> = startWeightDao.getStartWeights(userId)

    suspend fun updateStartWeights(weights: List<StartWeight>) = startWeightDao.updateList(weights)

    suspend fun updateStartWeight(startWeight: StartWeight) = startWeightDao.update(startWeight)

    /**
     * Returns a non-null Long, unlike getLastCurrentWeightId and getLastGoalWeightId, which return
     * Long? and force callers to handle null.
     */
    suspend fun getLastStartWeightId(): Long = startWeightDao.getLastStartWeightId()


    /**
     *current_weight
     */
    fun observeCurrentWeights(userId: Int): LiveData<List<CurrentWeight>?> =
        currentWeightDao.observeCurrentWeights(userId)

    /**
     * Uses the same userId input and return type as observeCurrentWeights; which rows and how many
     * come back is set by the DAO query.
     */
    fun observe2CurrentWeights(userId: Int): LiveData<List<CurrentWeight>?> =
        currentWeightDao.observe2CurrentWeights(userId)

    fun observeCurrentWeight(userId: Int): LiveData<CurrentWeight?> = currentWeightDao.observeCurrentWeight(userId)

    fun observeFirstCurrentWeight(userId: Int): LiveData<CurrentWeight?> =
        currentWeightDao.observeFirstCurrentWeight(userId)

    fun observeCurrentWeightsOrderByTime(userId: Int): LiveData<List<CurrentWeight>?> =
        currentWeightDao.observeCurrentWeightsOrderByTime(userId)

    suspend fun getCurrentWeights(userId: Int): List<CurrentWeight> = currentWeightDao.getCurrentWeights(userId)

    suspend fun getCurrentWeightsLastSyncTime(userId: Int): Long =
        currentWeightDao.getCurrentWeightsLastSyncTime(userId)

    /**
     * This overload and the one taking (userId: Int, time: Long) are chosen by argument type. For
     * example, getCurrentWeight("abc", 1000L) goes to the memberId lookup and getCurrentWeight(5,
     * 1000L) goes to the userId lookup.
     */
    suspend fun getCurrentWeight(memberId: String, createTime: Long): CurrentWeight? =
        currentWeightDao.getCurrentWeight(memberId, createTime)

    suspend fun getLastCurrentWeightId(): Long? = currentWeightDao.getLastCurrentWeightId()

    suspend fun deleteCurrentWeight(currentWeight: CurrentWeight) = currentWeightDao.delete(currentWeight)

    suspend fun getNoSyncCurrentWeightsById(userId: Int): List<CurrentWeight> =
        currentWeightDao.getNoSyncCurrentWeightsById(userId)

    /**
     * Same DAO call as addCurrentWeight further down, so either name inserts through
     * currentWeightDao.insert.
     */
    suspend fun insertCurrentWeight(currentWeight: CurrentWeight) = currentWeightDao.insert(currentWeight)

    /**
     * Returns only the weight value as Double?, not the record; use getNewestCurrentWeight when
     * other fields are needed.
     */
    suspend fun getNewsCurrentWeightValue(userId: Int): Double? = currentWeightDao.getNewsCurrentWeightValue(userId)

    suspend fun getNewestCurrentWeight(userId: Int): CurrentWeight? = currentWeightDao.getNewestCurrentWeight(userId)

    /**
     * Narrows the same kind of value lookup to the window [startTime, endTime] as the DAO
     * interprets it, and yields null when the DAO finds nothing.
     */
    suspend fun getNewsCurrentWeightByTime(userId: Int, startTime: Long, endTime: Long): Double? =
        currentWeightDao.getNewsCurrentWeightByTime(userId, startTime, endTime)

    fun observeNewsCurrentWeight(userId: Int): LiveData<CurrentWeight?> =
        currentWeightDao.observeNewsCurrentWeight(userId)

    fun observeCurrentWeights(userId: Int, startTime: Long, endTime: Long): LiveData<List<CurrentWeight>> =
        currentWeightDao.observeCurrentWeights(userId, startTime, endTime)

    fun observeCurrentWeight(userId: Int, startTime: Long, endTime: Long): LiveData<CurrentWeight?> =
        currentWeightDao.observeCurrentWeight(userId, startTime, endTime)

    suspend fun getCurrentWeightsByIdAndTime(userId: Int, startTime: Long, endTime: Long): List<CurrentWeight> =
        currentWeightDao.getCurrentWeightsByIdAndTime(userId, startTime, endTime)

    /**
     * Takes the same three-argument window as getCurrentWeightsByIdAndTime but returns at most one
     * record, which may be null.
     */
    suspend fun getCurrentWeightLastOfDay(userId: Int, startTime: Long, endTime: Long): CurrentWeight? =
        currentWeightDao.getCurrentWeightLastOfDay(userId, startTime, endTime)

    suspend fun getCurrentWeight(userId: Int, time: Long): CurrentWeight? = currentWeightDao.getCurrentWeight(userId, time)

    suspend fun addCurrentWeight(currentWeight: CurrentWeight) = currentWeightDao.insert(currentWeight)

    /**
     * Batch and single updates go through separate DAO methods, updateList and update, so a change
     * to one does not apply to the other.
     */
    suspend fun updateCurrentWeights(weights: List<CurrentWeight>) = currentWeightDao.updateList(weights)

    suspend fun updateCurrentWeight(weight: CurrentWeight) = currentWeightDao.update(weight)


    /**
     *goal_weight
     */
    fun observeGoalWeights(): LiveData<List<GoalWeight>> = goalWeightDao.observeGoalWeights()

    fun observeGoalWeight(userId: Int): LiveData<GoalWeight?> = goalWeightDao.observeGoalWeight(userId)

    fun observeGoalWeight(userId: Int, startTime: Long, endTime: Long): LiveData<GoalWeight?> =
        goalWeightDao.observeGoalWeight(userId, startTime, endTime)

    suspend fun insertGoalWeight(goalWeight: GoalWeight) = goalWeightDao.insert(goalWeight)

    suspend fun getNewestGoalWeight(userId: Int): GoalWeight? = goalWeightDao.getNewestGoalWeight(userId)

    fun observeNewsGoalWeight(userId: Int): LiveData<GoalWeight?> = goalWeightDao.observeNewsGoalWeight(userId)

    suspend fun getGoalWeightsById(userId: Int): List<GoalWeight> = goalWeightDao.getGoalWeightsById(userId)

    suspend fun getGoalWeights(userId: Int): List<GoalWeight> = goalWeightDao.getGoalWeights(userId)

    suspend fun updateGoalWeights(weights: List<GoalWeight>) = goalWeightDao.updateList(weights)

    suspend fun updateGoalWeight(weight: GoalWeight) = goalWeightDao.update(weight)

    /**
     * Nullable, like getLastCurrentWeightId; callers that add one to build a new id must handle
     * null first.
     */
    suspend fun getLastGoalWeightId(): Long? = goalWeightDao.getLastGoalWeightId()

    /**
     * Sits among the goal-weight methods but queries currentWeightDao, so it counts from current
     * weight records over the given window.
     */
    suspend fun getRecordDays(userId: Int, startTime: Long, endTime: Long): Int =
        currentWeightDao.getRecordDays(userId, startTime, endTime)

}
