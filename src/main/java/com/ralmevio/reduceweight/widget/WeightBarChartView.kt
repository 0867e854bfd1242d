/*
 * Draws a row of rounded bars, one per Coordinate, with a gray full-height track behind each and a
 * colored bar whose height is scaled against the largest value. setCoordinates stores the list and
 * invalidates the view. onDraw then lays out the slots from the view's width and height, draws the
 * tracks, then the filled bars, then each x label along the bottom and each formatted y value
 * along the top. Both constructors call initView, which builds the paints and padding once; every
 * draw reuses them.
 */
package com.ralmevio.reduceweight.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.util.ViewUtils
import com.ralmevio.reduceweight.vo.Coordinate
import java.util.Collections

class WeightBarChartView : View {

    companion object {
        /**
         * Slot count used for bar width and gap spacing, and for how many empty tracks are drawn
         * when there is no data.
         */
        const val BAR_CHART_NUM_MAX = 7
    }

    private lateinit var mContext: Context

    private lateinit var valuePaint: TextPaint
    private lateinit var timePaint: TextPaint
    private lateinit var mPaint1: Paint
    private lateinit var mPaint2: Paint
    /**
     * Set only in initView; the non-null assertions in onDraw rely on both constructors calling it
     * first.
     */
    private var padding: Float? = null
    private var mCoordinates: List<Coordinate>? = null

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        mContext = context
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        mContext = context
        initView()
    }

    private fun initView() {
        mPaint1 = Paint()
        mPaint1.isAntiAlias = true
        mPaint1.color = mContext.resources.getColor(R.color.gray2)
        mPaint2 = Paint()
        mPaint2.isAntiAlias = true
        mPaint2.color = mContext.resources.getColor(R.color.main_color)
        timePaint = TextPaint()
        timePaint.isAntiAlias = true
        timePaint.color = mContext.resources.getColor(R.color.main_text_color_1)
        timePaint.textSize = ViewUtils.dp2px(mContext, 10f)
        valuePaint = TextPaint()
        valuePaint.isAntiAlias = true
        valuePaint.color = mContext.resources.getColor(R.color.main_text_color)
        valuePaint.textSize = ViewUtils.dp2px(mContext, 10f)
        padding = ViewUtils.dp2px(mContext, 8f)
    }

    /**
     * Replaces the data and requests a redraw; nothing is drawn until onDraw runs.
     */
    fun setCoordinates(coordinates: List<Coordinate>) {
        this.mCoordinates = coordinates
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val coordinates = this.mCoordinates
        // With no data, seven empty tracks are drawn; otherwise there is one slot per entry.
        val size =
            if (coordinates == null || coordinates.isEmpty()) BAR_CHART_NUM_MAX else coordinates.size
        // Integer division into 15 parts, so seven bars and eight gaps share the width; for
        // example, a width of 1500 gives a barWidth of 100.
        val barWidth = width / (BAR_CHART_NUM_MAX * 2 + 1)
        // The gap always divides by eight, so fewer entries spread out further but still start
        // from the left; width 1500 with 3 entries gives a margin of 150 and bars at 150, 400 and
        // 650.
        val margin = ((width - barWidth * size).toFloat() / (BAR_CHART_NUM_MAX + 1).toFloat())
        // Equals limitTopY minus limitBottomY: the vertical span a full bar covers between the
        // value labels at the top and the time labels at the bottom.
        val baseLineY =
            (height.toFloat() - timePaint.textSize) - padding!! - valuePaint.textSize - padding!!
        val limitTopY = (height.toFloat() - timePaint.textSize) - padding!!
        val limitBottomY =
            (valuePaint.textSize + padding!!)
        canvas?.let {
            for (start in 1..size) {
                val startX = margin + (start - 1) * (margin + barWidth)
                val stopX = startX + barWidth
                val stopY = height.toFloat() - timePaint.textSize - padding!!
                val rectf = RectF(startX, limitBottomY, stopX, stopY)
                canvas.drawRoundRect(rectf, 10f, 10f, mPaint1)
            }
            coordinates?.let {
                if (coordinates.isNotEmpty()) {
                    // Which entry is the maximum depends on Coordinate's own ordering; only its
                    // yValue is used.
                    val max = Collections.max(coordinates).yValue
                    for (start in 1..size) {
                        val startX = margin + (start - 1) * (margin + barWidth)
                        val value = coordinates.get(start - 1)
                        // A non-positive value, or a non-positive maximum, leaves only the gray
                        // track, but the labels are still drawn.
                        if (max > 0 && value.yValue > 0) {
                            // bar height is proportional to the value relative to the maximum
                            val stopY =
                                limitBottomY +
                                        if (value.yValue == max)
                                            0f
                                        else
                                            (baseLineY - baseLineY * value.yValue / max).toFloat()
                            // Example: a span of 100 from y 50 to 150, with value 2.5 and max 10,
                            // gives a top of 50 + 100 - 25 = 125, so the bar is a quarter of the
                            // span; the maximum skips the arithmetic and fills the span.
                            val rectf = RectF(startX, stopY, startX + barWidth, limitTopY)
                            canvas.drawRoundRect(rectf, 10f, 10f, mPaint2)
                        }
                        // Shifts the label left by half of how much wider it is than the bar,
                        // centering it under the bar; the halving uses integer division.
                        val centerTimeX = startX - (getTextWidth(timePaint, value.xValue) - barWidth) / 2
                        canvas.drawText(
                            value.xValue,
                            (centerTimeX).toFloat(),
                            height.toFloat() - ViewUtils.dp2px(mContext, 3f),
                            timePaint
                        )
                        // One decimal place, formatted with the default locale.
                        val txt = String.format("%.1f", value.yValue)
                        val centerValueX =
                            startX - (getTextWidth(valuePaint, txt) - barWidth) / 2
                        // The paint color changes per entry and stays as last set until the next
                        // entry or draw.
                        valuePaint.color =
                            if (value.yValue > 0) mContext.resources.getColor(R.color.main_text_color)
                            else mContext.resources.getColor(R.color.main_text_color_1)
                        // Using the text size as the baseline keeps the value labels in the top
                        // strip above limitBottomY.
                        canvas.drawText(
                            txt,
                            (centerValueX).toFloat(),
                            valuePaint.textSize,
                            valuePaint
                        )
                    }
                }
            }
        }
    }

    /**
     * Adds the rounded-up advance of each character, so the result can exceed the exact string
     * width by up to one pixel per character; an empty string gives 0.
     */
    private fun getTextWidth(textPaint: TextPaint, text: String): Int {
        var iRet = 0
        if (text.length > 0) {
            val len = text.length
            val widths = FloatArray(len)
            textPaint.getTextWidths(text, widths)
            for (j in 0..(len - 1)) {
                iRet += Math.ceil(widths[j].toDouble()).toInt()
            }
        }
        return iRet
    }
}
