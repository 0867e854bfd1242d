/*
 * Receives calf circumference values from the figure view, keeps them on the activity and shows
 * them.
 */
package com.ralmevio.reduceweight.ui.figure

import com.ralmevio.reduceweight.databinding.ActivityFigureBinding
import com.ralmevio.reduceweight.widget.CustomFigureView

class CalfCircumferenceUpdateListener(
    private val binding: ActivityFigureBinding,
    private val activity: FigureActivity
) : CustomFigureView.BodyWeightUpdateListener {
    override fun update(value: Double) {
        // Stored before display so the label reads back the activity's field.
        activity.mCalfCircumferenceValue = value
        binding.calfCircumferenceValueView.text = activity.mCalfCircumferenceValue.toString()
    }
}
