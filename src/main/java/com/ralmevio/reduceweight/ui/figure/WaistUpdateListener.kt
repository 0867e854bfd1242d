/*
 * Receives waist values from the figure view, keeps them on the activity and shows them.
 */
package com.ralmevio.reduceweight.ui.figure

import com.ralmevio.reduceweight.databinding.ActivityFigureBinding
import com.ralmevio.reduceweight.widget.CustomFigureView

class WaistUpdateListener(
    private val binding: ActivityFigureBinding,
    private val activity: FigureActivity
) : CustomFigureView.BodyWeightUpdateListener {
    override fun update(value: Double) {
        activity.mWaistValue = value
        // Shows Double.toString, so 70.0 reads "70.0".
        binding.waistValueView.text = activity.mWaistValue.toString()
    }
}
