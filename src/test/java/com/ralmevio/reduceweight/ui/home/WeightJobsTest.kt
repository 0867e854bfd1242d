/*
 * Robolectric tests that run Home's weight tasks through MainActivity and its child screens, then
 * check both the rows Room stored and the text on screen. Each test begins with an empty database
 * and no chosen member. It may seed a member through the DAOs on a worker thread, then write the
 * unit preference, and only then build MainActivity, so that Home's first load already sees both.
 * Fragments are found by walking every nested fragment manager until one of the wanted type is
 * resumed. Stored rows are read back with raw SQL, and chart text is captured by drawing the chart
 * onto a recording Canvas.
 */
package com.ralmevio.reduceweight.ui.home

import android.content.Intent
import android.database.Cursor
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.MainActivity
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.db.WeightDatabase
import com.ralmevio.reduceweight.enter
import com.ralmevio.reduceweight.idleMainUntil
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.openWeightSheet
import com.ralmevio.reduceweight.resetWeightDatabase
import com.ralmevio.reduceweight.ui.intro.AddUserInfoFragment
import com.ralmevio.reduceweight.ui.intro.FirstLeadDialogFragment
import com.ralmevio.reduceweight.ui.intro.LeadActivity
import com.ralmevio.reduceweight.ui.intro.SecondLeadDialogFragment
import com.ralmevio.reduceweight.ui.intro.SecondLeadFragment
import com.ralmevio.reduceweight.util.DateUtils
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.GoalWeight
import com.ralmevio.reduceweight.vo.User
import com.ralmevio.reduceweight.widget.AddWeightFragment
import com.ralmevio.reduceweight.widget.CustomFigureView
import java.util.Calendar
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The weight jobs of the Home tab as a user runs them from MainActivity: the first member's
 * profile, today's weight, the goal and start weights, the statistics screens and Home's week
 * chart, each checked in the stored rows and on the screen, in the unit chosen in settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WeightJobsTest {

    /**
     * One day in milliseconds, 86,400,000, used to place records whole days before now.
     */
    private val day = 24 * 60 * 60 * 1000L

    /**
     * Runs both before and after each test, so neither the database nor the member held by
     * AccountManager.get() carries over into the next test.
     */
    @Before
    @After
    fun reset() {
        resetWeightDatabase()
        // The chosen member would otherwise survive the database reset and point at a user row
        // that no longer exists.
        AccountManager.get().updateChooseUser(null)
    }

    /** Room refuses the main thread. */
    private fun <T> io(block: suspend () -> T): T {
        // runCatching keeps an exception thrown on the worker thread, and getOrThrow rethrows it
        // on the test thread after join, so a failing query fails the test instead of leaving
        // result null.
        var result: Result<T>? = null
        thread { result = runCatching { runBlocking { block() } } }.join()
        return result!!.getOrThrow()
    }

    /** Each row of [sql] as text columns; a weight reads "55.0". */
    private fun rows(sql: String): List<List<String?>> = io {
        // Queries through Room's open helper directly, so any table can be read without a DAO, and
        // the cursor is closed by use.
        WeightDatabase.get().openHelper.readableDatabase.query(sql).use { c ->
            fun column(i: Int) = if (c.getType(i) == Cursor.FIELD_TYPE_FLOAT) c.getDouble(i).toString() else c.getString(i)
            // The sequence ends on the first false moveToNext, so an empty table gives an empty
            // list. A FLOAT column is turned into a Double and then a String, so 55 reads "55.0";
            // other columns use getString.
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).map(::column) else null }.toList()
        }
    }

    /** A member as the first profile stores it: signed out, so no account. */
    private fun addMember(weights: List<Pair<Long, Double>>, goal: Double?, unit: Int = 0): Int = io {
        val db = WeightDatabase.get()
        val now = System.currentTimeMillis()
        // The generated row id, converted to Int, links every weight and goal row below to this
        // member.
        val userId = db.userDao().insert(User(0, 1, 631152000000L, "小明", null, 0, now, now, 0L, "", "")).toInt()
        // Each pair becomes a CurrentWeight whose created and updated times both equal the given
        // time, so ordering by created_at follows the list. The one unit argument applies to every
        // row.
        weights.forEach { (time, value) ->
            db.currentWeightDao().insert(CurrentWeight(0, time, time, userId, value, unit, 0, 0L, ""))
        }
        // A null goal stores no goal row, which setTheGoalWeightInJin relies on. Otherwise the
        // goal is dated 30 days back.
        goal?.let { db.goalWeightDao().insert(GoalWeight(0, now - 30 * day, now - 30 * day, userId, it, unit, 0, 0L, "")) }
        userId
    }

    private fun startMain(unit: Int = 0): MainActivity {
        // commit writes the unit synchronously before the activity is built. The tests show 0 as
        // 公斤, 2 as 斤 and 3 as 磅.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
            .edit().putInt("unit_check_key", unit).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun FragmentActivity.allFragments(): List<Fragment> {
        // Depth-first: each fragment comes before its children, so dialogs hosted in child
        // managers are found too.
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return supportFragmentManager.fragments.flatMap { walk(it) }
    }

    private inline fun <reified T : Fragment> FragmentActivity.awaitFragment(): T {
        var found: T? = null
        // Only a resumed fragment is accepted, so one that is still starting or is being removed
        // is not returned.
        idleMainUntil { found = allFragments().filterIsInstance<T>().firstOrNull { it.isResumed }; found != null }
        return found!!
    }

    private fun FragmentActivity.home(): HomeFragment = awaitFragment()

    private fun AddWeightFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** Drags the ruler by [steps] tenths, slowly enough that it settles without a fling. */
    private fun CustomFigureView.drag(steps: Int) {
        // One tenth is 8 dp in pixels. At xhdpi that is 16 px, so drag(55) moves the finger 880 px
        // leftward in ten 88 px moves.
        val tick = 8 * resources.displayMetrics.density
        var time = 0L
        var x = 2000f
        // Event times advance 1000 ms per event, so the finger moves slowly enough that the ruler
        // stops where the finger lifts instead of flinging.
        fun send(action: Int) {
            // downTime is 0 and y stays at 10, so only x changes between events.
            val e = MotionEvent.obtain(0, time, action, x, 10f, 0)
            dispatchTouchEvent(e)
            e.recycle()
            time += 1000
        }
        send(MotionEvent.ACTION_DOWN)
        repeat(10) { x -= steps * tick / 10; send(MotionEvent.ACTION_MOVE) }
        send(MotionEvent.ACTION_UP)
    }

    /** The texts a chart view draws. */
    private fun View.drawnTexts(): List<String> {
        val texts = mutableListOf<String>()
        // Only this drawText overload is recorded. Other drawing goes to a plain Canvas with no
        // bitmap behind it.
        draw(object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                texts += text
            }
        })
        return texts
    }

    /**
     * Waits for the text, then asserts it, so a wait that runs out reports the text actually
     * shown.
     */
    private fun idleUntilText(view: TextView, text: String) =
        idleMainUntil { view.text.toString() == text }.also { assertEquals(text, view.text.toString()) }

    @Test
    fun firstMemberProfileOnAnEmptyDatabaseFillsHome() {
        val main = startMain()
        val profile = main.awaitFragment<AddUserInfoFragment>()
        // On an empty database the first profile cannot be dismissed.
        assertFalse(profile.isCancelable)

        val first = main.awaitFragment<FirstLeadDialogFragment>()
        first.binding.maleButton.performClick()
        // a birthday before 1970 (negative millis) is taken
        first.binding.datePicker.updateDate(1965, Calendar.MAY, 20)
        first.binding.nextButton.performClick()

        val second = main.awaitFragment<SecondLeadDialogFragment>()
        // Starting from the ruler's initial value, these drags give the start weight the test
        // checks next, 65.5 公斤, and the goal of 55.0 and the height of 172.0 that are stored
        // later.
        second.binding.startWeightView.drag(55)
        second.binding.goalWeightView.drag(-50)
        second.binding.heightView.drag(20)
        assertEquals("65.5 公斤", second.binding.startWeightValueView.text.toString())
        second.binding.nextButton.performClick()

        val home = main.home()
        // Home showing the goal 55.0 means the wizard's rows are saved and loaded.
        idleUntilText(home.binding.homeTopGroup.goalWeightView, "55.0")
        val users = rows("select user_id, sex, birthday, name from users")
        // single fails unless exactly one user row exists. The columns arrive as strings in select
        // order.
        val (userId, sex, birthday, name) = users.single()
        assertEquals("1", sex)
        val born = Calendar.getInstance().apply { timeInMillis = birthday!!.toLong() }
        assertEquals(listOf(1965, Calendar.MAY, 20), listOf(born[Calendar.YEAR], born[Calendar.MONTH], born[Calendar.DATE]))
        // No name was entered, so the stored name is 用户 followed by one to six digits.
        assertTrue(name!!.matches(Regex("用户\\d{1,6}")))
        assertEquals(listOf(listOf(userId, "65.5", "0")), rows("select user_id, value, unit from startweight"))
        assertEquals(listOf(listOf(userId, "65.5", "0")), rows("select user_id, value, unit from currentweight"))
        assertEquals(listOf(listOf(userId, "55.0", "0")), rows("select user_id, value, unit from goalweight"))
        assertEquals(listOf(listOf(userId, "height", "172.0")), rows("select user_id, type, value from figure"))
        // The new member is chosen both in the checkUserId preference and in AccountManager.
        assertEquals(userId!!.toInt(), PreferenceManager.getDefaultSharedPreferences(main).getInt("checkUserId", 0))
        assertEquals(userId.toInt(), AccountManager.get().chooseUser!!.userId)

        home.binding.homeTopGroup.run {
            assertTrue(userNameView.text.endsWith(name))
            assertEquals("65.5", startWeightView.text.toString())
            assertEquals("65.5", currentWeightValueView.text.toString())
        }
        // 65.5 − 55.0 leaves 10.5 kg to the goal.
        assertEquals("距离目标体重还差10.5公斤", home.binding.tipsView.text.toString())
        assertTrue(profile.isRemoving || !profile.isAdded)
    }

    @Test
    fun aBirthdayInTheFutureIsRefused() {
        val main = startMain()
        val first = main.awaitFragment<FirstLeadDialogFragment>()
        // January 1 of next year is always in the future, whatever today is.
        first.binding.datePicker.updateDate(Calendar.getInstance()[Calendar.YEAR] + 1, Calendar.JANUARY, 1)
        first.binding.nextButton.performClick()
        assertEquals("您输入的生日有误", ShadowToast.getTextOfLatestToast())
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(first.isResumed)
        // The refused birthday stores no user.
        assertTrue(rows("select * from users").isEmpty())
    }

    @Test
    fun recordTodaysWeightFromThePlusThenEditItFromHomesTopWeight() {
        val now = System.currentTimeMillis()
        // One record three days old, so today's entry is added as a second row.
        val userId = addMember(listOf(now - 3 * day to 70.0), goal = 60.0)
        val main = startMain()
        val home = main.home()
        idleUntilText(home.binding.homeTopGroup.startWeightView, "70.0")

        val add = main.openWeightSheet()
        assertEquals("新增体重", add.text(R.id.title_view))
        assertEquals("公斤", add.text(R.id.weight_unit_view))
        add.enter("68.5")
        idleMainUntil { ShadowToast.getTextOfLatestToast() == "体重已保存" }
        // The new weight is a second row; the earlier record is not replaced.
        assertEquals(2, rows("select * from currentweight").size)
        val today = rows("select id, user_id, value, unit from currentweight order by created_at desc").first()
        assertEquals(listOf(userId.toString(), "68.5", "0"), today.drop(1))
        home.binding.homeTopGroup.run {
            idleUntilText(currentWeightValueView, "68.5")
            // 68.5 − 70.0 = −1.5 against the previous record.
            assertEquals("-1.5", recordLastView.text.toString())
        }
        // 68.5 − 60.0 = 8.5 kg to the goal.
        assertEquals("距离目标体重还差8.5公斤", home.binding.tipsView.text.toString())

        // Home's top weight edits today's record in place
        home.binding.homeTopGroup.topWeightGroup.performClick()
        val edit = main.awaitFragment<AddWeightFragment>()
        assertEquals("修改体重", edit.text(R.id.title_view))
        edit.enter("67")
        idleUntilText(home.binding.homeTopGroup.currentWeightValueView, "67.0")
        // The same id now holds 67.0, and the row count stays at two.
        assertEquals(listOf(today[0], "67.0"), rows("select id, value from currentweight order by created_at desc").first())
        assertEquals(2, rows("select * from currentweight").size)
        // 67.0 − 70.0 = −3.0.
        assertEquals("-3.0", home.binding.homeTopGroup.recordLastView.text.toString())
    }

    @Test
    fun anEmptyOrTooLargeWeightIsRefused() {
        addMember(listOf(System.currentTimeMillis() - day to 70.0), goal = 60.0)
        val main = startMain()
        // The sheet needs a chosen member, so the test waits for Home to choose one.
        idleMainUntil { AccountManager.get().chooseUser != null }

        main.openWeightSheet().enter("")
        assertEquals("请输入体重", ShadowToast.getTextOfLatestToast())

        val add = main.openWeightSheet()
        // 300 kg is the keypad's bound: the third digit is refused
        add.requireView().run {
            findViewById<View>(R.id.num_3_view).performClick()
            findViewById<View>(R.id.num_0_view).performClick()
            findViewById<View>(R.id.num_0_view).performClick()
        }
        assertEquals("体重输入过大", ShadowToast.getTextOfLatestToast())
        // The refused digit leaves "30" in the field.
        assertEquals("30", add.text(R.id.weight_value_view))
        add.requireView().findViewById<View>(R.id.cancel_button).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Cancel saves nothing, so only the seeded row remains.
        assertEquals(1, rows("select * from currentweight").size)
    }

    @Test
    fun setTheGoalWeightInJin() {
        val userId = addMember(listOf(System.currentTimeMillis() - day to 70.0), goal = null)
        val main = startMain(unit = 2)
        val home = main.home()
        // 70 kg shows as 140.0 斤 with unit 2.
        idleUntilText(home.binding.homeTopGroup.startWeightView, "140.0")

        home.binding.homeTopGroup.goalWeightGroup.performClick()
        val add = main.awaitFragment<AddWeightFragment>()
        assertEquals("目标体重", add.text(R.id.title_view))
        assertEquals("斤", add.text(R.id.weight_unit_view))
        add.enter("110")
        idleUntilText(home.binding.homeTopGroup.goalWeightView, "110.0")
        // The goal is stored as entered, 110 with unit 2, not converted to kilograms.
        assertEquals(listOf(listOf(userId.toString(), "110.0", "2")), rows("select user_id, value, unit from goalweight"))
        // 140.0 − 110.0 = 30.0 斤.
        assertEquals("距离目标体重还差30.0斤", home.binding.tipsView.text.toString())
    }

    @Test
    fun editTheStartWeight() {
        val now = System.currentTimeMillis()
        // The start weight is the oldest record, 80.0, not the later 75.0.
        addMember(listOf(now - 10 * day to 80.0, now - 3 * day to 75.0), goal = 60.0)
        val main = startMain()
        val home = main.home()
        idleUntilText(home.binding.homeTopGroup.startWeightView, "80.0")

        home.binding.homeTopGroup.startWeightGroup.performClick()
        val edit = main.awaitFragment<AddWeightFragment>()
        assertEquals("修改体重", edit.text(R.id.title_view))
        // The sheet's hint shows the value being edited.
        assertEquals("80.0", edit.requireView().findViewById<TextView>(R.id.weight_value_view).hint.toString())
        edit.enter("82")
        idleUntilText(home.binding.homeTopGroup.startWeightView, "82.0")
        // The oldest row is updated in place, and the newer one is unchanged.
        assertEquals(listOf(listOf("82.0"), listOf("75.0")), rows("select value from currentweight order by created_at"))
    }

    @Test
    fun weightStatisticsScreensListTheDayAndChartEveryRecordInPounds() {
        val now = System.currentTimeMillis()
        val startOfToday = DateUtils.getDayTimeScope(now).startTime!!
        // One third and two thirds of the time since midnight, so both records fall today, in
        // order, before now.
        val morning = startOfToday + (now - startOfToday) / 3
        val later = startOfToday + 2 * (now - startOfToday) / 3
        // Kilogram values that the assertions below show as 200.0, 180.0, 175.0 and 150.0 磅.
        addMember(listOf(now - 5 * day to 90.72, morning to 81.648, later to 79.38), goal = 68.04)
        val main = startMain(unit = 3)
        val home = main.home()
        idleUntilText(home.binding.homeTopGroup.startWeightView, "200.0")

        home.binding.weightDetailsButton.performClick()
        val details = Robolectric.buildActivity(WeightDetailsActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        val list = details.findViewById<RecyclerView>(R.id.data_recycler_view)
        // Waits for both the adapter's count and the laid-out children, since the rows are read by
        // child index.
        idleMainUntil { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        // the day's records, newest first, each with its change from the one before
        fun row(i: Int) = list.getChildAt(i)
        assertEquals("175.0 磅", row(0).findViewById<TextView>(R.id.content_view).text.toString())
        // 175.0 − 180.0 = −5.0.
        assertEquals("-5.0", row(0).findViewById<TextView>(R.id.tips_view).text.toString())
        assertEquals("180.0 磅", row(1).findViewById<TextView>(R.id.content_view).text.toString())
        // the day's first against the previous day's last
        assertEquals("-20.0", row(1).findViewById<TextView>(R.id.tips_view).text.toString())

        // a tap edits that record
        row(0).findViewById<View>(R.id.content_group).performClick()
        val edit = details.awaitFragment<AddWeightFragment>()
        assertEquals("修改体重", edit.text(R.id.title_view))
        edit.enter("176")
        idleMainUntil { list.getChildAt(0)?.findViewById<TextView>(R.id.content_view)?.text.toString() == "176.0 磅" }
        // The edited record is stored in pounds with unit 3.
        assertEquals(listOf(listOf("176.0", "3")), rows("select value, unit from currentweight where created_at = $later"))

        details.findViewById<View>(R.id.line_bar_button).performClick()
        val chartIntent = shadowOf(details).nextStartedActivity
        val chart = Robolectric.buildActivity(WeightLineBarStatisticsActivity::class.java, chartIntent).setup().get()
        val max = chart.findViewById<TextView>(R.id.max_weight_view)
        idleMainUntil { max.text.isNotEmpty() }
        fun text(id: Int) = chart.findViewById<TextView>(id).text.toString()
        assertEquals("2", text(R.id.record_days_view))
        assertEquals("200.0 磅", text(R.id.max_weight_view))
        // After the edit, the minimum is the new 176.0, not the earlier 180.0.
        assertEquals("176.0 磅", text(R.id.min_weight_view))
        assertEquals("200.0 磅", text(R.id.start_weight_view))
        assertEquals("176.0 磅", text(R.id.current_weight_view))
        assertEquals("150.0 磅", text(R.id.goal_weight_view))
        val drawn = chart.findViewById<View>(R.id.line_bar_view).drawnTexts()
        // The message shows every drawn text if the check fails.
        assertTrue(drawn.toString(), drawn.any { it.contains("200.0") } && drawn.any { it.contains("176.0") })

        // with no goal weight the record days still come from the weights
        io { WeightDatabase.get().openHelper.writableDatabase.execSQL("delete from goalweight") }
        // A new activity from the same intent loads again without the goal row.
        val noGoal = Robolectric.buildActivity(WeightLineBarStatisticsActivity::class.java, chartIntent).setup().get()
        idleUntilText(noGoal.findViewById(R.id.goal_weight_view), "--")
        assertEquals("2", noGoal.findViewById<TextView>(R.id.record_days_view).text.toString())
    }

    @Test
    fun homesWeekChartShowsEachDaysLastWeightAndTheDistanceToTheGoal() {
        val now = System.currentTimeMillis()
        // Start of the current week; todaySlot is the number of whole days since then, from 0 to
        // 6.
        val week = DateUtils.getWeekTimeScope(0).startTime!!
        val todaySlot = ((now - week) / day).toInt()
        // one weight at noon of each earlier day of this week, 1 kg less each day; two on the first
        val earlier = (0 until todaySlot).map { week + it * day + day / 2 to 75.0 - it }
        // An extra 99.0 one minute before the first day's noon checks that a day shows its last
        // weight, 75.0. It is added only when today is not the week's first day. The record three
        // weeks back falls outside the chart.
        val weights = earlier + (earlier.firstOrNull()?.let { listOf(it.first - 60_000 to 99.0) } ?: emptyList()) +
            listOf(now - 3 * 7 * day to 80.0)
        addMember(weights, goal = 60.0)
        val main = startMain(unit = 2)
        val home = main.home()
        assertEquals("单位：斤", home.binding.weightBarUnitView.text.toString())
        idleMainUntil { AccountManager.get().chooseUser != null }

        // Today's 130 斤 becomes today's bar.
        main.openWeightSheet().enter("130")
        idleUntilText(home.binding.homeTopGroup.currentWeightValueView, "130.0")

        val chart = home.binding.weightBarChartView
        val drawn = chart.drawnTexts()
        // seven days: a value then a label each, in jin; the days after today are empty
        val expected = (0 until 7).flatMap { slot ->
            val value = when {
                // Earlier days are stored in kilograms and shown in 斤. Slot 2, for example, gives
                // (75 − 2) × 2 = 146.0.
                slot < todaySlot -> String.format("%.1f", (75.0 - slot) * 2)
                slot == todaySlot -> "130.0"
                else -> "0.0"
            }
            // Days other than today are labelled with their two-digit day of the month.
            val label = if (slot == todaySlot) "今日" else String.format("%02d日", Calendar.getInstance().run {
                timeInMillis = week + slot * day; get(Calendar.DAY_OF_MONTH)
            })
            listOf(label, value)
        }
        // Each day's label and value are compared as a set, so their drawing order within the day
        // does not matter.
        assertEquals(expected.chunked(2).map { it.toSet() }, drawn.chunked(2).map { it.toSet() })
        // 130 − 60 × 2 = 10.0 斤.
        assertEquals("距离目标体重还差10.0斤", home.binding.tipsView.text.toString())
    }

    @Test
    fun theProfileWizardsWeightSheetWorksBeforeAnyMemberIsChosen() {
        // No member is chosen before the wizard runs.
        assertNull(AccountManager.get().chooseUser)
        val lead = Robolectric.buildActivity(LeadActivity::class.java, Intent()).setup().get()
        val first = lead.awaitFragment<com.ralmevio.reduceweight.ui.intro.FirstLeadFragment>()
        first.binding.nameView.setText("小红")
        first.binding.nextButton.performClick()
        val second = lead.awaitFragment<SecondLeadFragment>()
        second.binding.startWeightView.performClick()
        lead.awaitFragment<AddWeightFragment>().enter("58")
        // The entered 58 comes back to the wizard's field formatted in 公斤.
        idleUntilText(second.binding.startWeightValueView, "58.0 公斤")
    }
}
