/*
 * Checks the body-measurement screens with Robolectric on a fixed 360×640 dp xhdpi screen. It
 * covers the sheet behind Home's measurement rows, FigureActivity saving all eight measurements on
 * a picked day, the measurement calendar, the statistics tabs and a future day that is refused.
 * Before and after each test the database and the chosen member are reset. Then one signed-out
 * member with id 1 is stored and chosen, with a height row of 165.0 created at 1000. The helpers
 * drive the screens as touches would: drag moves a ruler by a number of 0.1 steps, and tapDay
 * finds where gridIndex puts a day in the month grid and taps that cell. figures reads member 1's
 * rows of one type, oldest first, so last() is the newest. Every check waits with idleMainUntil,
 * because saves and loads finish after the click.
 */
package com.ralmevio.reduceweight.figure

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.google.android.material.tabs.TabLayout
import com.haibin.calendarview.CalendarView
import com.haibin.calendarview.MonthView
import com.ralmevio.reduceweight.MainActivity
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.db.WeightDatabase
import com.ralmevio.reduceweight.follow
import com.ralmevio.reduceweight.idleMainUntil
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.resetWeightDatabase
import com.ralmevio.reduceweight.ui.add.AddHeightFragment
import com.ralmevio.reduceweight.ui.calendar.CalendarDialogFragment
import com.ralmevio.reduceweight.ui.figure.BustFragment
import com.ralmevio.reduceweight.ui.figure.FigureActivity
import com.ralmevio.reduceweight.ui.figure.FigureCalendarStatisticsActivity
import com.ralmevio.reduceweight.ui.figure.FigureStatisticsActivity
import com.ralmevio.reduceweight.ui.home.HomeFragment
import com.ralmevio.reduceweight.util.DateUtils
import com.ralmevio.reduceweight.vo.Figure
import com.ralmevio.reduceweight.vo.User
import com.ralmevio.reduceweight.widget.AddFigureFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.Calendar as JCalendar

/**
 * Body measurements from Home's rows, from FigureActivity (all eight at once, on a chosen day)
 * and on the measurement calendar, run from MainActivity with one member stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FigureJobsTest {

    private val today = DateUtils.getDayTimeScope(System.currentTimeMillis()).startTime!!
    /**
     * The start of the day that holds the millisecond just before today begins.
     */
    private val yesterday = DateUtils.getDayTimeScope(today - 1).startTime!!
    private val tomorrow = DateUtils.getDayTimeScope(today).endTime!!

    @Before
    fun start() {
        resetWeightDatabase()
        // AccountManager outlives a single test, so the chosen member is cleared here and after
        // each test; otherwise the previous test's member would leak in.
        AccountManager.get().updateChooseUser(null)
        // the member as the first start stores it, signed out: its height from the profile
        runBlocking {
            val db = WeightDatabase.get()
            // Empty union id and memberId mean signed out, so no sync interferes with the stored
            // rows.
            db.userDao().insert(User(1, 0, 631152000000L, "用户000001", null, 0, 1000L, 1000L, 0L, "", ""))
            // The profile height row, created at 1000, sorts before every row the tests add.
            db.figureDao().insert(Figure(1, 1000L, 1000L, "height", 1, 165.0, 0, 0L, ""))
        }
        // Chooses member 1 through the same preference key the screens read at start.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putInt("checkUserId", 1).commit()
    }

    @After
    fun stop() {
        resetWeightDatabase()
        AccountManager.get().updateChooseUser(null)
    }

    /**
     * The given id is fixed so tests can check later that an edit kept the row instead of adding
     * one.
     */
    private fun store(id: Long, day: Long, type: String, value: Double) = runBlocking {
        WeightDatabase.get().figureDao().insert(Figure(id, day, day, type, 1, value, 0, 0L, ""))
    }

    private fun figures(type: String): List<Figure> = runBlocking {
        WeightDatabase.get().figureDao().getFiguresById(1).filter { it.type == type }.sortedBy { it.createdAt }
    }

    private fun openHome(): Pair<MainActivity, HomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var home: HomeFragment? = null
        idleMainUntil {
            // HomeFragment sits in a child fragment manager of MainActivity's fragments, not in
            // the activity's own manager.
            home = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<HomeFragment>().firstOrNull()
            // The test also waits until member 1 is chosen, because Home's rows show nothing until
            // then.
            home != null && AccountManager.get().chooseUser?.userId == 1
        }
        return main to home!!
    }

    private inline fun <reified T : androidx.fragment.app.Fragment> shown(fm: androidx.fragment.app.FragmentManager): T {
        var f: T? = null
        // The fragment is only returned once its view exists, since the tests read and click
        // inside it right away.
        idleMainUntil { f = fm.fragments.filterIsInstance<T>().firstOrNull(); f?.view != null }
        return f!!
    }

    /** Drags the ruler by [tenths] steps of 0.1 (left raises the value) and lets go. */
    private fun drag(ruler: View, tenths: Int) {
        // Assumes 8 dp per 0.1 step. At xhdpi (density 2), tenths −25 gives dx = −400 px: the
        // finger moves right from 1000 to 1400 and the value falls by 2.5, for example 75.0 to
        // 72.5.
        val dx = tenths * 8 * ruler.resources.displayMetrics.density
        var t = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float) =
            MotionEvent.obtain(t, t, action, x, 10f, 0).also { ruler.dispatchTouchEvent(it); it.recycle() }
        val x0 = 1000f
        send(MotionEvent.ACTION_DOWN, x0)
        t += 200; send(MotionEvent.ACTION_MOVE, x0 - dx)
        // The up event comes a second later at the same x, so the drag ends at rest instead of as
        // a quick swipe.
        t += 1000; send(MotionEvent.ACTION_UP, x0 - dx)
    }

    /** Index of [day] in the grid of [month]'s month: 42 days from the Sunday on or before the 1st. */
    private fun gridIndex(month: Long, day: Long): Int {
        val first = JCalendar.getInstance().apply {
            timeInMillis = month
            set(JCalendar.DAY_OF_MONTH, 1)
            // DAY_OF_WEEK counts Sunday as 1, so adding SUNDAY minus the weekday steps back to the
            // Sunday on or before the 1st. For a 1st on a Wednesday (4), that is −3 days.
            add(JCalendar.DAY_OF_MONTH, JCalendar.SUNDAY - get(JCalendar.DAY_OF_WEEK))
        }
        val from = DateUtils.getDayTimeScope(first.timeInMillis).startTime!!
        // rounded, for a daylight-saving day of 23 or 25 hours
        return Math.floorDiv(DateUtils.getDayTimeScope(day).startTime!! - from + 3_600_000L, 86_400_000L).toInt()
    }

    /** Taps [day] in the calendar, which shows today's month. */
    private fun tapDay(calendarView: CalendarView, day: Long) {
        // Searches the view tree depth-first for the first MonthView, which is the grid the taps
        // go to.
        fun grid(v: View): MonthView? = v as? MonthView ?: (v as? ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { grid(g.getChildAt(it)) }
        }
        var index = gridIndex(today, day)
        // This only happens when today's month grid starts on the 1st, so the day before has no
        // cell in it.
        if (index < 0) {
            // the day before a 1st that is a Sunday: show that day's month first
            val c = JCalendar.getInstance().apply { timeInMillis = day }
            calendarView.scrollToCalendar(c.get(JCalendar.YEAR), c.get(JCalendar.MONTH) + 1, c.get(JCalendar.DAY_OF_MONTH))
            index = gridIndex(day, day)
        }
        val month = grid(calendarView)!!
        // The grid has 7 columns and 6 rows; each tap lands in the centre of its cell.
        val w = month.width / 7f
        val h = month.height / 6f
        val t = SystemClock.uptimeMillis()
        // A down and an up at the same point and time make a tap rather than a swipe.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            MotionEvent.obtain(t, t, it, (index % 7) * w + w / 2, (index / 7) * h + h / 2, 0)
                .also { e -> month.dispatchTouchEvent(e); e.recycle() }
        }
    }

    private fun View.child(id: Int): View = findViewById<View>(id)!!
    private fun View.text(id: Int) = (child(id) as TextView).text.toString()

    @Test
    fun homeRowAddsThenEditsTodaysMeasurement() {
        // An earlier waist gives the row a record to show and a value to compare against.
        store(2, yesterday, "waist", 75.0)
        val (_, home) = openHome()
        val homeView = home.requireView()
        idleMainUntil { homeView.child(R.id.waist_record_view).visibility == View.VISIBLE }

        homeView.child(R.id.waist_container).performClick()
        var dialog = shown<AddFigureFragment>(home.childFragmentManager)
        assertEquals("腰围", dialog.requireView().text(R.id.title_view))
        // From 75.0, −25 steps gives 72.5.
        drag(dialog.requireView().child(R.id.ruler), -25)
        assertEquals("72.5", dialog.requireView().text(R.id.figure_value_view))
        dialog.requireView().child(R.id.confirm_button).performClick()

        // Today had no waist row, so saving adds a second row instead of changing yesterday's.
        idleMainUntil { figures("waist").size == 2 }
        val added = figures("waist").last()
        assertEquals(today, added.createdAt)
        assertEquals(72.5, added.value, 0.0)
        idleMainUntil { homeView.child(R.id.waist_value_view).visibility == View.VISIBLE }
        assertEquals("72.5 厘米", homeView.text(R.id.waist_value_view))
        // The change shown is today's value minus the previous one: 72.5 − 75.0 = −2.5.
        assertEquals("相比上一次 -2.5", homeView.text(R.id.waist_last_view))
        assertEquals("体围数据已保存", ShadowToast.getTextOfLatestToast())

        // the row opens today's record: a second entry on the same day replaces it
        idleMainUntil { home.childFragmentManager.findFragmentByTag("add_figure") == null }
        homeView.child(R.id.waist_container).performClick()
        dialog = shown(home.childFragmentManager)
        assertEquals("72.5", dialog.requireView().text(R.id.figure_value_view))
        // +10 steps moves 72.5 to 73.5.
        drag(dialog.requireView().child(R.id.ruler), 10)
        dialog.requireView().child(R.id.confirm_button).performClick()
        idleMainUntil { figures("waist").last().value == 73.5 }
        // Still two rows with the same ids, so the second save on the same day edited today's row
        // in place.
        assertEquals(listOf(2L, added.id), figures("waist").map { it.id })
        idleMainUntil { homeView.text(R.id.waist_value_view) == "73.5 厘米" }
        // 73.5 − 75.0 = −1.5.
        assertEquals("相比上一次 -1.5", homeView.text(R.id.waist_last_view))
    }

    @Test
    fun figureActivitySavesAllEightOnTheChosenDay() {
        store(2, today, "bust", 88.0)
        val (main, home) = openHome()
        home.requireView().child(R.id.home_figures_button).performClick()
        // follow returns the started activity and its intent; only the activity is needed here.
        val figure = follow<FigureActivity>(main).first
        idleMainUntil { figure.binding.bustTipsView.text == "已记录" }
        assertEquals("未记录", figure.binding.waistTipsView.text)

        figure.binding.dateButton.performClick()
        val picker = shown<CalendarDialogFragment>(figure.supportFragmentManager)
        tapDay(picker.binding.calendarView, yesterday)
        picker.binding.confirmButton.performClick()
        // Dates are compared by their labels as the screen shows them, not as millis.
        idleMainUntil { figure.binding.dateTextView.text == "昨天" }
        // yesterday has no record: today's bust is not taken for yesterday's, its value stays on
        // the ruler as the screen keeps it
        idleMainUntil { figure.binding.bustTipsView.text == "未记录" }

        // −30 steps lands on 72.0 and +15 on the thigh ruler gives the 51.5 checked below.
        drag(figure.binding.waistRulerView, -30)
        drag(figure.binding.thighCircumferenceRulerView, 15)
        assertEquals("72.0", figure.binding.waistValueView.text.toString())
        figure.binding.saveButton.performClick()
        idleMainUntil { figure.isFinishing && ShadowToast.getTextOfLatestToast() == "体围数据已保存" }

        val day = runBlocking { WeightDatabase.get().figureDao().getFiguresById(1) }.filter { it.createdAt == yesterday }
        // Saving stores all eight types on yesterday, including the ones left as the rulers showed
        // them, such as the carried-over bust of 88.0.
        assertEquals(
            mapOf("height" to 170.0, "bust" to 88.0, "waist" to 72.0, "hipline" to 85.0, "shoulderwidth" to 35.0,
                "upperarm" to 25.0, "calfcircumference" to 35.0, "thighcircumference" to 51.5),
            day.associate { it.type to it.value })
        // Today's bust row is left as it was.
        assertEquals(listOf(88.0), figures("bust").filter { it.createdAt == today }.map { it.value })

        // opened again on that day, the screen shows the stored values and a save edits them
        val again = Robolectric.buildActivity(FigureActivity::class.java).setup().get()
        again.binding.dateButton.performClick()
        val picker2 = shown<CalendarDialogFragment>(again.supportFragmentManager)
        tapDay(picker2.binding.calendarView, yesterday)
        picker2.binding.confirmButton.performClick()
        // A fresh FigureActivity on that day must read the stored values back, not the rulers'
        // start values.
        idleMainUntil { again.binding.waistTipsView.text == "已记录" && again.binding.waistValueView.text == "72.0" }
        drag(again.binding.waistRulerView, 5)
        again.binding.saveButton.performClick()
        // The save edits yesterday's waist row, so it stays the only waist row, now at 72.5.
        idleMainUntil { again.isFinishing && figures("waist").single().value == 72.5 }
        // 10 rows = the profile height + today's bust + yesterday's eight, so the second save
        // added none.
        assertEquals(10, runBlocking { WeightDatabase.get().figureDao().getFiguresById(1) }.size)
    }

    @Test
    fun calendarShowsTheDayWithItsChangeAndEditsIt() {
        store(2, yesterday, "hipline", 90.0)
        store(3, today, "height", 168.0)
        val (_, home) = openHome()
        home.requireView().child(R.id.figure_details_button).performClick()
        // The intent is kept so the screen can be rebuilt from it at the end.
        val (calendar, intent) = follow<FigureCalendarStatisticsActivity>(home.requireActivity())
        val view = calendar.binding.root
        idleMainUntil { calendar.binding.timeView.text.isNotEmpty() }
        // The calendar opens on today, where only the height is recorded.
        idleMainUntil { view.text(R.id.height_value_view) == "168.0 厘米" }
        assertEquals("未记录", view.text(R.id.hipline_value_view))

        calendar.binding.hiplineContainer.performClick()
        val dialog = shown<AddFigureFragment>(calendar.supportFragmentManager)
        // The sheet starts at 85.0, not at yesterday's 90.0; +30 steps then gives 88.0.
        assertEquals("85.0", dialog.requireView().text(R.id.figure_value_view))
        drag(dialog.requireView().child(R.id.ruler), 30)
        dialog.requireView().child(R.id.confirm_button).performClick()
        idleMainUntil { figures("hipline").size == 2 }
        assertEquals(today to 88.0, figures("hipline").last().let { it.createdAt to it.value })
        idleMainUntil { view.text(R.id.hipline_value_view) == "88.0 厘米" }
        // Compared with the day before: 88.0 − 90.0 = −2.0.
        assertEquals("相比前一天 -2.0", view.text(R.id.hipline_last_view))

        // yesterday: its own value, and a measurement added there stays on that day
        tapDay(calendar.binding.calendarView, yesterday)
        idleMainUntil { view.text(R.id.hipline_value_view) == "90.0 厘米" }
        // Yesterday has no earlier hip measurement, so the change text is empty.
        assertEquals("", view.text(R.id.hipline_last_view))
        assertEquals("未记录", view.text(R.id.height_value_view))
        calendar.binding.heightContainer.performClick()
        val dialog2 = shown<AddFigureFragment>(calendar.supportFragmentManager)
        // Confirming without a drag stores the sheet's starting value, 170.0, on the day picked in
        // the calendar.
        dialog2.requireView().child(R.id.confirm_button).performClick()
        idleMainUntil { view.text(R.id.height_value_view) == "170.0 厘米" }
        // Heights in creation order: the profile row at 1000, then yesterday's and today's. The
        // stored dates show that each save went to its own day.
        assertEquals(listOf(1000L to 165.0, yesterday to 170.0, today to 168.0), figures("height").map { it.createdAt to it.value })
        assertEquals(listOf(yesterday to 90.0, today to 88.0), figures("hipline").map { it.createdAt to it.value })

        // a sheet open when the screen is rebuilt (a rotation) closes, and the screen stays
        val rebuilt = Robolectric.buildActivity(FigureCalendarStatisticsActivity::class.java, intent).setup()
        idleMainUntil { rebuilt.get().binding.timeView.text.isNotEmpty() }
        rebuilt.get().binding.waistContainer.performClick()
        shown<AddFigureFragment>(rebuilt.get().supportFragmentManager)
        rebuilt.recreate()
        // After the rebuild no AddFigureFragment is left attached, and the screen itself keeps
        // working.
        idleMainUntil { rebuilt.get().supportFragmentManager.fragments.none { it is AddFigureFragment } }
    }

    /** The eight tabs of FigureStatisticsActivity, each a measurement's chart, kept on a rebuild. */
    @Test
    fun statisticsTabsChartEachMeasurementAndARebuildKeepsThem() {
        store(2, today, "bust", 88.0)
        val controller = Robolectric.buildActivity(FigureStatisticsActivity::class.java).setup()
        // Null until a BustFragment with a view is attached, so the waits below also cover the
        // page loading.
        fun bustMax() = controller.get().supportFragmentManager.fragments.filterIsInstance<BustFragment>()
            .singleOrNull()?.view?.text(R.id.max_view)
        val tabs = controller.get().findViewById<TabLayout>(R.id.figure_title_view)
        // The tabs' order fixes the indices used below: index 1 is the bust page.
        assertEquals(listOf("身高", "胸围", "腰围", "臀围", "肩宽", "上臂围", "大腿围", "小腿围"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        idleMainUntil { bustMax() == "88.0" }
        // After recreate, the bust page and its maximum must come back without another tab click.
        controller.recreate()
        idleMainUntil { bustMax() == "88.0" }

        // the page's 添加记录 sheet starts at the newest bust and saves one more
        controller.get().supportFragmentManager.fragments.filterIsInstance<BustFragment>().single()
            .requireView().child(R.id.add_bust).performClick()
        val sheet = shown<AddHeightFragment>(controller.get().supportFragmentManager)
        // The sheet starts at the newest stored bust, so saving without a change adds another
        // 88.0.
        idleMainUntil { sheet.requireView().text(R.id.weight_value_view) == "88.0cm" }
        sheet.requireView().child(R.id.save_dialog_view).performClick()
        idleMainUntil { figures("bust").size == 2 }
        assertEquals(88.0, figures("bust").last().value, 0.0)
    }

    @Test
    fun aDayToComeTakesNoMeasurement() {
        val (main, home) = openHome()
        home.requireView().child(R.id.home_figures_button).performClick()
        val figure = follow<FigureActivity>(main).first
        figure.binding.dateButton.performClick()
        val picker = shown<CalendarDialogFragment>(figure.supportFragmentManager)
        // Tomorrow's cell is tapped in the picker; the checks below show it is not taken as the
        // date.
        tapDay(picker.binding.calendarView, tomorrow)
        picker.binding.confirmButton.performClick()
        idleMainUntil { figure.supportFragmentManager.findFragmentByTag("choose_date") == null }
        // The date label stays on today after confirming.
        assertEquals("今天", figure.binding.dateTextView.text)

        figure.binding.statisticsButton.performClick()
        val calendar = follow<FigureCalendarStatisticsActivity>(figure).first
        tapDay(calendar.binding.calendarView, tomorrow)
        // On the calendar screen a future day hides the measurement group instead of offering an
        // entry.
        idleMainUntil { calendar.binding.dataGroup.visibility == View.GONE }
    }
}
