package com.ralmevio.reduceweight.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * NumberPicker of the time-picker dialogs (CustomTimePicker, CustomTimePicker1).
 */
class CustomNumberPicker(context: Context, attrs: AttributeSet?) : NumberPicker(context, attrs)
