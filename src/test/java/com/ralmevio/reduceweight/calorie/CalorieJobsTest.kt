/*
 * Runs Home's calorie features through MainActivity. These are recording food and exercise from
 * the sheet and from the food list, adding, editing and deleting in the calorie diary, the food
 * and exercise lookup, and choosing the daily budget. The @Before writes one member directly
 * through the DAOs. Each test opens Home, waits until it shows that member's BMR and calorie bar,
 * and then drives sheets, dialogs and started activities; each started activity is taken through
 * follow. Lists are read either from the adapter's current list or from rows laid out by hand.
 * Every wait goes through waitFor, so a timeout reports the last state seen.
 */
package com.ralmevio.reduceweight.calorie

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.AppServerRule
import com.ralmevio.reduceweight.MainActivity
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.db.WeightDatabase
import com.ralmevio.reduceweight.enter
import com.ralmevio.reduceweight.follow
import com.ralmevio.reduceweight.idleMainUntil
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.ui.bmr.BmrActivity
import com.ralmevio.reduceweight.ui.calorie.AddCalorieChooseActivity
import com.ralmevio.reduceweight.ui.calorie.AddCalorieFragment
import com.ralmevio.reduceweight.ui.calorie.BaseCalorieSettingActivity
import com.ralmevio.reduceweight.ui.calorie.CalorieQueryActivity
import com.ralmevio.reduceweight.ui.calorie.CalorieStatisticsActivity
import com.ralmevio.reduceweight.ui.home.HomeFragment
import com.ralmevio.reduceweight.util.DateUtils
import com.ralmevio.reduceweight.util.FigureUtils
import com.ralmevio.reduceweight.vo.Calorie
import com.ralmevio.reduceweight.vo.CalorieCategory
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.Figure
import com.ralmevio.reduceweight.vo.GoalWeight
import com.ralmevio.reduceweight.vo.SearchCalorie
import com.ralmevio.reduceweight.vo.User
import com.ralmevio.reduceweight.widget.AddCustomCalorieBudgetFragment
import com.ralmevio.reduceweight.widget.TipsDialogFragment
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The calorie jobs of Home: record food and exercise, the calorie diary, the lookup and the daily
 * budget, run from MainActivity on a member stored as the first-member profile stores one.
 */
@RunWith(RobolectricTestRunner::class)
class CalorieJobsTest {
    @get:Rule
    val serverRule = AppServerRule()
    /**
     * A getter, so each use calls WeightDatabase.get() again instead of keeping one instance.
     */
    private val db get() = WeightDatabase.get()
    private var userId = 0

    /** 30 years old, male, 70 kg (goal 60 kg), 175 cm. */
    private val age = 30
    private val cwBudget get() = FigureUtils.getBMROfHB(1, age, 70.0, 175.0)
    /** After the switch to the second formula. */
    private val gwBudget get() = FigureUtils.getBMROfMS(1, age, 60.0, 175.0)

    @Before
    fun start() {
        val t = System.currentTimeMillis()
        // Going ten days back beyond the whole years keeps the birthday clearly behind today. That
        // way getAge returns exactly [age] whatever the current date, which the assertion at the
        // end checks.
        val birthday = java.util.Calendar.getInstance().apply {
            add(java.util.Calendar.YEAR, -age)
            add(java.util.Calendar.DAY_OF_YEAR, -10)
        }.timeInMillis
        // Writes straight through the DAOs and keeps the new user's id for later checks.
        runBlocking {
            userId = db.userDao().insert(User(0, 1, birthday, "用户1", null, 0, t, t, 0, "", "")).toInt()
            db.currentWeightDao().insert(CurrentWeight(0, t, t, userId, 70.0, 0, 0, 0, ""))
            db.goalWeightDao().insert(GoalWeight(0, t, t, userId, 60.0, 0, 0, 0, ""))
            db.figureDao().insert(Figure(0, t, t, "height", userId, 175.0, 0, 0, ""))
        }
        assertEquals(age, DateUtils.getAge(birthday))
    }

    private lateinit var main: MainActivity
    private lateinit var home: HomeFragment

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** Starts MainActivity and waits until Home shows the member's BMR and calorie bar. */
    private fun openHome() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() fails if the nav host holds no HomeFragment, or more than one, right after
        // setup.
        home = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // the goal weight, which the budget screen is handed, arrives through its own query
        waitFor({
            // The state is a single list: index 0 is the chosen user id, 1 the BMR text, 2 to 5
            // the calorie bar's four texts, and 6 the goal weight.
            listOf(AccountManager.get().chooseUser?.userId, text(home.requireView(), R.id.bmr_view)) + homeBar() +
                home.binding.homeTopGroup.goalWeightView.text.toString()
        }) {
            // Requiring it[4], the food intake text, to be non-empty makes sure the bar has been
            // filled at least once. The "60.0" check makes sure the goal weight has loaded.
            it[0] == userId && it[1] == "$cwBudget" && it[4] != "" && it[6] == "60.0"
        }
    }

    /** Waits until [cond] holds for what [state] gives, failing with the last state seen. */
    private fun <T> waitFor(state: () -> T, cond: (T) -> Boolean): T {
        // Keeps the last state outside the lambda, so a timeout can report it.
        var last: T? = null
        try {
            idleMainUntil { last = state(); @Suppress("UNCHECKED_CAST") cond(last as T) }
        } catch (e: IllegalStateException) {
            // Turns the wait's IllegalStateException into an assertion failure that carries the
            // last state seen.
            throw AssertionError("still $last", e)
        }
        @Suppress("UNCHECKED_CAST")
        return last as T
    }

    /**
     * Tests index this list by position: title, remaining value, intake and exercise.
     */
    private fun homeBar() = listOf(R.id.food_calorie_title_view, R.id.food_calorie_value_view,
        R.id.food_calories_view, R.id.sport_calories_view).map { text(home.requireView(), it) }

    /** The dialog fragment shown under [tag], once resumed. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> shown(fm: FragmentManager, tag: String): T =
        waitFor({ fm.findFragmentByTag(tag) }) { it != null && it.view != null && it.isResumed && !it.isRemoving } as T

    /** Fills the sheet's fields (null leaves one as it is) and presses save. */
    private fun fillAndSave(sheet: AddCalorieFragment, name: String?, calorie: String?, count: String?) {
        val v = sheet.requireView()
        // A null argument skips setText, so the field keeps whatever an earlier step or a list
        // pick put there.
        name?.let { v.findViewById<EditText>(R.id.name_view).setText(it) }
        calorie?.let { v.findViewById<EditText>(R.id.calorie_view).setText(it) }
        count?.let { v.findViewById<EditText>(R.id.count_view).setText(it) }
        // The fields are checked when save is clicked, and a refusal shows up as a toast.
        v.findViewById<View>(R.id.save_button).performClick()
    }

    /** The list's rows once laid out. */
    private fun rows(list: RecyclerView): List<View> {
        // Idles first, so pending adapter updates are applied before the list is measured.
        shadowOf(Looper.getMainLooper()).idle()
        // Falls back to 720 by 1280 when the list has not been sized yet, so the layout pass still
        // binds rows.
        val w = if (list.width > 0) list.width else 720
        val h = if (list.height > 0) list.height else 1280
        list.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.left + w, list.top + h)
        // Returns only the rows bound by this layout, not everything in the adapter.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun names(list: RecyclerView, nameId: Int = R.id.calorie_name_view) = rows(list).map { text(it, nameId) }

    /** The names of all the list's items, shown or not. */
    private fun items(list: RecyclerView) =
        (list.adapter as ListAdapter<*, *>).currentList.map { (it as? SearchCalorie)?.name ?: (it as Calorie).name.orEmpty() }

    /** The row of [name], scrolled into view; its root_view takes the taps. */
    private fun row(list: RecyclerView, name: String): View {
        // Waits until the adapter holds [name], then uses its position to scroll to that row and
        // bind it. The !! fails if the row is still unbound after the layout.
        val items = waitFor({ items(list) }) { name in it }
        list.scrollToPosition(items.indexOf(name))
        rows(list)
        return list.findViewHolderForAdapterPosition(items.indexOf(name))!!.itemView
    }

    /**
     * getCalories leaves out deleted rows, which is why the diary test reads getAllCaloriesById to
     * see them.
     */
    private fun live() = runBlocking { db.calorieDao().getCalories(userId) }

    @Test
    fun recordFoodAndExerciseFromHomeWithTheListAndTheCommonItems() {
        openHome()
        home.requireView().findViewById<View>(R.id.add_food_launch_button).performClick()
        var sheet = shown<AddCalorieFragment>(home.childFragmentManager, "calorie_add")
        assertEquals("午餐", text(sheet.requireView(), R.id.title_view))

        // the list: search it and pick 牛奶, which fills the name and the value per 100 g
        sheet.requireView().findViewById<View>(R.id.calorie_list_button).performClick()
        // The pair is the chooser and the intent that asked for it. That intent is used below to
        // hand the chooser's result back.
        var (chooser, asked) = follow<AddCalorieChooseActivity>(main)
        assertEquals(0, asked.getIntExtra("type_key", -1))
        val foods = chooser.findViewById<RecyclerView>(R.id.food_recycler_view)
        // Waits for any row before searching, so the search runs on a loaded list.
        waitFor({ names(foods) }) { it.isNotEmpty() }
        chooser.findViewById<EditText>(R.id.search_view).setText("牛奶")
        val milk = row(foods, "牛奶")
        assertEquals("54千卡 / 100克", text(milk, R.id.calorie_view))
        milk.findViewById<View>(R.id.root_view).performClick()
        assertTrue(chooser.isFinishing)
        val picked = shadowOf(chooser)
        // The chooser's result is passed to main by hand through receiveResult, together with the
        // asking intent.
        shadowOf(main).receiveResult(asked, picked.resultCode, picked.resultIntent)
        // the sheet hands focus to the weight field 200 ms later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("牛奶", text(sheet.requireView(), R.id.name_view))
        assertEquals("54", text(sheet.requireView(), R.id.calorie_view))
        // Only the amount is typed, since the name and the per-100 g value come from the pick. 54
        // per 100 g at 200 g gives 54 × 200 / 100 = 108.
        fillAndSave(sheet, null, null, "200")
        waitFor({ homeBar() }) { it[2] == "饮食摄入108千卡" }
        // the toast is posted after the write, so it may reach the main thread after the list
        idleMainUntil { ShadowToast.getTextOfLatestToast() == "添加成功" }
        val milkRow = live().single()
        // The fields are name, per-100 g value, amount, category and status. Category 1 is what
        // this lunch entry is saved with, and status 0 marks a live row.
        assertEquals(listOf("牛奶", 54, 200, 1, 0), listOf(milkRow.name, milkRow.calorie, milkRow.count, milkRow.category, milkRow.status))
        // The remaining value is budget minus intake, cwBudget - 108, since no exercise has been
        // recorded yet.
        assertEquals(listOf("还可以吃", "${cwBudget - 108}", "饮食摄入108千卡", "运动消耗0千卡"), homeBar())

        // an exercise typed in: per 60 minutes, for 30 minutes
        home.requireView().findViewById<View>(R.id.add_sport_button).performClick()
        sheet = shown(home.childFragmentManager, "calorie_add")
        assertEquals("运动", text(sheet.requireView(), R.id.title_view))
        // 600 per 60 minutes, done for 30 minutes, gives 600 × 30 / 60 = 300.
        fillAndSave(sheet, "跳绳", "600", "30")
        waitFor({ homeBar() }) { it[3] == "运动消耗300千卡" }
        // Exercise adds to what may still be eaten: cwBudget + 300 - 108.
        assertEquals(listOf("还可以吃", "${cwBudget + 300 - 108}", "饮食摄入108千卡", "运动消耗300千卡"), homeBar())
        // The exercise entry is stored with category 4.
        assertEquals(4, live().single { it.name == "跳绳" }.category)

        // the list now starts with the member's common foods (the exercise is not among them)
        home.requireView().findViewById<View>(R.id.add_food_breakfast_button).performClick()
        sheet = shown(home.childFragmentManager, "calorie_add")
        sheet.requireView().findViewById<View>(R.id.calorie_list_button).performClick()
        chooser = follow<AddCalorieChooseActivity>(main).first
        val categories = chooser.findViewById<RecyclerView>(R.id.food_category_recycler_view)
        // Now that the member has a stored food, the first category row is 常用.
        assertEquals("常用", waitFor({ names(categories, R.id.food_category_view) }) { it.isNotEmpty() }.first())
        val common = chooser.findViewById<RecyclerView>(R.id.food_recycler_view)
        // Only 牛奶 is listed, because the exercise entry is not offered as a common food.
        assertEquals(listOf("牛奶"), items(common))
        // a search lists the common item once, beside the table's own row
        chooser.findViewById<EditText>(R.id.search_view).setText("牛奶")
        // The search returns both the common entry and the table's own 牛奶 row, so the name appears
        // twice.
        assertEquals(2, waitFor({ items(common) }) { it.size > 1 }.count { it == "牛奶" })
    }

    @Test
    fun anEmptyNameOrAmountIsRefused() {
        openHome()
        home.requireView().findViewById<View>(R.id.add_sport_button).performClick()
        val sheet = shown<AddCalorieFragment>(home.childFragmentManager, "calorie_add")
        // Empty fields are checked in order, name first, then calorie, then amount, and each has
        // its own toast.
        fillAndSave(sheet, "", "", "")
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast())
        fillAndSave(sheet, "跳绳", null, "30")
        assertEquals("请输入热量", ShadowToast.getTextOfLatestToast())
        fillAndSave(sheet, null, "600", "")
        assertEquals("请输入时间", ShadowToast.getTextOfLatestToast())
        // an amount past a whole number's range is refused too
        fillAndSave(sheet, null, "6000000000", "30")
        // 6000000000 is above Int's maximum of 2147483647, so it gets the same toast as an empty
        // calorie.
        assertEquals("请输入热量", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idle()
        // Every refusal leaves the sheet open and writes nothing to the database.
        assertTrue(sheet.isAdded)
        assertEquals(emptyList<Calorie>(), live())
    }

    @Test
    fun calorieDiaryAddsEditsAndDeletesTheDaysEntries() {
        openHome()
        home.requireView().findViewById<View>(R.id.calorie_details_button).performClick()
        val (diary, asked) = follow<CalorieStatisticsActivity>(main)
        // The diary is started with Home's BMR as the day's budget.
        assertEquals(cwBudget, asked.getIntExtra("bmr_key", 0))
        val noData = diary.findViewById<View>(R.id.no_data_view)
        // An empty day shows the no-data view before anything is added.
        waitFor({ noData.visibility }) { it == View.VISIBLE }
        // Reads the diary's summary in order: title, result, intake and exercise.
        fun totals() = listOf(R.id.statistics_title_view, R.id.statistics_result_view,
            R.id.ingestion_statistics_view, R.id.consume_statistics_view).map { text(diary.window.decorView, it) }

        diary.findViewById<View>(R.id.add_food_dinner_button).performClick()
        // In the diary the sheet is tagged food_add and belongs to the activity's own fragment
        // manager, not to Home's.
        var sheet = shown<AddCalorieFragment>(diary.supportFragmentManager, "food_add")
        fillAndSave(sheet, "米饭", "116", "200")
        // Waits for the first write, so the second sheet is not opened over the first.
        waitFor({ live().size }) { it == 1 }
        diary.findViewById<View>(R.id.add_sport_button).performClick()
        sheet = shown(diary.supportFragmentManager, "food_add")
        fillAndSave(sheet, "跳绳", "600", "30")
        // 116 per 100 g at 200 g gives 232, and the exercise gives 300, so the result is cwBudget
        // + 300 - 232.
        waitFor({ totals() }) { it[3] == "共消耗：300千卡" }
        // The toast may arrive after the totals update, so it is waited for separately.
        idleMainUntil { ShadowToast.getTextOfLatestToast() == "已保存" }
        assertEquals(listOf("热量缺口", "${cwBudget + 300 - 232}", "共摄入：232千卡", "共消耗：300千卡"), totals())
        val details = diary.findViewById<RecyclerView>(R.id.data_recycler_view)
        waitFor({ names(details) }) { it == listOf("米饭", "跳绳") }
        // Intake rows are shown with a plus sign and exercise rows with a minus sign.
        assertEquals(listOf("+232", "-300"), rows(details).map { text(it, R.id.calorie_value_view) })

        // edit: 100 g instead of 200 g
        row(details, "米饭").findViewById<View>(R.id.root_view).performClick()
        sheet = shown(diary.supportFragmentManager, "food_add")
        assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.delete_button).visibility)
        assertEquals("晚餐", text(sheet.requireView(), R.id.title_view))
        // Only the amount changes: 116 per 100 g at 100 g gives 116.
        fillAndSave(sheet, null, null, "100")
        waitFor({ totals() }) { it[2] == "共摄入：116千卡" }
        assertEquals(100, live().single { it.name == "米饭" }.count)

        // delete after the confirmation: the row stays with status 1 and leaves both screens
        row(details, "跳绳").findViewById<View>(R.id.root_view).performClick()
        sheet = shown(diary.supportFragmentManager, "food_add")
        sheet.requireView().findViewById<View>(R.id.delete_button).performClick()
        // The confirmation is a child of the sheet, tagged delete, and its left button confirms.
        val confirm = shown<TipsDialogFragment>(sheet.childFragmentManager, "delete")
        confirm.requireView().findViewById<View>(R.id.left_button).performClick()
        waitFor({ totals() }) { it[3] == "共消耗：0千卡" }
        idleMainUntil { ShadowToast.getTextOfLatestToast() == "已删除" }
        // The deleted row is kept with status 1 and is found only through getAllCaloriesById.
        assertEquals(1, runBlocking { db.calorieDao().getAllCaloriesById(userId) }.single { it.name == "跳绳" }.status)
        assertEquals(listOf("米饭"), live().map { it.name })
        waitFor({ names(details) }) { it == listOf("米饭") }
        // With the exercise gone, the result is cwBudget - 116.
        assertEquals(listOf("热量缺口", "${cwBudget - 116}", "共摄入：116千卡", "共消耗：0千卡"), totals())
        // Home's bar follows the same stored rows without Home being reopened.
        waitFor({ homeBar() }) { it == listOf("还可以吃", "${cwBudget - 116}", "饮食摄入116千卡", "运动消耗0千卡") }
    }

    @Test
    fun lookupShowsFoodAndExerciseTabsAndFindsBySearch() {
        // Stores a 牛奶 entry for the member before Home opens, so the lookup has a common food to
        // show.
        runBlocking {
            val t = System.currentTimeMillis()
            db.calorieDao().insert(Calorie(1, t, t, "牛奶", 54, 0, 200, 0, null, userId, 0, 0, ""))
        }
        openHome()
        home.requireView().findViewById<View>(R.id.home_calorie_button).performClick()
        val query = follow<CalorieQueryActivity>(main).first
        val pager = query.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)
        // The lookup opens on the food tab.
        assertEquals(0, pager.currentItem)

        // food: the member's common foods first, then the tables; a search over all of them
        val food = query.supportFragmentManager.fragments.single { it.isResumed }.requireView()
        val foodCategories = food.findViewById<RecyclerView>(R.id.food_category_recycler_view)
        val shownCategories = waitFor({ names(foodCategories, R.id.food_category_view) }) { it.isNotEmpty() }
        // The common category comes first, followed by the tables' own categories.
        assertEquals(listOf("常用", "蛋类"), shownCategories.take(2))
        val foods = food.findViewById<RecyclerView>(R.id.food_recycler_view)
        assertEquals(listOf("牛奶"), waitFor({ items(foods) }) { it.isNotEmpty() })
        food.findViewById<EditText>(R.id.search_view).setText("牛奶")
        val found = waitFor({ items(foods) }) { it.size > 1 }
        // Every hit contains the search text, and table rows such as 牛奶粉(全脂) are found as well.
        assertTrue(found.toString(), found.all { "牛奶" in it } && "牛奶粉(全脂)" in found)
        // the common item once, beside the table's own row
        assertEquals(2, found.count { it == "牛奶" })
        // a chosen category is the only one highlighted (蔬菜 shown below it)
        val fish = (foodCategories.adapter as ListAdapter<*, *>).currentList.indexOfFirst { (it as CalorieCategory).name == "水产海鲜" }
        (foodCategories.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).scrollToPositionWithOffset(fish, 0)
        rows(foodCategories).first { text(it, R.id.food_category_view) == "水产海鲜" }.findViewById<View>(R.id.root_view).performClick()
        // A row counts as highlighted when its root_view has a background, and only the tapped row
        // should have one.
        assertEquals(listOf("水产海鲜"), rows(foodCategories).filter { it.findViewById<View>(R.id.root_view).background != null }
            .map { text(it, R.id.food_category_view) })

        // exercise tab
        query.findViewById<View>(R.id.sport_button).performClick()
        waitFor({ pager.currentItem }) { it == 1 }
        // Waits until the exercise page, recognised by its list, is the single resumed fragment,
        // so the food page is no longer counted.
        val sport = waitFor({ query.supportFragmentManager.fragments.filter { it.isResumed } }) { it.size == 1 && it[0].view?.findViewById<View>(R.id.sport_recycler_view) != null }
            .single().requireView()
        val sportCategories = sport.findViewById<RecyclerView>(R.id.sport_category_recycler_view)
        assertEquals("走路", waitFor({ names(sportCategories, R.id.food_category_view) }) { it.isNotEmpty() }.first())
        val sports = sport.findViewById<RecyclerView>(R.id.sport_recycler_view)
        rows(sportCategories).first { text(it, R.id.food_category_view) == "跑步" }
            .findViewById<View>(R.id.root_view).performClick()
        // Picking 跑步 lists its entries, with 慢跑 first.
        assertEquals("慢跑", waitFor({ items(sports) }) { "慢跑" in it }.first())
        sport.findViewById<EditText>(R.id.search_view).setText("快跑")
        // Reads only bound rows, pairing each name with its value text.
        val runs = waitFor({ rows(sports).map { text(it, R.id.calorie_name_view) to text(it, R.id.calorie_view) } }) { r -> r.isNotEmpty() && r.all { "快跑" in it.first } }
        // Exercise values are given per 60 minutes.
        assertTrue(runs.toString(), runs.all { it.second.endsWith("千卡 / 60分钟") })

        // and back to the food tab
        query.findViewById<View>(R.id.food_button).performClick()
        // The food button switches the pager back to the first page.
        waitFor({ pager.currentItem }) { it == 0 }
    }

    @Test
    fun dailyBudgetFromCurrentWeightGoalWeightOrACustomValue() {
        openHome()
        // This button opens the budget settings screen.
        home.requireView().findViewById<View>(R.id.calorie_tips_button).performClick()
        val setting = follow<BaseCalorieSettingActivity>(main).first
        val prefs = PreferenceManager.getDefaultSharedPreferences(setting)
        fun shownBudget() = text(setting.window.decorView, R.id.calorie_value_view)
        // By default the budget is the BMR at the current weight.
        assertEquals("$cwBudget 千卡", shownBudget())

        // the formula switched through the tip, the modes use it
        setting.findViewById<View>(R.id.tips_view).performClick()
        // The tip opens the BMR screen, and choosing the ms formula there changes the budgets on
        // the settings screen.
        follow<BmrActivity>(setting).first.findViewById<View>(R.id.ms_button).performClick()
        setting.findViewById<View>(R.id.goal_weight_model_group).performClick()
        // Mode 1 is the goal-weight budget, which is the ms formula at the goal weight of 60 kg.
        assertEquals(1, prefs.getInt("calorie_budget_cal_mode_key", -1))
        assertEquals("$gwBudget 千卡", shownBudget())
        // While nothing is recorded, Home's remaining value equals the budget.
        waitFor({ homeBar() }) { it[1] == "$gwBudget" }

        // custom: nothing typed is refused, cancelling keeps the goal-weight budget
        setting.findViewById<View>(R.id.custom_model_group).performClick()
        var keypad = shown<AddCustomCalorieBudgetFragment>(setting.supportFragmentManager, "add_calorie_budget")
        // Confirming with nothing typed is refused with a toast.
        keypad.requireView().findViewById<View>(R.id.confirm_button).performClick()
        assertEquals("请输入热量预算", ShadowToast.getTextOfLatestToast())
        keypad.requireView().findViewById<View>(R.id.cancel_button).performClick()
        // Idles so the cancel is processed before the mode is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, prefs.getInt("calorie_budget_cal_mode_key", -1))
        // Cancelling does not switch to custom mode, and the goal-weight option stays checked.
        assertTrue(setting.findViewById<RadioButton>(R.id.goal_weight_button).isChecked)
        assertEquals("$gwBudget 千卡", shownBudget())

        setting.findViewById<View>(R.id.custom_model_group).performClick()
        keypad = shown(setting.supportFragmentManager, "add_calorie_budget")
        // enter types 1800 on the keypad, after which custom mode 2 and its value are found in the
        // default preferences.
        keypad.enter("1800")
        assertEquals(2, prefs.getInt("calorie_budget_cal_mode_key", -1))
        assertEquals(1800, prefs.getInt("calorie_budget_custom_mode_value_key", -1))
        assertEquals("1800 千卡", shownBudget())
        // Home's remaining value now follows the custom budget.
        waitFor({ homeBar() }) { it[1] == "1800" }

        // the diary measures the day against the chosen budget
        home.requireView().findViewById<View>(R.id.calorie_details_button).performClick()
        // The diary receives the custom value as its bmr_key.
        assertEquals(1800, follow<CalorieStatisticsActivity>(main).second.getIntExtra("bmr_key", 0))
    }
}
