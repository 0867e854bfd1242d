/*
 * Receives height values from the figure view, keeps them on the activity and shows them.
 */
package com.ralmevio.reduceweight.ui.figure

import com.ralmevio.reduceweight.databinding.ActivityFigureBinding
import com.ralmevio.reduceweight.widget.CustomFigureView

class HeightUpdateListener(
    private val binding: ActivityFigureBinding,
    private val activity: FigureActivity
) : CustomFigureView.BodyWeightUpdateListener {
    override fun update(value: Double) {
        activity.mHeightValue = value
        // Shows Double.toString, so 165.5 reads "165.5".
        binding.heightValueView.text = activity.mHeightValue.toString()
    }
}
