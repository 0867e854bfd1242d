/*
 * Shows a user's basal metabolic rate worked out by two formulas, `getBMROfHB` and `getBMROfMS`,
 * from sex, age, weight and height passed in the launching intent. The activity computes both
 * values once in kilocalories and once converted through `getBMROfKToJValue`. Button handlers only
 * change which value is highlighted or which unit is shown. The highlighted formula is saved in
 * default shared preferences under "bmr_cal_mode_key", so it is restored on the next launch.
 */
package com.ralmevio.reduceweight.ui.bmr

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityBmrBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.ui.home.HomeViewModel
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.FigureUtils
import com.ralmevio.reduceweight.util.PreferencesUtils
import com.ralmevio.reduceweight.widget.BMRUnitPopup
import javax.inject.Inject

class BmrActivity : BaseActivity() {
    /**
     * Resolved lazily through the injected `viewModelFactory`, so it must not be read before
     * injection has set that field.
     */
    private val homeViewModel: HomeViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: ActivityBmrBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this, R.color.white)
        binding = ActivityBmrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // get params
        val sex = intent.getIntExtra("user_sex", 0)
        val age = intent.getIntExtra("user_age", 0)
        val currentWeightValue = intent.getDoubleExtra("current_weight_value_key", 0.0)
        // Unit code that `getWeightToKG` uses to turn the weight value into kilograms before any
        // formula sees it.
        val currentWeightUnit = intent.getIntExtra("current_weight_unit_key", 0)
        val height = intent.getDoubleExtra("height_value_key", 0.0)

        binding.backButton.setOnClickListener { finish() }
        // Both formulas get the same inputs, so the two results differ only by formula.
        val hbKILO = FigureUtils.getBMROfHB(
            sex, age, FigureUtils.getWeightToKG(currentWeightValue, currentWeightUnit), height
        )
        val msKILO = FigureUtils.getBMROfMS(
            sex, age, FigureUtils.getWeightToKG(currentWeightValue, currentWeightUnit), height
        )
        // The converted value takes the kcal result plus weight and height, matching the
        // per-square-metre-per-hour label set in the popup. It is computed once here, so switching
        // units never recalculates anything.
        val hbKJ = FigureUtils.getBMROfKToJValue(hbKILO, FigureUtils.getWeightToKG(currentWeightValue, currentWeightUnit), height)
        val msKJ = FigureUtils.getBMROfKToJValue(msKILO, FigureUtils.getWeightToKG(currentWeightValue, currentWeightUnit), height)
        binding.hbValueView.text = hbKILO.toString()
        binding.msValueView.text = msKILO.toString()

        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // The elvis operator covers a null from `getString`. Any stored value other than "hb" is
        // styled as the "ms" mode by `showBMRCalModeView`.
        var BMRCalMode = preferences.getString("bmr_cal_mode_key", "hb") ?: "hb"
        binding.hbButton.setOnClickListener {
            // Skips the preference write and restyle when this mode is already selected.
            if (BMRCalMode != "hb") {
                BMRCalMode = "hb"
                PreferencesUtils.commitString(this, "bmr_cal_mode_key", BMRCalMode)
                showBMRCalModeView(BMRCalMode)
            }
        }
        binding.msButton.setOnClickListener {
            if (BMRCalMode != "ms") {
                BMRCalMode = "ms"
                PreferencesUtils.commitString(this, "bmr_cal_mode_key", BMRCalMode)
                showBMRCalModeView(BMRCalMode)
            }
        }
        binding.unitButton.setOnClickListener {
            // A new popup is built on each tap. Its listener rewrites both value views and the
            // unit label, and does not change the highlight.
            val bmrUnitPopup = BMRUnitPopup(this@BmrActivity)
            bmrUnitPopup.setOnItemMenuClickListener(object : BMRUnitPopup.OnItemMenuClickListener {
                override fun onClick(viewId: Int) {
                    when (viewId) {
                        R.id.kj_menu -> {
                            // One decimal place, so 6543.21 is shown as "6543.2", while the kcal
                            // branch shows the raw `toString()` value.
                            binding.hbValueView.text = String.format("%.1f", hbKJ)
                            binding.msValueView.text = String.format("%.1f", msKJ)
                            binding.unitView.text = "千焦/(平方米*小时)"
                        }
                        R.id.kc_menu -> {
                            binding.hbValueView.text = hbKILO.toString()
                            binding.msValueView.text = msKILO.toString()
                            binding.unitView.text = "千卡/天"
                        }
                    }
                }
            })
            bmrUnitPopup.show(binding.unitView)
        }
        // Applies the saved or default highlight on start, before any button is pressed.
        showBMRCalModeView(BMRCalMode)
    }

    /**
     * Only the exact string "hb" highlights the hb views and greys the ms views. Every other
     * string does the reverse.
     */
    fun showBMRCalModeView(BMRCalMode: String) {
        if (BMRCalMode == "hb") {
            binding.hbValueView.setBackgroundResource(R.drawable.main_color_rectangle_bg)
            binding.hbValueView.setTextColor(resources.getColor(R.color.main_text_color))
            binding.hbTitleView.setTextColor(resources.getColor(R.color.main_text_color))
            binding.msValueView.setBackgroundResource(R.drawable.gray_rectangle_bg)
            binding.msValueView.setTextColor(resources.getColor(R.color.gray))
            binding.msTitleView.setTextColor(resources.getColor(R.color.gray))
        } else {
            binding.hbValueView.setBackgroundResource(R.drawable.gray_rectangle_bg)
            binding.hbValueView.setTextColor(resources.getColor(R.color.gray))
            binding.hbTitleView.setTextColor(resources.getColor(R.color.gray))
            binding.msValueView.setBackgroundResource(R.drawable.main_color_rectangle_bg)
            binding.msValueView.setTextColor(resources.getColor(R.color.main_text_color))
            binding.msTitleView.setTextColor(resources.getColor(R.color.main_text_color))
        }
    }
}
