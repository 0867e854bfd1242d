/*
 * Reads the screen's width and height in pixels from the context's display metrics, and converts
 * dp to pixels with the same metrics.
 */
package com.ralmevio.reduceweight.util

import android.content.Context
import android.util.TypedValue

/**
 * Screen sizes in pixels and dp conversion.
 */
object ViewUtils {

    fun getMaxWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getMaxHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * The result scales with density, for example 8 dp gives 16 px at density 2.
     */
    fun dp2px(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
