package com.ralmevio.reduceweight.widget

import android.content.Context
import android.util.AttributeSet

/**
 * Content below the CalendarLayout of the figure calendar; same behaviour as [CustomLinearLayout].
 */
class CustomLinearLayout1(context: Context, attrs: AttributeSet?) : CustomLinearLayout(context, attrs)
