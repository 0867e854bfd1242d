/*
 * Lets the user choose how the daily calorie budget is set: from the BMR of the current weight,
 * from the BMR of the goal weight, or as a custom number. The weights, units, height, age and sex
 * arrive as intent extras, while the chosen mode and custom value live in default shared
 * preferences and are written back on every change. Three check buttons act as one radio group,
 * and their listeners save the mode and redraw the shown value. The custom mode goes through a
 * dialog whose cancel restores the previous mode, and a preference listener keeps the value in
 * step when the formula is changed on the BMR screen opened from the tip text.
 */
package com.ralmevio.reduceweight.ui.calorie

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.preference.PreferenceManager
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityBaseCalorieSettingBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.ui.bmr.BmrActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.FigureUtils
import com.ralmevio.reduceweight.util.PreferencesUtils
import com.ralmevio.reduceweight.widget.AddCustomCalorieBudgetFragment

class BaseCalorieSettingActivity : BaseActivity() {

    lateinit var binding: ActivityBaseCalorieSettingBinding

    /**
     * Body data from the launching intent; these fields are all non-null once onCreate has read
     * them, and later reads guard them with null checks.
     */
    private var currentWeightValue: Double? = null

    private var goalWeightValue: Double? = null

    private var cwUnitValue: Int? = null

    private var gwUnitValue: Int? = null

    private var heightValue: Double? = null

    private var userAge: Int? = null

    private var userSex: Int? = null

    // 0: current weight, 1: goal weight, 2: custom value
    private var calorieBudgetMode: Int? = null

    private var customBudgetValue: Int? = null

    // 获取BMR公式设置: read on each use, as BmrActivity can switch it while this screen is open
    private val bmrMode: String?
        get() = PreferenceManager.getDefaultSharedPreferences(this).getString("bmr_cal_mode_key", "hb")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this, R.color.transparent)
        binding = ActivityBaseCalorieSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The stored mode defaults to 0 (current weight) on first run, and any stored value other
        // than 1 or 2 is shown as mode 0 by the checks below.
        calorieBudgetMode = PreferenceManager.getDefaultSharedPreferences(this)
            .getInt("calorie_budget_cal_mode_key", 0)

        // 获取每日目标热量设置
        customBudgetValue = PreferenceManager.getDefaultSharedPreferences(this)
            .getInt("calorie_budget_custom_mode_value_key", 0)

        // Registered here and removed only in onDestroy, so a formula change made in BmrActivity
        // while this screen is in the background still updates the shown value.
        PreferenceManager.getDefaultSharedPreferences(this)
            .registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)

        // Missing extras fall back to 0, and those zeros are passed unchanged into the BMR
        // formulas.
        goalWeightValue = intent.getDoubleExtra("goal_weight_value_key", 0.0)
        gwUnitValue = intent.getIntExtra("goal_weight_unit_key", 0)
        currentWeightValue = intent.getDoubleExtra("current_weight_value_key", 0.0)
        cwUnitValue = intent.getIntExtra("current_weight_unit_key", 0)
        heightValue = intent.getDoubleExtra("height_value_key", 0.0)
        userAge = intent.getIntExtra("user_age", 0)
        userSex = intent.getIntExtra("user_sex", 0)

        binding.backButton.setOnClickListener { finish() }

        // Check states are restored before any check listener is attached, so restoring the saved
        // mode neither commits preferences nor opens the custom dialog.
        when (calorieBudgetMode) {
            2 -> {
                binding.currentWeightButton.isChecked = false
                binding.goalWeightButton.isChecked = false
                binding.customButton.isChecked = true
            }
            1 -> {
                binding.currentWeightButton.isChecked = false
                binding.goalWeightButton.isChecked = true
                binding.customButton.isChecked = false
            }
            else -> {
                binding.currentWeightButton.isChecked = true
                binding.goalWeightButton.isChecked = false
                binding.customButton.isChecked = false
            }
        }

        // Mode 2 shows the stored custom value directly; the other modes compute BMR with the
        // formula saved at start-up.
        showCalorieBudgetView(calorieBudgetMode ?: throw NullPointerException(), bmrMode ?: "hb")

        // Unchecking the other two buttons fires their listeners with isChecked false, which do
        // nothing, so only this branch runs. Switching to a weight mode also resets the saved
        // custom value to 0.
        binding.currentWeightButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.goalWeightButton.isChecked = false
                binding.customButton.isChecked = false
                calorieBudgetMode = 0
                customBudgetValue = 0
                PreferencesUtils.commitInt(this, "calorie_budget_cal_mode_key",
                    calorieBudgetMode ?: throw NullPointerException())
                PreferencesUtils.commitInt(this, "calorie_budget_custom_mode_value_key",
                    customBudgetValue ?: throw NullPointerException())
                showCalorieBudgetView(calorieBudgetMode ?: throw NullPointerException(),  bmrMode ?: "hb")
            }
        }

        binding.goalWeightButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.currentWeightButton.isChecked = false
                binding.customButton.isChecked = false
                calorieBudgetMode = 1
                customBudgetValue = 0
                PreferencesUtils.commitInt(this, "calorie_budget_cal_mode_key",
                    calorieBudgetMode ?: throw NullPointerException())
                PreferencesUtils.commitInt(this, "calorie_budget_custom_mode_value_key",
                    customBudgetValue ?: throw NullPointerException())
                showCalorieBudgetView(calorieBudgetMode ?: throw NullPointerException(),  bmrMode ?: "hb")
            }
        }

        // This listener only opens the dialog. Mode 2 and the value are committed only when the
        // dialog reports a value, and cancelling restores the previous mode.
        binding.customButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.currentWeightButton.isChecked = false
                binding.goalWeightButton.isChecked = false
                showCustomCalorieBudgetView(bmrMode ?: "hb")
            }
        }

        // Tapping a row checks its button, which in turn runs that button's check listener.
        binding.currentWeightModelGroup.setOnClickListener {
            binding.currentWeightButton.isChecked = true
            binding.goalWeightButton.isChecked = false
            binding.customButton.isChecked = false
        }

        binding.goalWeightModelGroup.setOnClickListener {
            binding.currentWeightButton.isChecked = false
            binding.goalWeightButton.isChecked = true
            binding.customButton.isChecked = false
        }

        // If custom is already checked, setting isChecked to true again fires no change listener,
        // so the dialog is opened here; otherwise checking the button opens it through its
        // listener. Example: with mode 2 saved as 1800, tapping this row reopens the dialog
        // prefilled with 1800.
        binding.customModelGroup.setOnClickListener {
            if (binding.customButton.isChecked) {
                showCustomCalorieBudgetView(bmrMode ?: "hb")
            }
            binding.currentWeightButton.isChecked = false
            binding.goalWeightButton.isChecked = false
            binding.customButton.isChecked = true
        }

        showTipsView()
        // Only current-weight data is passed to BmrActivity, not the goal weight.
        binding.tipsView.setOnClickListener {
            val intent = Intent(this, BmrActivity::class.java)
            intent.putExtra("current_weight_value_key", currentWeightValue ?: throw NullPointerException())
            intent.putExtra("current_weight_unit_key", cwUnitValue ?: throw NullPointerException())
            intent.putExtra("height_value_key", heightValue ?: throw NullPointerException())
            intent.putExtra("user_age", userAge ?: throw NullPointerException())
            intent.putExtra("user_sex", userSex ?: throw NullPointerException())
            startActivity(intent)
        }
    }

    /**
     * Kept in a field because SharedPreferences holds registered listeners only by weak reference.
     * Mode 2 is left alone, since a custom value does not depend on the formula.
     */
    private val sharedPreferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "bmr_cal_mode_key") {
                // The formula is re-read from preferences here, as on every use.
                when (calorieBudgetMode) {
                    0 -> {
                        val bmrMode = PreferenceManager.getDefaultSharedPreferences(this)
                            .getString("bmr_cal_mode_key", "hb")
                        val cwModelResult = getCWModeResult(bmrMode ?: "hb")
                        binding.calorieValueView.text =
                            FigureUtils.getFigureText12Dp(cwModelResult.toString(), "千卡")
                    }
                    1 -> {
                        val bmrMode = PreferenceManager.getDefaultSharedPreferences(this)
                            .getString("bmr_cal_mode_key", "hb")
                        val gwModelResult = getGWModeResult(bmrMode ?: "hb")
                        binding.calorieValueView.text =
                            FigureUtils.getFigureText12Dp(gwModelResult.toString(), "千卡")
                    }
                }
            }
        }

    /**
     * Example: mode 1 with "hb" computes BMR from the goal weight; mode 2 shows customBudgetValue
     * and ignores bmrMode; any other mode uses the current weight. The number is shown with the 千卡
     * unit.
     */
    private fun showCalorieBudgetView(calorieBudgetMode: Int, bmrMode: String) {
        val calorie: Int
        when (calorieBudgetMode) {
            1 -> {
                calorie = getGWModeResult(bmrMode)
            }
            2 -> {
                calorie = customBudgetValue ?: throw NullPointerException()
            }
            else -> {
                calorie = getCWModeResult(bmrMode)
            }
        }
        binding.calorieValueView.text = FigureUtils.getFigureText12Dp(calorie.toString(), "千卡")
    }

    /**
     * bmrMode is captured when the dialog opens and passed on in onChange, where mode 2 does not
     * use it.
     */
    private fun showCustomCalorieBudgetView(bmrMode: String) {
        val addCustomCalorieBudgetFragment = AddCustomCalorieBudgetFragment()
        addCustomCalorieBudgetFragment.isCancelable = false
        // Prefills the dialog with the last custom value, or 0 after a weight mode has reset it.
        addCustomCalorieBudgetFragment.setValue(customBudgetValue ?: throw NullPointerException())
        addCustomCalorieBudgetFragment.setOnValueChangeListener(object : AddCustomCalorieBudgetFragment.OnValueChangeListener {
            override fun onChange(value: Int) {
                // Both preferences are saved before redrawing, so the chosen value survives
                // leaving the screen.
                calorieBudgetMode = 2
                customBudgetValue = value
                PreferencesUtils.commitInt(this@BaseCalorieSettingActivity, "calorie_budget_cal_mode_key",
                    calorieBudgetMode ?: throw NullPointerException())
                PreferencesUtils.commitInt(this@BaseCalorieSettingActivity, "calorie_budget_custom_mode_value_key",
                    customBudgetValue ?: throw NullPointerException())
                showCalorieBudgetView(calorieBudgetMode ?: throw NullPointerException(), bmrMode)
            }
        })
        addCustomCalorieBudgetFragment.setOnCancelListener(object : AddCustomCalorieBudgetFragment.OnCancelListener {
            override fun onCancel() {
                // calorieBudgetMode still holds the mode from before the dialog opened, so
                // clicking the matching row re-checks that button and unchecks custom. If it was
                // already 2, nothing changes and custom stays checked with the old value.
                when (calorieBudgetMode) {
                    0 -> {
                        binding.currentWeightModelGroup.performClick()
                    }
                    1 -> {
                        binding.goalWeightModelGroup.performClick()
                    }
                }
            }
        })
        addCustomCalorieBudgetFragment.show(supportFragmentManager, "add_calorie_budget")
    }

    /**
     * Any bmrMode other than "hb" uses getBMROfMS. The weight is converted by getWeightToKG using
     * its unit code, while height, age and sex are passed as received.
     */
    private fun getCWModeResult(bmrMode: String): Int {
        return when (bmrMode) {
            "hb" -> {
                FigureUtils.getBMROfHB(userSex ?: throw NullPointerException(),
                    userAge ?: throw NullPointerException(),
                    FigureUtils.getWeightToKG(currentWeightValue ?: throw NullPointerException(), cwUnitValue
                        ?: throw NullPointerException()), heightValue
                        ?: throw NullPointerException())
            }
            else -> {
                FigureUtils.getBMROfMS(userSex ?: throw NullPointerException(),
                    userAge ?: throw NullPointerException(),
                    FigureUtils.getWeightToKG(currentWeightValue ?: throw NullPointerException(), cwUnitValue
                        ?: throw NullPointerException()), heightValue
                        ?: throw NullPointerException())
            }
        }
    }

    /**
     * Mirrors getCWModeResult but uses the goal weight with its own unit code, so the two units
     * may differ.
     */
    private fun getGWModeResult(bmrMode: String): Int {
        return when (bmrMode) {
            "hb" -> {
                FigureUtils.getBMROfHB(userSex ?: throw NullPointerException(),
                    userAge ?: throw NullPointerException(),
                    FigureUtils.getWeightToKG(goalWeightValue ?: throw NullPointerException(), gwUnitValue
                        ?: throw NullPointerException()), heightValue
                        ?: throw NullPointerException())
            }
            else -> {
                FigureUtils.getBMROfMS(userSex ?: throw NullPointerException(),
                    userAge ?: throw NullPointerException(),
                    FigureUtils.getWeightToKG(goalWeightValue ?: throw NullPointerException(), gwUnitValue
                        ?: throw NullPointerException()), heightValue
                        ?: throw NullPointerException())
            }
        }
    }

    /**
     * Colors with main_color and underlines the last occurrence of "BMR" in the tip's current
     * text. The text must contain "BMR", since the span range starts at the index found.
     */
    private fun showTipsView() {
        binding.tipsView.apply {
            val bmr = "BMR"
            val str = text.toString()
            val currentFlag = str.lastIndexOf(bmr)
            val style = SpannableStringBuilder(str)
            style.setSpan(ForegroundColorSpan(resources.getColor(R.color.main_color)),
                currentFlag, currentFlag + bmr.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            style.setSpan(UnderlineSpan(), currentFlag, currentFlag + bmr.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            text = style
        }
    }

    /**
     * Removes the listener registered in onCreate so no preference callback reaches the binding
     * after this activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        PreferenceManager.getDefaultSharedPreferences(this)
            .unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)
    }
}
