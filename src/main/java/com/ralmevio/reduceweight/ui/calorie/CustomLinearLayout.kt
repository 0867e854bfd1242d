/*
 * Lets the calendar library's CalendarLayout ask whether the content under the calendar is
 * scrolled to its top, by checking a NestedScrollView child of this LinearLayout.
 */
package com.ralmevio.reduceweight.ui.calorie

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.haibin.calendarview.CalendarLayout

class CustomLinearLayout : LinearLayout, CalendarLayout.CalendarScrollView {
	constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

	constructor(context: Context, attributeSet: AttributeSet, def: Int) : super(context, attributeSet, def)

	override fun isScrollToTop(): Boolean {
		return if (childCount > 0) {
			var nestedScrollView: NestedScrollView? = null
			for (index in 0 until childCount) {
				val childAt = getChildAt(index)
				if (childAt is NestedScrollView) {
					nestedScrollView = childAt
				}
			}
			// With several NestedScrollView children the last one decides; with none, the result
			// is true.
			nestedScrollView?.scrollY ?: 0 == 0
		} else {
			true
		}
	}
}
