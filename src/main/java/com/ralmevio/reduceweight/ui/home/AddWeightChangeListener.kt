/*
 * Saves a weight edited in the add-weight dialog. On the IO dispatcher it adds or updates a
 * CurrentWeight or GoalWeight through the fragment's homeViewModel, then moves to the main thread
 * to show a toast and call syncToWebData.
 */
package com.ralmevio.reduceweight.ui.home

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.ralmevio.reduceweight.vo.BaseFigure
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.GoalWeight
import com.ralmevio.reduceweight.widget.AddWeightFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddWeightChangeListener(private val fragment: HomeFragment) :
    AddWeightFragment.OnWeightValueChangeListener {
    override fun onChange(figure: BaseFigure) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            // Other BaseFigure subtypes save nothing but still reach the toast.
            when (figure) {
                is CurrentWeight -> {
                    // An id of 0 means a new record, which gets the last stored id plus one: a
                    // last id of 7 gives 8, and no stored id gives 1.
                    if (figure.id == 0L) {
                        val last = fragment.homeViewModel.getLastCurrentWeightId()
                        figure.id = (last ?: 0L) + 1
                        fragment.homeViewModel.addCurrentWeight(figure)
                    } else {
                        fragment.homeViewModel.updateCurrentWeight(figure)
                    }
                }
                is GoalWeight -> {
                    if (figure.id == 0L) {
                        val last = fragment.homeViewModel.getLastGoalWeightId()
                        figure.id = (last ?: 0L) + 1
                        fragment.homeViewModel.addGoalWeight(figure)
                    } else {
                        fragment.homeViewModel.updateGoalWeight(figure)
                    }
                }
            }
            // This runs only after the save above completes, and the toast must be shown on the
            // main thread.
            withContext(Dispatchers.Main) {
                Toast.makeText(fragment.requireContext(), "体重已保存", Toast.LENGTH_SHORT).show()
                fragment.syncToWebData()
            }
        }
    }
}
