/*
 * Shows a body mass index screen. It reads weight, weight unit and height from the launching
 * intent, converts the weight to kilograms and computes the BMI. That value then sets the text,
 * colour, label, label background and progress view. The back view just closes the activity.
 */
package com.ralmevio.reduceweight.ui.bmi

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityBmiBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.ui.home.HomeViewModel
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.FigureUtils
import com.ralmevio.reduceweight.util.StringUtils
import javax.inject.Inject

class BmiActivity : BaseActivity() {

    private lateinit var binding: ActivityBmiBinding
    private val homeViewModel: HomeViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this, R.color.white)
        binding = ActivityBmiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extras default to zero, so these keys must match the ones the launcher writes.
        val currentWeight = intent.getDoubleExtra("current_weight_value_key", 0.0)
        val currentWeightUnit = intent.getIntExtra("current_weight_unit_key", 0)
        val heightValue = intent.getDoubleExtra("height_value_key", 0.0)
        binding.topGroup.backView.setOnClickListener {
            finish()
        }
        binding.topGroup.topTitleView.text = "身体健康质量指数(BMI)"
        // height is given in centimetres; the weight goes in as kilograms (1000 g a unit)
        val bmi = FigureUtils.getBmi(FigureUtils.getWeightToKG(currentWeight, currentWeightUnit), 1000.0, heightValue)
        // One decimal place, so 22.857 shows as 22.9; the default locale may print a comma
        // instead.
        binding.bmiValueView.text = String.format("%.1f", bmi)
        // The helper returns a colour resource id, which getColor resolves.
        binding.bmiValueView.setTextColor(getColor(ColorUtils.getBMITextColor(bmi)))
        binding.bmiTextView.text = StringUtils.getBMIText(bmi)
        binding.bmiTextView.setBackgroundResource(ColorUtils.getBMITextDrawable(bmi))
        // The progress view gets the unrounded value, not the displayed one.
        binding.bmiProgress.setBmi(bmi)
    }
}
