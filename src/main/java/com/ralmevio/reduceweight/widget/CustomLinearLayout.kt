/*
 * Implements the CalendarLayout scroll check for the content below a calendar by looking at its
 * direct NestedScrollView child.
 */
package com.ralmevio.reduceweight.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.haibin.calendarview.CalendarLayout

/**
 * Content below a CalendarLayout; tells the calendar whether its NestedScrollView child is at the
 * top, as ui.calorie.CustomLinearLayout does.
 */
open class CustomLinearLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs), CalendarLayout.CalendarScrollView {

    /**
     * True when the last NestedScrollView child is scrolled to its top, or when there is none.
     */
    override fun isScrollToTop(): Boolean {
        // The loop keeps overwriting, so with several NestedScrollView children only the last one
        // counts. Scroll views nested deeper are not seen.
        var nestedScrollView: NestedScrollView? = null
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child is NestedScrollView) {
                nestedScrollView = child
            }
        }
        // With no such child, scrollY defaults to 0 and the answer is true.
        return (nestedScrollView?.scrollY ?: 0) == 0
    }
}
