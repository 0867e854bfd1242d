/*
 * Sends a figure picked in the add-figure dialog to the home fragment's onFigureClick, running it
 * off the main thread.
 */
package com.ralmevio.reduceweight.ui.home

import androidx.lifecycle.lifecycleScope
import com.ralmevio.reduceweight.vo.Figure
import com.ralmevio.reduceweight.widget.AddFigureFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddFigureClickListener(private val fragment: HomeFragment) :
    AddFigureFragment.OnItemClickListener {
    override fun onClick(figure: Figure) {
        // lifecycleScope cancels this coroutine once the fragment's lifecycle is destroyed.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.onFigureClick(this@AddFigureClickListener, figure)
        }
    }

}
