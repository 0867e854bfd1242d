/*
 * Receives upper arm values from the figure view, keeps them on the activity and shows them.
 */
package com.ralmevio.reduceweight.ui.figure

import com.ralmevio.reduceweight.databinding.ActivityFigureBinding
import com.ralmevio.reduceweight.widget.CustomFigureView

class UpperArmUpdateListener(
    private val binding: ActivityFigureBinding,
    private val activity: FigureActivity
) : CustomFigureView.BodyWeightUpdateListener {
    override fun update(value: Double) {
        // Stored before display so the label reads back the activity's field.
        activity.mUpperArmValue = value
        binding.upperArmValueView.text = activity.mUpperArmValue.toString()
    }
}
