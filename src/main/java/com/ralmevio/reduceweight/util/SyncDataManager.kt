package com.ralmevio.reduceweight.util

import android.content.Context
import com.ralmevio.reduceweight.dao.BaseDao
import com.ralmevio.reduceweight.db.WeightDatabase
import com.ralmevio.reduceweight.inject.AppModule
import com.ralmevio.reduceweight.net.UserHttpService
import com.ralmevio.reduceweight.vo.CalorieRequestData
import com.ralmevio.reduceweight.vo.CurrentWeightRequestData
import com.ralmevio.reduceweight.vo.FigureRequestData
import com.ralmevio.reduceweight.vo.GoalWeightRequestData
import com.ralmevio.reduceweight.vo.MemberRequestData
import com.ralmevio.reduceweight.vo.StartWeightSyncData
import com.ralmevio.reduceweight.vo.StartWeightSyncRequest
import com.ralmevio.reduceweight.vo.SyncDataRequest
import com.ralmevio.reduceweight.vo.SyncDiaryData
import com.ralmevio.reduceweight.vo.SyncDiaryRequest
import com.ralmevio.reduceweight.vo.SyncRequestData
import com.ralmevio.reduceweight.vo.SyncResultData
import com.ralmevio.reduceweight.vo.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * Keeps the local rows and the server's copy in step. A row is changed and not yet synced while
 * its syncTime is 0, as every add, edit and soft delete (status 1) sets it; once the server has
 * taken it (code 0) it gets the time of that sync. Local ids never travel: the server's rows are
 * matched to local ones by member (memberId) and creation time, figures also by type.
 * The non-suspend methods run on their own IO coroutine and return its Job.
 */
class SyncDataManager private constructor() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** One sync at a time, so the same changes are never sent twice. */
    private val mutex = Mutex()

    private var baseUrl: String? = null
    private var service: UserHttpService? = null

    /** AppModule's service, made again when its base-URL setting has changed since. */
    @Synchronized
    private fun service(): UserHttpService {
        val url = System.getProperty("app.userBaseUrl")
        if (service == null || url != baseUrl) {
            service = AppModule().provideUserHttpService()
            baseUrl = url
        }
        return service!!
    }

    /**
     * Refreshes the stored account from the server; the account's observers show the change.
     * The context is not needed for that.
     */
    fun syncAccount(context: Context, token: String): Job = scope.launch {
        val account = call { service().getAccountByToken(token) }
            ?.takeIf { it.code == SyncUtils.SYNC_SUCCESS_CODE }?.data ?: return@launch
        val dao = WeightDatabase.get().accountDao()
        val local = dao.getAccountByUnionId(account.unionId) ?: return@launch
        account.id = local.id
        account.thirdLoginType = local.thirdLoginType
        dao.update(account)
    }

    /** Syncs the members of [user]'s account and their rows; nothing while signed out. */
    fun syncData(token: String?, user: User?): Job = scope.launch {
        if (token.isNullOrEmpty() || user == null || user.unionId.isEmpty()) return@launch
        mutex.withLock { sync(token, user.unionId, false) }
    }

    /** Syncs the diaries of the account [unionId]; nothing while signed out. */
    fun syncDiaryData(token: String?, unionId: String?): Job = scope.launch {
        if (token.isNullOrEmpty() || unionId.isNullOrEmpty()) return@launch
        mutex.withLock { syncDiaries(token, unionId, false) }
    }

    /**
     * Sends [user], which the caller has marked deleted (status 1) but not saved, with the
     * account's other members. Returns the server's members and rows, or null when the server
     * did not take it; the caller stores them with [updateLocalData].
     */
    suspend fun syncDeleteData(token: String, user: User): MutableList<SyncResultData>? =
        mutex.withLock {
            withContext(Dispatchers.IO) {
                val users = WeightDatabase.get().userDao().getUsersByUnionId(user.unionId)
                push(token, users.map { if (it.userId == user.userId) user else it })
            }
        }

    /** Stores the members and rows the server returned for the account [unionId]. */
    suspend fun updateLocalData(unionId: String, list: List<SyncResultData>) = mutex.withLock {
        withContext(Dispatchers.IO) { store(unionId, list) }
    }

    /**
     * First sign-in of an account: the members and diaries kept while signed out (union id "")
     * become the account's once the server has taken them. Returns 0 when every part went
     * through.
     */
    suspend fun syncFirstSignInData(token: String, unionId: String): Int = mutex.withLock {
        withContext(Dispatchers.IO) { sync(token, unionId, true) }
    }

    /** Sign-in of a known account: syncs and brings down its data. Returns 0 on success. */
    suspend fun syncSignInData(token: String, unionId: String): Int = mutex.withLock {
        withContext(Dispatchers.IO) { sync(token, unionId, false) }
    }

    private suspend fun sync(token: String, unionId: String, adopt: Boolean): Int {
        val userDao = WeightDatabase.get().userDao()
        val adopted = if (adopt) {
            // a member made signed out has no memberId yet: it gets its own as one made signed in
            // does, the account id and the current millis (one apart, so that no two are equal)
            val now = System.currentTimeMillis()
            userDao.getUsersByUnionId("").onEachIndexed { i, user ->
                if (user.memberId.isEmpty()) giveMemberId(user, "$unionId${now + i}")
                user.unionId = unionId; user.syncTime = 0
            }
        } else emptyList()
        val result = push(token, userDao.getUsersByUnionId(unionId) + adopted)
            ?: return SyncUtils.SYNC_ERROR_CODE
        store(unionId, result)
        if (!syncStartWeights(token, userDao.getUsersByUnionId(unionId))) {
            return SyncUtils.SYNC_ERROR_CODE
        }
        return syncDiaries(token, unionId, adopt)
    }

    /** Gives [user] and its rows [memberId], here before they are sent. */
    private suspend fun giveMemberId(user: User, memberId: String) {
        val db = WeightDatabase.get()
        val id = user.userId
        user.memberId = memberId
        db.userDao().update(user)
        db.currentWeightDao().updateList(db.currentWeightDao().getCurrentWeightsByTime(id, 0, Long.MAX_VALUE)
            .onEach { it.unionId = memberId })
        db.startWeightDao().updateList(db.startWeightDao().getStartWeights(id).onEach { it.unionId = memberId })
        db.goalWeightDao().updateList(db.goalWeightDao().getGoalWeightsById(id).onEach { it.unionId = memberId })
        db.figureDao().updateList(db.figureDao().getFiguresById(id).onEach { it.unionId = memberId })
        db.calorieDao().updateList(db.calorieDao().getAllCaloriesById(id).onEach { it.unionId = memberId })
    }

    /**
     * Sends [users] with their changed rows in one request; a deleted member goes without rows.
     * On code 0 the sent rows not edited since are marked synced and the server's answer is
     * returned.
     */
    private suspend fun push(token: String, users: List<User>): MutableList<SyncResultData>? {
        val db = WeightDatabase.get()
        val request = SyncDataRequest(users.map { user ->
            if (user.status == 1) {
                return@map SyncRequestData(MemberRequestData(user, user.syncTime), null, null, null, null)
            }
            val id = user.userId
            val weights = db.currentWeightDao().getCurrentWeightsByTime(id, 0, Long.MAX_VALUE)
            val goals = db.goalWeightDao().getGoalWeightsById(id)
            val figures = db.figureDao().getFiguresById(id)
            val calories = db.calorieDao().getAllCaloriesById(id)
            SyncRequestData(
                MemberRequestData(user, user.syncTime),
                CurrentWeightRequestData(weights.filter { it.syncTime == 0L },
                    weights.maxOfOrNull { it.syncTime } ?: 0),
                GoalWeightRequestData(goals.filter { it.syncTime == 0L },
                    goals.maxOfOrNull { it.syncTime } ?: 0),
                FigureRequestData(figures.filter { it.syncTime == 0L },
                    figures.maxOfOrNull { it.syncTime } ?: 0),
                CalorieRequestData(calories.filter { it.syncTime == 0L },
                    calories.maxOfOrNull { it.syncTime } ?: 0)
            )
        })
        val response = call { service().toSyncData(token, request) }
        if (response == null || response.code != SyncUtils.SYNC_SUCCESS_CODE) return null

        val now = System.currentTimeMillis()
        for (data in request.data) {
            val user = data.memberdata.memberinfo ?: continue
            if (user.status == 1) continue
            if (user.syncTime == 0L) {
                user.syncTime = now
                db.userDao().update(user)
            }
            // only a row still stored as it was sent is marked; one edited while the request was
            // on its way stays unsynced and goes with the next sync
            val id = user.userId
            data.currentWeightdata?.currentWeights?.let { rows ->
                val stored = db.currentWeightDao().getCurrentWeightsByTime(id, 0, Long.MAX_VALUE)
                db.currentWeightDao().updateList(rows.filter { it in stored }.onEach { it.syncTime = now })
            }
            data.goalWeightdata?.goalWeights?.let { rows ->
                val stored = db.goalWeightDao().getGoalWeightsById(id)
                db.goalWeightDao().updateList(rows.filter { it in stored }.onEach { it.syncTime = now })
            }
            data.dimensionaldata?.dimensionals?.let { rows ->
                val stored = db.figureDao().getFiguresById(id)
                db.figureDao().updateList(rows.filter { it in stored }.onEach { it.syncTime = now })
            }
            data.caloriedata?.calories?.let { rows ->
                val stored = db.calorieDao().getAllCaloriesById(id)
                db.calorieDao().updateList(rows.filter { it in stored }.onEach { it.syncTime = now })
            }
        }
        return response.data.orEmpty().toMutableList()
    }

    /** Writes the server's members and their rows; a member deleted there is deleted here. */
    private suspend fun store(unionId: String, list: List<SyncResultData>) {
        val db = WeightDatabase.get()
        for (data in list) {
            val member = data.memberdata?.memberinfo ?: continue
            val local = db.userDao().getUserByMemberId(member.memberId)
            if (member.status == 1) {
                if (local != null) db.userDao().deleteByUserId(local.userId)
                continue
            }
            member.unionId = unionId
            val userId = if (local != null) {
                member.userId = local.userId
                db.userDao().update(member)
                local.userId
            } else {
                member.userId = 0
                db.userDao().insert(member).toInt()
            }
            val memberId = member.memberId
            storeRows(data.currentWeightdata?.currentWeights,
                db.currentWeightDao().getCurrentWeightsByTime(userId, 0, Long.MAX_VALUE),
                db.currentWeightDao(), { it.createdAt }, { it.syncTime == 0L }) { row, old ->
                row.id = old?.id ?: 0; row.userId = userId; row.unionId = memberId
            }
            storeRows(data.goalWeightdata?.goalWeights, db.goalWeightDao().getGoalWeightsById(userId),
                db.goalWeightDao(), { it.createdAt }, { it.syncTime == 0L }) { row, old ->
                row.id = old?.id ?: 0; row.userId = userId; row.unionId = memberId
            }
            storeRows(data.dimensionaldata?.dimensionals, db.figureDao().getFiguresById(userId),
                db.figureDao(), { "${it.createdAt}/${it.type}" }, { it.syncTime == 0L }) { row, old ->
                row.id = old?.id ?: 0; row.userId = userId; row.unionId = memberId
            }
            storeRows(data.caloriedata?.calories, db.calorieDao().getAllCaloriesById(userId),
                db.calorieDao(), { it.createdAt }, { it.syncTime == 0L }) { row, old ->
                row.id = old?.id ?: 0; row.userId = userId; row.unionId = memberId
            }
        }
    }

    /** Start weights have no place in the whole-data request and go through their own one. */
    private suspend fun syncStartWeights(token: String, users: List<User>): Boolean {
        val dao = WeightDatabase.get().startWeightDao()
        val locals = users.map { dao.getStartWeights(it.userId) }
        val request = StartWeightSyncRequest(users.mapIndexed { i, user ->
            StartWeightSyncData(locals[i].filter { it.syncTime == 0L },
                locals[i].maxOfOrNull { it.syncTime } ?: 0, user.memberId)
        })
        val response = call { service().toSyncStartWeight(token, request) }
        if (response == null || response.code != SyncUtils.SYNC_SUCCESS_CODE) return false
        val now = System.currentTimeMillis()
        val stored = users.flatMap { dao.getStartWeights(it.userId) }
        for (data in request.startWeightSyncData.orEmpty()) {
            val rows = data.startWeights.orEmpty()
            dao.updateList(rows.filter { it in stored }.onEach { it.syncTime = now })
        }
        response.data?.forEachIndexed { i, rows ->
            if (i < users.size) storeRows(rows, locals[i], dao, { it.createdAt }, { it.syncTime == 0L }) { row, old ->
                row.id = old?.id ?: 0; row.userId = users[i].userId; row.unionId = users[i].memberId
            }
        }
        return true
    }

    /** Diaries belong to the account, not to a member; [adopt] takes over the signed-out ones. */
    private suspend fun syncDiaries(token: String, unionId: String, adopt: Boolean): Int {
        val dao = WeightDatabase.get().diaryDao()
        val local = dao.getSyncDiaries(unionId)
        val adopted = if (adopt) {
            dao.getSyncDiaries("").onEach { it.unionId = unionId; it.syncTime = 0 }
        } else emptyList()
        val changed = local.filter { it.syncTime == 0L } + adopted
        val request = SyncDiaryRequest(SyncDiaryData(changed, local.maxOfOrNull { it.syncTime } ?: 0))
        val response = call { service().toSyncDiary(token, request) }
        if (response == null || response.code != SyncUtils.SYNC_SUCCESS_CODE) {
            return SyncUtils.SYNC_ERROR_CODE
        }
        val now = System.currentTimeMillis()
        val stored = dao.getSyncDiaries(unionId)
        dao.updateList(changed.filter { it in stored || it in adopted }.onEach { it.syncTime = now })
        storeRows(response.data, local + adopted, dao, { it.createdAt }, { it.syncTime == 0L }) { row, old ->
            row.id = old?.id ?: 0; row.unionId = unionId
        }
        return SyncUtils.SYNC_SUCCESS_CODE
    }

    /**
     * Writes the server's [rows] over the local rows with the same [key] and adds the others; a
     * local row with changes not yet sent ([unsent]) is kept. [adopt] gives each row its local id
     * (0 for a new one) and owner.
     */
    private suspend fun <T> storeRows(
        rows: List<T>?, local: List<T>, dao: BaseDao<T>, key: (T) -> Any, unsent: (T) -> Boolean,
        adopt: (T, T?) -> Unit
    ) {
        val updates = ArrayList<T>()
        val inserts = ArrayList<T>()
        for (row in rows.orEmpty()) {
            val old = local.find { key(it) == key(row) }
            if (old != null && unsent(old)) continue
            adopt(row, old)
            if (old != null) updates.add(row) else inserts.add(row)
        }
        dao.updateList(updates)
        dao.insertList(inserts)
    }

    /** The answer's body, or null when the server can't be reached or answers unreadably. */
    private fun <T> call(request: () -> Call<T>): T? = try {
        request().execute().body()
    } catch (e: Exception) {
        null
    }

    companion object {
        private val manager by lazy { SyncDataManager() }

        fun getInstance(): SyncDataManager = manager
    }
}
