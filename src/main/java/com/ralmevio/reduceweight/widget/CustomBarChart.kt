/*
 * Adjusts touch handling so a bar chart zoomed in horizontally can be dragged sideways inside a
 * scrolling parent. The down position is saved in pointF, and each move is compared against it.
 */
package com.ralmevio.reduceweight.widget

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent

import com.github.mikephil.charting.charts.BarChart

class CustomBarChart(context: Context, attributeSet: AttributeSet) : BarChart(context, attributeSet) {

    private val pointF: PointF = PointF()

    // While scaled, horizontal drags are kept from being intercepted by the parent
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                pointF.x = event.x
                pointF.y = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (scaleX > 1 && Math.abs(event.x - pointF.x) > 5) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        // Every event still goes to the base chart, so its own drag and zoom keep working.
        return super.onTouchEvent(event)
    }
}
