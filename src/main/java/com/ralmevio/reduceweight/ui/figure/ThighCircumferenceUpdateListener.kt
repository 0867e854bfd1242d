/*
 * Receives thigh circumference values from the figure view, keeps them on the activity and shows
 * them.
 */
package com.ralmevio.reduceweight.ui.figure

import com.ralmevio.reduceweight.databinding.ActivityFigureBinding
import com.ralmevio.reduceweight.widget.CustomFigureView

class ThighCircumferenceUpdateListener(
    private val binding: ActivityFigureBinding,
    private val activity: FigureActivity
) : CustomFigureView.BodyWeightUpdateListener {
    override fun update(value: Double) {
        activity.mThighCircumferenceValue = value
        // Shows Double.toString, so 52.0 reads "52.0".
        binding.thighCircumferenceValueView.text = activity.mThighCircumferenceValue.toString()
    }
}
