/*
 * Saves a calorie entry from the add-calorie dialog on the IO dispatcher: a nonzero id is updated,
 * otherwise the entry is stamped, given the next id and inserted. A main-thread toast then reports
 * which case ran, and the fragment syncs web data.
 */
package com.ralmevio.reduceweight.ui.home

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.ralmevio.reduceweight.ui.calorie.AddCalorieFragment
import com.ralmevio.reduceweight.vo.Calorie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragmentShowAddCalorieViewListener(private val fragment: HomeFragment) : AddCalorieFragment.OnSaveListener {
    override fun onSave(calorie: Calorie) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val isNew: Boolean
            if (calorie.id != 0L) {
                isNew = false
                // Only moves updatedAt forward; a value at or past now stays.
                if (calorie.updatedAt < System.currentTimeMillis()) {
                    calorie.updatedAt = System.currentTimeMillis()
                }
                fragment.homeViewModel.updateCalorie(calorie)
            } else {
                isNew = true
                calorie.createdAt = System.currentTimeMillis()
                calorie.updatedAt = System.currentTimeMillis()
                // The next id is the last stored id plus one, so an empty table starts at 1.
                val id = (fragment.homeViewModel.getCalorieLastId() ?: 0L) + 1L
                calorie.id = id

                fragment.homeViewModel.addCalorie(calorie)
            }
            withContext(Dispatchers.Main) {
                if (isNew) {
                    Toast.makeText(fragment.requireContext(), "添加成功", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(fragment.requireContext(), "修改成功", Toast.LENGTH_SHORT).show()
                }
                fragment.syncToWebData()
            }
        }
    }
}
