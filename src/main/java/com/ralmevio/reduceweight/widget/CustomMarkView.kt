/*
 * Marker for an MPAndroidChart bar chart that shows the Coordinate attached to the highlighted
 * entry and places itself beside the touched bar. refreshContent fills or hides the text rows
 * before the superclass call lays out the view, so getOffsetForDrawingAtPoint can use the updated
 * width.
 */
package com.ralmevio.reduceweight.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.vo.Coordinate
import java.text.SimpleDateFormat

class CustomMarkView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // Entry data must be a Coordinate; a null entry or any other data type throws here.
        val coordinate = e!!.data as Coordinate
        val yValue = coordinate.yValue
        val time = coordinate.time
        // A zero y value hides the whole content group instead of showing empty text.
        if (yValue == 0.0) {
            val contentGroup = findViewById<LinearLayout>(R.id.content_group)
            contentGroup.visibility = View.GONE
        } else {
            val contentGroup = findViewById<LinearLayout>(R.id.content_group)
            contentGroup.visibility = View.VISIBLE
            val figureValueView = findViewById<TextView>(R.id.figure_value_view)
            figureValueView.text = "${coordinate.xValue}：$yValue"
            val dateView = findViewById<TextView>(R.id.date_view)
            dateView.text = "记录时间：" + simpleDateFormat.format(time)
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        // This is the marker's own offset point, changed in place and returned.
        val offset = offset
        val chart = chartView
        val data = chart.data as BarData
        // For example, a 1000 px chart with 10 entries gives 50 px here, so the offset is 25 px.
        val barWidth: Float = (chart.width.toFloat()) / (data.entryCount * 2)
        // Show the marker on the left side of the point when it would overflow the chart's right edge
        if (posX > chart.width - width) {
            // For example, a 200 px marker at 50 px bar width gets -225, so its right edge sits 25
            // px left of the point.
            offset.x = -width.toFloat() - barWidth / 2
        } else {
            offset.x = barWidth / 2
        }
        return offset
    }
}
