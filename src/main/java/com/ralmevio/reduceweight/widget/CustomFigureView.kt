/*
 * Extends the ruler to pass its value to one listener. Each 0.1 step during a drag or fling and
 * the value the scale rests on both go to update, so the listener cannot tell them apart.
 */
package com.ralmevio.reduceweight.widget

import android.content.Context
import android.util.AttributeSet

/**
 * Ruler for a body measurement or a weight, to one decimal. The listener hears each 0.1 step while
 * the scale moves and the value it comes to rest on.
 */
class CustomFigureView(context: Context, attrs: AttributeSet?) : CustomRulerView(context, attrs) {

    interface BodyWeightUpdateListener {
        fun update(value: Double)
    }

    /**
     * Only one listener is held and setting another replaces it. With none set, the ruler still
     * moves but reports nothing.
     */
    private var bodyWeightUpdateListener: BodyWeightUpdateListener? = null

    fun setBodyWeightUpdateListener(listener: BodyWeightUpdateListener) {
        bodyWeightUpdateListener = listener
    }

    /**
     * Shows [value] on a scale from [dip] to [number] (callers pass 5 and 300 for centimetres, the
     * weight bounds for weights); left out, the scale keeps its ends. With [notify] the listener
     * hears the value shown (rounded to 0.1 and kept in range).
     */
    fun setBodyWeight(
        value: Double,
        notify: Boolean = false,
        dip: Int = minValue,
        number: Int = maxValue
    ) {
        // The range is set before the value, so a value inside the new range is kept even if it
        // lay outside the old one. For example, 250 on a 5 to 300 scale stays 250 even when the
        // scale was 0 to 200.
        setRange(dip, number)
        setValue(value)
        if (notify) {
            // This reports this.value, the rounded and clamped value shown, not the argument. For
            // example, 4.26 on a 5 to 300 scale reports 5.0.
            bodyWeightUpdateListener?.update(this.value)
        }
    }

    override fun onValueScrolled(value: Double) {
        bodyWeightUpdateListener?.update(value)
    }

    override fun onValueSettled(value: Double) {
        bodyWeightUpdateListener?.update(value)
    }
}
