/*
 * Receives shoulder width values from the figure view, keeps them on the activity and shows them.
 */
package com.ralmevio.reduceweight.ui.figure

import com.ralmevio.reduceweight.databinding.ActivityFigureBinding
import com.ralmevio.reduceweight.widget.CustomFigureView

class ShoulderWidthUpdateListener(
    private val binding: ActivityFigureBinding,
    private val activity: FigureActivity
) : CustomFigureView.BodyWeightUpdateListener {
    override fun update(value: Double) {
        // Any earlier shoulder width is overwritten; no range check happens here.
        activity.mShoulderWidthValue = value
        binding.shoulderWidthValueView.text = activity.mShoulderWidthValue.toString()
    }
}
