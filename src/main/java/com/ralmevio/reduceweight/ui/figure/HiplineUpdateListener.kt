/*
 * Receives hipline values from the figure view, keeps them on the activity and shows them.
 */
package com.ralmevio.reduceweight.ui.figure

import com.ralmevio.reduceweight.databinding.ActivityFigureBinding
import com.ralmevio.reduceweight.widget.CustomFigureView

class HiplineUpdateListener(
    private val binding: ActivityFigureBinding,
    private val activity: FigureActivity
) : CustomFigureView.BodyWeightUpdateListener {
    override fun update(value: Double) {
        // Overwrites any earlier hipline; no range check is made here.
        activity.mHiplineValue = value
        binding.hiplineValueView.text = activity.mHiplineValue.toString()
    }
}
