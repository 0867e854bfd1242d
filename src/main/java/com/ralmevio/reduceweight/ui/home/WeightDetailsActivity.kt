/*
 * Shows the weight details screen: a coloured top bar, a back button that finishes the activity, a
 * fixed title and a button that opens WeightLineBarStatisticsActivity.
 */
package com.ralmevio.reduceweight.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityWeightDetailsBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils

class WeightDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivityWeightDetailsBinding
    private var mNavController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this, R.color.main_top_bg_color)
        binding = ActivityWeightDetailsBinding.inflate(layoutInflater)
        ColorUtils.setStatusBarColor(this)
        setContentView(binding.root)
        binding.apply {
            topView.setBackgroundResource(R.color.main_top_bg_color)
            backView.setOnClickListener {
                finish()
            }
            topTitleView.text = "体重详情"
            lineBarButton.setOnClickListener {
                // Started without finishing this activity, so going back from the statistics
                // screen returns here.
                startActivity(Intent(this@WeightDetailsActivity, WeightLineBarStatisticsActivity::class.java))
            }
        }
    }
}
