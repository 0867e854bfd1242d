/*
 * Checks the BMI and BMR screens reached from Home's buttons against FigureUtils, for a member
 * written through UserRepo and FigureRepo. Each test stores the member, builds MainActivity and
 * polls until HomeFragment shows the values it needs. It then clicks a button and builds the
 * started activity itself from the intent Robolectric recorded. The BMR test also checks that the
 * formula picked on the BMR screen is written to the default preferences, and that both Home and
 * the reopened screen read it back. Two tests leave out the height or the weight and expect a
 * toast instead of a new screen.
 */
package com.ralmevio.reduceweight.bmi

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.ralmevio.reduceweight.MainActivity
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.db.WeightDatabase
import com.ralmevio.reduceweight.idleMainUntil
import com.ralmevio.reduceweight.repo.FigureRepo
import com.ralmevio.reduceweight.repo.UserRepo
import com.ralmevio.reduceweight.resetWeightDatabase
import com.ralmevio.reduceweight.ui.bmi.BmiActivity
import com.ralmevio.reduceweight.ui.bmr.BmrActivity
import com.ralmevio.reduceweight.ui.home.HomeFragment
import com.ralmevio.reduceweight.util.DateUtils
import com.ralmevio.reduceweight.util.FigureUtils
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.Figure
import com.ralmevio.reduceweight.vo.User
import com.ralmevio.reduceweight.widget.BmiProgressView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * BMI and BMR from Home's buttons, on a member stored through the app's repos: the values the
 * screens show are checked against util/FigureUtils.
 */
@RunWith(RobolectricTestRunner::class)
class BmiBmrTest {

    private val birthday = 631152000000L // 1990-01-01
    private val weightKg = 70.0
    private val heightCm = 175.0

    /**
     * Runs both before and after each test, so no test sees members or weights stored by another.
     */
    @Before
    @After
    fun reset() = resetWeightDatabase()

    /** A man of [weightKg] (kilograms, unit 0) and [heightCm], as the first profile stores him, less what is left out. */
    private fun addMember(withWeight: Boolean = true, withHeight: Boolean = true) = runBlocking {
        val now = System.currentTimeMillis()
        val db = WeightDatabase.get()
        val users = UserRepo(db.userDao(), db.startWeightDao(), db.currentWeightDao(), db.goalWeightDao())
        val id = users.addUser(User(0, 1, birthday, "用户1", null, 0, now, now, 0L, "", "")).toInt()
        if (withWeight) {
            users.addCurrentWeight(CurrentWeight(0, now, now, id, weightKg, 0, 0, 0L, ""))
        }
        if (withHeight) {
            FigureRepo(db.userDao(), db.currentWeightDao(), db.figureDao())
                .addFigure(Figure(0, now, now, "height", id, heightCm, 0, 0L, ""))
        }
    }

    /** Home, once it shows what [ready] waits for (by default the member's weight). */
    private fun openHome(
        ready: (HomeFragment) -> Boolean = { it.binding.homeTopGroup.currentWeightValueView.text.toString() == "70.0" }
    ): Pair<MainActivity, HomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var home: HomeFragment? = null
        idleMainUntil {
            home = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<HomeFragment>().firstOrNull()
            home?.let(ready) == true
        }
        return main to home!!
    }

    /**
     * Takes the next started activity and checks its class. It returns the intent so the test can
     * build that activity itself, since Robolectric only records the start.
     */
    private fun next(main: MainActivity, type: Class<*>): Intent {
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return intent
    }

    @Test
    fun bmiButtonShowsTheMembersBmiWithItsCategory() {
        addMember()
        // Worked example: 70 kg at 1.75 m gives 70 / 3.0625 ≈ 22.86, which is shown as "22.9".
        val bmi = FigureUtils.getBmi(weightKg, 1000.0, heightCm)
        // the weight and the height reach Home separately: wait for both
        val (main, home) = openHome { it.binding.homeTopGroup.bmiView.text.toString() == String.format("%.1f", bmi) }
        assertEquals(String.format("%.1f", bmi), home.binding.homeTopGroup.bmiView.text.toString())

        home.binding.homeTopGroup.bmiButton.performClick()
        val screen = Robolectric.buildActivity(BmiActivity::class.java, next(main, BmiActivity::class.java)).setup().get()
        // Both the literal and the FigureUtils value must match, so a change in either the
        // rounding or the formula shows up here.
        assertEquals("22.9", screen.findViewById<TextView>(R.id.bmi_value_view).text.toString())
        assertEquals(String.format("%.1f", bmi), screen.findViewById<TextView>(R.id.bmi_value_view).text.toString())
        assertEquals("理想体重", screen.findViewById<TextView>(R.id.bmi_text_view).text.toString())
        val progress = screen.findViewById<BmiProgressView>(R.id.bmi_progress)
        // Reads the private bmi field by reflection, to check that the cursor sits at exactly the
        // computed value (delta 0.0).
        val cursorAt = BmiProgressView::class.java.getDeclaredField("bmi").apply { isAccessible = true }
        assertEquals(bmi, cursorAt.get(progress) as Double, 0.0)
    }

    @Test
    fun bmrFormulaChosenOnTheBmrScreenIsKeptAndUsedByHomesBmrAndBudget() {
        addMember()
        val age = DateUtils.getAge(birthday)
        // Both formulas get the same sex value, age, weight and height as the stored member.
        val hb = FigureUtils.getBMROfHB(1, age, weightKg, heightCm)
        val ms = FigureUtils.getBMROfMS(1, age, weightKg, heightCm)
        // With nothing eaten yet, Home's calorie budget equals the BMR. Both views must therefore
        // show the hb value before the test goes on.
        val (main, home) = openHome {
            it.binding.homeTopGroup.bmrView.text.toString() == hb.toString() &&
                it.binding.foodCalorieValueView.text.toString() == hb.toString()
        }
        assertEquals(hb.toString(), home.binding.homeTopGroup.bmrView.text.toString())
        assertEquals(hb.toString(), home.binding.foodCalorieValueView.text.toString())

        home.binding.homeTopGroup.bmrButton.performClick()
        val intent = next(main, BmrActivity::class.java)
        val bmr = Robolectric.buildActivity(BmrActivity::class.java, intent).setup().get()
        val hbView = bmr.findViewById<TextView>(R.id.hb_value_view)
        val msView = bmr.findViewById<TextView>(R.id.ms_value_view)
        assertEquals(hb.toString(), hbView.text.toString())
        assertEquals(ms.toString(), msView.text.toString())

        // kJ through the unit popup
        bmr.findViewById<View>(R.id.unit_button).performClick()
        // The unit menu is a PopupWindow, so it is found through the application's shadow as the
        // latest popup shown.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        popup.contentView.findViewById<View>(R.id.kj_menu).performClick()
        // Each value is converted using the member's weight and height, and shown to one decimal
        // place.
        assertEquals(String.format("%.1f", FigureUtils.getBMROfKToJValue(hb, weightKg, heightCm)), hbView.text.toString())
        assertEquals(String.format("%.1f", FigureUtils.getBMROfKToJValue(ms, weightKg, heightCm)), msView.text.toString())
        assertEquals("千焦/(平方米*小时)", bmr.findViewById<TextView>(R.id.unit_view).text.toString())

        // Mifflin: kept in the preferences; Home's BMR and its calorie budget (nothing eaten yet) follow it
        bmr.findViewById<View>(R.id.ms_button).performClick()
        assertEquals("ms", PreferenceManager.getDefaultSharedPreferences(bmr).getString("bmr_cal_mode_key", null))
        // Home is checked only after the BMR screen is finishing, once the main looper has carried
        // the change back to it.
        bmr.findViewById<View>(R.id.back_button).performClick()
        idleMainUntil { bmr.isFinishing }
        assertEquals(ms.toString(), home.binding.homeTopGroup.bmrView.text.toString())
        assertEquals(ms.toString(), home.binding.foodCalorieValueView.text.toString())

        // the BMR screen opened again shows Mifflin chosen
        val again = Robolectric.buildActivity(BmrActivity::class.java, intent).setup().get()
        assertEquals(again.getColor(R.color.main_text_color), again.findViewById<TextView>(R.id.ms_title_view).currentTextColor)
        // The chosen formula's title is drawn in the main text color and the other title in gray.
        assertEquals(again.getColor(R.color.gray), again.findViewById<TextView>(R.id.hb_title_view).currentTextColor)
    }

    @Test
    fun withoutAHeightHomesBmiAndBmrButtonsAskForIt() {
        // The default [ready] waits for the weight "70.0", which is still stored here.
        addMember(withHeight = false)
        val (main, home) = openHome()
        home.binding.homeTopGroup.bmiButton.performClick()
        assertEquals("请先输入成员身高", ShadowToast.getTextOfLatestToast())
        // Clearing the toasts makes the next assertion depend only on the BMR button's own toast.
        ShadowToast.reset()
        home.binding.homeTopGroup.bmrButton.performClick()
        assertEquals("请先输入成员身高", ShadowToast.getTextOfLatestToast())
        // Neither button started a screen.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun withoutAWeightHomesBmiAndBmrButtonsAskForIt() {
        addMember(withWeight = false)
        // The default [ready] would wait for a weight that is never stored, so this waits for the
        // height text instead.
        val (main, home) = openHome { it.binding.heightValueView.text.toString() == "175.0 厘米" }
        home.binding.homeTopGroup.bmiButton.performClick()
        assertEquals("请先输入成员体重", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        home.binding.homeTopGroup.bmrButton.performClick()
        assertEquals("请先输入成员体重", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
