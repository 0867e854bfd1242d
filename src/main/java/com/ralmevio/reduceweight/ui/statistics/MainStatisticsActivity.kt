/*
 * Shows the main statistics screen: it colours the status bar, inflates the view-binding layout as
 * the content view and closes the screen when the back view is tapped.
 */
package com.ralmevio.reduceweight.ui.statistics

import android.os.Bundle
import com.ralmevio.reduceweight.databinding.ActivityMainStatisticsBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils

class MainStatisticsActivity : BaseActivity() {

    /**
     * Assigned in onCreate, so reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainStatisticsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this)
        binding = ActivityMainStatisticsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backView.setOnClickListener {
            finish()
        }
    }
}
