/*
 * Starts the save on tap, running SaveBodyWeightBlock off the main thread.
 */
package com.ralmevio.reduceweight.ui.figure

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralmevio.reduceweight.databinding.ActivityFigureBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveClickListener(val binding: ActivityFigureBinding, val activity: FigureActivity) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Blocks repeated taps; SaveBodyWeightWork.save turns clicking back on.
        binding.saveButton.isClickable = false
        // lifecycleScope cancels the job if the activity is destroyed.
        activity.lifecycleScope.launch(context = Dispatchers.IO, block = SaveBodyWeightBlock(this))
    }
}
