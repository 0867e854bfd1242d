/*
 * Checks that SyncDataManager sends locally created member, weight, figure, calorie and diary rows
 * to the rule's test server and writes the server's sync time back onto them, and that it leaves
 * them unsynced when the server answers with an error. setUp signs in once per test with a WeChat
 * code to get an account token and unionId. addRows then fills WeightDatabase with one row of each
 * kind. Each test runs a sync call and waits for it to finish. It then compares what
 * `server.stored` holds with what the DAOs read back locally.
 */
package com.ralmevio.reduceweight.util

import com.ralmevio.reduceweight.AppServerRule
import com.ralmevio.reduceweight.db.WeightDatabase
import com.ralmevio.reduceweight.net.UserHttpService
import com.ralmevio.reduceweight.vo.Account
import com.ralmevio.reduceweight.vo.Calorie
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.Diary
import com.ralmevio.reduceweight.vo.Figure
import com.ralmevio.reduceweight.vo.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class SyncDataManagerTest {

    /**
     * JUnit only finds rules on public fields or getters, so the annotation is aimed at the Kotlin
     * property's getter.
     */
    @get:Rule
    val serverRule = AppServerRule()
    /**
     * These getters fetch the server, database and manager again on every access instead of
     * holding them in fields.
     */
    private val server get() = serverRule.server
    private lateinit var account: Account
    private val db get() = WeightDatabase.get()
    private val manager get() = SyncDataManager.getInstance()

    @Before
    fun setUp() {
        // This builds its own Retrofit client on the rule's base URL and signs in synchronously
        // with `execute()`; `!!` fails setUp if the answer has no body.
        account = Retrofit.Builder().baseUrl(serverRule.baseUrl).addConverterFactory(GsonConverterFactory.create())
            .build().create(UserHttpService::class.java)
            .toSignInByWeChat("code-1").execute().body()!!.data
    }

    /** A member with one new weight, figure and calorie row, plus a diary of the account. */
    private fun addRows(unionId: String, memberId: String = "m1"): User = runBlocking {
        val t = 1_700_000_000_000L
        val user = User(0, 1, null, "A", null, 0, t, t, 0, memberId, unionId)
        // `insert` returns the generated id, which is copied into `user` so the child rows and the
        // later DAO reads use that id.
        user.userId = db.userDao().insert(user).toInt()
        db.currentWeightDao().insert(CurrentWeight(0, t, t + 5, user.userId, 60.5, 0, 0, 0, memberId))
        db.figureDao().insert(Figure(0, t, t + 5, "waist", user.userId, 70.0, 0, 0, memberId))
        db.calorieDao().insert(Calorie(0, t, t + 5, "rice", 116, 232, 200, 0, null, user.userId, 0, 0, memberId))
        // The diary belongs to the unionId rather than to the member, which is why it is sent by
        // `syncDiaryData` and not by `syncData`.
        db.diaryDao().insert(Diary(0, t, t + 5, null, "hello", 2, 0, 0, unionId))
        user
    }

    @Test
    fun changedRowsReachTheServerAndAreMarkedSynced() = runBlocking {
        val user = addRows(account.unionId)

        // `join` waits for each sync job, so the server and the database are settled before the
        // asserts.
        manager.syncData(account.token, user).join()
        manager.syncDiaryData(account.token, account.unionId).join()

        // `single()` fails when there are zero rows or more than one, so each check also rules out
        // a duplicate upload.
        val weight = server.stored(account.unionId, "currentweight").single()
        assertEquals(60.5, weight.get("value").asDouble, 0.0)
        assertEquals("waist", server.stored(account.unionId, "figure").single().get("ditype").asString)
        assertEquals("rice", server.stored(account.unionId, "calorie").single().get("name").asString)
        val diary = server.stored(account.unionId, "diary").single()
        assertEquals("hello", diary.get("content").asString)
        assertEquals("m1", server.stored(account.unionId, "member").single().get("memberid").asString)

        // the local rows now carry the server's sync time
        val id = user.userId
        assertEquals(weight.get("synctime").asLong, db.currentWeightDao().getCurrentWeights(id).single().syncTime)
        assertTrue(db.figureDao().getFiguresById(id).single().syncTime > 0)
        assertTrue(db.calorieDao().getAllCaloriesById(id).single().syncTime > 0)
        assertEquals(diary.get("synctime").asLong, db.diaryDao().getSyncDiaries(account.unionId).single().syncTime)
        assertTrue(db.userDao().getSyncUser(id)!!.syncTime > 0)
    }

    @Test
    fun rowsStayUnsyncedWhenTheServerAnswersAnError() = runBlocking {
        val user = addRows(account.unionId)

        // The server does not know this token and answers with an error code, so nothing is stored
        // and every local sync time must stay 0.
        manager.syncData("token-the-server-never-issued", user).join()
        manager.syncDiaryData("token-the-server-never-issued", account.unionId).join()

        assertTrue(server.stored(account.unionId, "currentweight").isEmpty())
        assertEquals(0L, db.currentWeightDao().getCurrentWeights(user.userId).single().syncTime)
        assertEquals(0L, db.calorieDao().getAllCaloriesById(user.userId).single().syncTime)
        assertEquals(0L, db.diaryDao().getSyncDiaries(account.unionId).single().syncTime)
        assertEquals(0L, db.userDao().getSyncUser(user.userId)!!.syncTime)
    }

    @Test
    fun aWeightEditedWhileTheRequestWaitsKeepsTheEditAndGoesNextTime() = runBlocking {
        val user = addRows(account.unionId)
        val weight = db.currentWeightDao().getCurrentWeights(user.userId).single()
        val before = server.requestCount
        // the server answers under its own lock, so holding it keeps the request waiting
        val job = synchronized(server) {
            val job = manager.syncData(account.token, user)
            while (server.requestCount == before) Thread.sleep(10)
            // A suspend call can't sit inside a `synchronized` block, so the update runs in its
            // own `runBlocking`.
            runBlocking(Dispatchers.IO) { db.currentWeightDao().update(weight.copy(value = 61.0)) }
            job
        }
        job.join()
        val kept = db.currentWeightDao().getCurrentWeights(user.userId).single()
        // After the late answer, the edited row must still hold 61.0 with syncTime 0, so the sync
        // has not overwritten the newer edit.
        assertEquals(61.0 to 0L, kept.value to kept.syncTime)

        manager.syncData(account.token, user).join()
        // The server keys rows by createtime, so the second upload replaces the stored row instead
        // of adding one, and `single()` still holds.
        assertEquals(61.0, server.stored(account.unionId, "currentweight").single().get("value").asDouble, 0.0)
    }

    /** As WXEntryActivity: a first sign-in takes the signed-out data, a later one brings it back. */
    @Test
    fun signInDataLandsInTheLocalDatabase() = runBlocking {
        // An empty unionId and memberId mark the rows as made while signed out.
        addRows("", "") // as made signed out
        val token = account.token!!

        assertEquals(0, manager.syncFirstSignInData(token, account.unionId))
        assertEquals(account.unionId, db.userDao().getUserFirst(account.unionId)!!.unionId)
        // adopted with a memberId of its own, which its rows carry too
        val memberId = db.userDao().getUserFirst(account.unionId)!!.memberId
        // The adopted memberId is the unionId followed by 13 digits, the length of a millisecond
        // count such as t = 1700000000000.
        assertTrue(memberId, memberId.matches(Regex("${account.unionId}\\d{13}")))
        assertEquals(memberId, server.stored(account.unionId, "currentweight").single().get("memberid").asString)
        assertEquals("hello", server.stored(account.unionId, "diary").single().get("content").asString)

        // Emptying every local table acts like a fresh install, so `syncSignInData` must rebuild
        // the user and all its rows from the server alone.
        withContext(Dispatchers.IO) { db.clearAllTables() }
        assertEquals(0, manager.syncSignInData(token, account.unionId))

        val user = db.userDao().getUserFirst(account.unionId)
        assertNotNull(user)
        assertEquals(memberId, user!!.memberId)
        assertEquals(60.5, db.currentWeightDao().getCurrentWeights(user.userId).single().value, 0.0)
        assertEquals("waist", db.figureDao().getFiguresById(user.userId).single().type)
        assertEquals("rice", db.calorieDao().getAllCaloriesById(user.userId).single().name)
        assertEquals("hello", db.diaryDao().getSyncDiaries(account.unionId).single().content)
    }
}
