/*
 * On click, saves the fragment's value on the IO dispatcher using the mode and userId read at that
 * moment, then dismisses the dialog.
 */
package com.ralmevio.reduceweight.ui.settings

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ViewCreatedClickListener(private val fragment: UpdateUserFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.saveCurrentValue(fragment.mode, fragment.userId)
            // Dismissing must happen on the main thread, hence the switch back.
            withContext(Dispatchers.Main) {
                fragment.dismiss()
            }
        }
    }
}
