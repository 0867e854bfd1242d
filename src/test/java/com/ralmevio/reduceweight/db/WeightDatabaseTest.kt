/*
 * Checks the app's database from two sides. The first test writes rows through each repository and
 * its DAOs and reads them back. The second writes a file by hand in the version 1 table layout and
 * checks that WeightDatabase.get() opens it and that the old rows come back through the current
 * DAOs. resetWeightDatabase runs around each test; the migration test needs get() to open the file
 * it has just written rather than a database left from an earlier test.
 */
package com.ralmevio.reduceweight.db

import android.database.sqlite.SQLiteDatabase
import com.ralmevio.reduceweight.WaterApp
import com.ralmevio.reduceweight.repo.AccountRepo
import com.ralmevio.reduceweight.repo.CalorieRepo
import com.ralmevio.reduceweight.repo.DiaryRepo
import com.ralmevio.reduceweight.repo.FigureRepo
import com.ralmevio.reduceweight.repo.SubscribeRepo
import com.ralmevio.reduceweight.repo.UserRepo
import com.ralmevio.reduceweight.resetWeightDatabase
import com.ralmevio.reduceweight.vo.Account
import com.ralmevio.reduceweight.vo.Calorie
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.Diary
import com.ralmevio.reduceweight.vo.Figure
import com.ralmevio.reduceweight.vo.GoalWeight
import com.ralmevio.reduceweight.vo.StartWeight
import com.ralmevio.reduceweight.vo.Subscribe
import com.ralmevio.reduceweight.vo.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeightDatabaseTest {

    /**
     * Both annotations sit on one method, so the reset runs before and after every test.
     */
    @Before
    @After
    fun reset() = resetWeightDatabase()

    @Test
    fun eachDaoWritesAndReadsBackThroughItsRepo() = runBlocking {
        val db = WeightDatabase.get()
        val users = UserRepo(db.userDao(), db.startWeightDao(), db.currentWeightDao(), db.goalWeightDao())
        // Id 0 leaves the key to the insert; the test then reads back the generated id instead of
        // assuming 1.
        users.insertUser(User(0, 1, 631152000000L, "用户000001", null, 0, 1000L, 1000L, 0L, "m1", "u1"))
        val userId = users.getUserNewestId()
        assertEquals("用户000001", users.getUserById(userId)!!.name)

        users.insertStartWeight(StartWeight(1, 1000L, 1000L, userId, 80.0, 0, 0, 0L, "m1"))
        users.addCurrentWeight(CurrentWeight(1, 2000L, 2000L, userId, 79.5, 0, 0, 0L, "m1"))
        users.addCurrentWeight(CurrentWeight(2, 3000L, 3000L, userId, 79.0, 0, 0, 0L, "m1"))
        users.insertGoalWeight(GoalWeight(1, 1000L, 1000L, userId, 70.0, 0, 0, 0L, "m1"))
        assertEquals(80.0, users.getNewestStartWeight(userId)!!.value, 0.0)
        // The window 0–5000 holds both current weights at 2000 and 3000. The last of them, at
        // 3000, is 79.0 rather than the first one's 79.5.
        assertEquals(79.0, users.getCurrentWeightLastOfDay(userId, 0L, 5000L)!!.value, 0.0)
        assertEquals(70.0, users.getNewestGoalWeight(userId)!!.value, 0.0)

        val figures = FigureRepo(db.userDao(), db.currentWeightDao(), db.figureDao())
        // Measurements of every kind share one table, keyed by the type string, here "height".
        figures.addFigure(Figure(1, 2000L, 2000L, "height", userId, 172.0, 0, 0L, "m1"))
        assertEquals(172.0, figures.getFigureOfNewest(userId, "height")!!.value, 0.0)

        val calories = CalorieRepo(db.calorieDao())
        calories.addCalorie(Calorie(1, 2000L, 2000L, "米饭", 116, 0, 200, 1, null, userId, 0, 0L, "m1"))
        // The two rows differ in the second-to-last field before the sync fields: 0 for the food,
        // 1 for the sport. The asserts below show the status-1 row left out of getCalories but
        // still returned by getSportCommonCalories.
        calories.addCalorie(Calorie(2, 2100L, 2100L, "跑步", 600, 0, 30, 4, null, userId, 1, 0L, "m1"))
        // status 1 is a soft delete: only the live row is listed
        assertEquals(listOf("米饭"), calories.getCalories(userId).map { it.name })
        assertEquals("米饭", calories.getFoodCommonCalories(userId).single().name)
        assertEquals("跑步", calories.getSportCommonCalories(userId).single().name)

        val diaries = DiaryRepo(db.diaryDao())
        diaries.addDiary(Diary(1, 2000L, 2000L, "标题", "内容", 2, 0, 0L, "u1"))
        // The first diary written into an empty table gets id 1.
        assertEquals(1L, diaries.getDiaryLastId())

        val accounts = AccountRepo(db.accountDao())
        accounts.addAccount(Account(1, "昵称", null, "t1", 1000L, "u1", null, null, 1, 0))
        assertEquals("t1", accounts.getAccountByUnionId("u1")!!.token)

        val subscribes = SubscribeRepo(db.subscribeDao())
        // An endTime of -1 is stored and read back unchanged. A lookup with the same union id and
        // a different second key finds no row and gives null.
        subscribes.addSubscribe(Subscribe(1, 0, 1000L, -1L, 1, "u1"))
        assertEquals(-1L, subscribes.getSubscribe("u1", 0)!!.endTime)
        assertNull(subscribes.getSubscribe("u1", 1))
    }

    @Test
    fun version1FileMigratesToTheCurrentSchema() = runBlocking {
        // The file goes at the path and name WeightDatabase uses, so get() opens this file instead
        // of creating a new one.
        val file = WaterApp.instance.getDatabasePath(WeightDatabase.DB_NAME)
        // The databases directory may not exist yet in a fresh test application.
        file.parentFile!!.mkdirs()
        // use closes this handle before the app opens the same file.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v1 ->
            v1.execSQL("CREATE TABLE users (user_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, sex INTEGER NOT NULL, name TEXT NOT NULL, created_at INTEGER NOT NULL)")
            v1.execSQL("INSERT INTO users VALUES (1, 0, '小红', 1000)")
            // The version 1 schema had one table per measurement, all of the same shape, differing
            // only in the name of the value column.
            for ((table, column) in listOf("currentweights" to "current_weight", "startweights" to "start_weight",
                    "goalweights" to "goal_weight", "heights" to "height", "busts" to "bust", "waists" to "waist",
                    "hiplines" to "hipline", "upperarms" to "upper_arm", "shoulderwidths" to "shoulder_width",
                    "thighcircumferences" to "thigh_circumference", "calfcircumferences" to "calf_circumference")) {
                v1.execSQL("CREATE TABLE $table (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, created_at INTEGER NOT NULL, user_id INTEGER NOT NULL, $column REAL NOT NULL)")
            }
            v1.execSQL("INSERT INTO currentweights (created_at, user_id, current_weight) VALUES (2000, 1, 61.5)")
            v1.execSQL("INSERT INTO startweights (created_at, user_id, start_weight) VALUES (1000, 1, 63.0)")
            v1.execSQL("INSERT INTO waists (created_at, user_id, waist) VALUES (2000, 1, 70.0)")
            // trends, sports and foods name their time column create_at, not created_at, so the
            // migration has to read both spellings.
            v1.execSQL("CREATE TABLE trends (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, create_at INTEGER NOT NULL, user_id INTEGER NOT NULL, content TEXT)")
            v1.execSQL("INSERT INTO trends (create_at, user_id, content) VALUES (3000, 1, '第一天')")
            v1.execSQL("CREATE TABLE sports (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, create_at INTEGER NOT NULL, user_id INTEGER NOT NULL, name TEXT, tips TEXT)")
            v1.execSQL("INSERT INTO sports (create_at, user_id, name, tips) VALUES (3000, 1, '跳绳', NULL)")
            v1.execSQL("CREATE TABLE foods (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, create_at INTEGER NOT NULL, user_id INTEGER NOT NULL, name TEXT, calorie REAL, count INTEGER, category INTEGER, tips TEXT)")
            v1.execSQL("INSERT INTO foods (create_at, user_id, name, calorie, count, category, tips) VALUES (6000, 1, '米饭', 116, 1, 0, NULL)")
            // This sets SQLite's user_version, which the open compares with the current schema
            // version to run the upgrade from 1.
            v1.version = 1
        }

        val db = WeightDatabase.get()
        val users = UserRepo(db.userDao(), db.startWeightDao(), db.currentWeightDao(), db.goalWeightDao())
        // The asserts trace each old table to its new home: currentweights and startweights to the
        // weight DAOs, waists to figures of type "waist", sports and foods to calorie rows, and
        // trends to diaries.
        assertEquals("小红", users.getUserById(1)!!.name)
        assertEquals(61.5, users.getCurrentWeightLastOfDay(1, 0L, 5000L)!!.value, 0.0)
        assertEquals(63.0, users.getNewestStartWeight(1)!!.value, 0.0)
        assertEquals(70.0, db.figureDao().getFigureOfNewest(1, "waist")!!.value, 0.0)
        assertEquals("跳绳", db.calorieDao().getSyncCalorie(1, 5000L)!!.name)
        // a food of version 1 reaches calorie with its old calorie as the total
        val food = db.calorieDao().getCalories(1).first()
        assertEquals("米饭" to 116, food.name to food.calories)
        // Migrated trends are found under the empty union id, the same key signed-out diaries use
        // in DiaryTest.
        assertEquals(listOf("第一天"), db.diaryDao().getSyncDiaries("").map { it.content })
    }
}
