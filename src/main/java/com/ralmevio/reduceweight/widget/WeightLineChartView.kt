/*
 * Draws a weight trend chart around a goal weight: a solid baseline near the bottom of the view
 * and a dashed goal line halfway up it, with each recorded value plotted above or below the goal
 * line by its distance from the goal. setCoordinates stores the goal and the points, reverses the
 * points in place and calls invalidate, so onDraw always reads the stored fields. onDraw draws
 * nothing beyond the two lines while the goal is null. With one point it draws a circle with its
 * value and date. With several it draws dashed max/min lines with labels and a smooth curve
 * through the points, with dates under the first and last.
 */
package com.ralmevio.reduceweight.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.util.ViewUtils
import com.ralmevio.reduceweight.vo.Coordinate
import java.text.SimpleDateFormat
import java.util.Collections
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Only the two AttributeSet constructors exist, so the view is expected to be inflated from layout
 * XML.
 */
class WeightLineChartView : View {

    /**
     * Set in both constructors before initView runs, which is what makes the !! reads in initView
     * succeed.
     */
    private var mContext: Context? = null
    private var goalValue: Double? = null                           // 目标值
    private var mCoordinates: MutableList<Coordinate>? = null       // 坐标点
    private lateinit var mPaint1: Paint                             // 普通线
    private lateinit var mPaint2: Paint                             // 实线
    private lateinit var mLinePaint: Paint                          // 虚线
    private lateinit var timePaint: TextPaint                       // 时间
    private lateinit var valuePaint: TextPaint                      // 数值
    private var padding: Float = 0f                                 // 边距
    /**
     * Circle radius in raw pixels, not converted from dp.
     */
    private var mRadius: Float = 0f
    private lateinit var simpleDateFormat: SimpleDateFormat

    companion object {
        const val BAR_CHART_NUM_MAX = 7
    }

    /**
     * 构造
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        this.mContext = context
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet, def: Int)
            : super(context, attributeSet, def) {
        this.mContext = context
        initView()
    }

    /**
     * Builds every paint once, so onDraw only reuses them; text sizes and padding are converted
     * from dp through ViewUtils.
     */
    private fun initView() {
        simpleDateFormat = SimpleDateFormat("MM/dd")

        mLinePaint = Paint()
        mLinePaint.isAntiAlias = true
        mLinePaint.color = mContext!!.resources.getColor(R.color.main_text_color)
        // Dashes of 10 px drawn, then 10 px skipped, used for the goal, max and min lines.
        mLinePaint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)

        mPaint1 = Paint()
        mPaint1.isAntiAlias = true
        mPaint1.color = mContext!!.resources.getColor(R.color.gray2)

        mPaint2 = Paint()
        mPaint2.isAntiAlias = true
        mPaint2.color = mContext!!.resources.getColor(R.color.main_color)
        mPaint2.strokeWidth = 4f
        mPaint2.style = Paint.Style.STROKE

        timePaint = TextPaint()
        timePaint.isAntiAlias = true
        timePaint.color = mContext!!.resources.getColor(R.color.main_text_color_1)
        // Both text paints use the same 8dp size, so labels measured with timePaint and drawn with
        // valuePaint come out the same width.
        timePaint.textSize = ViewUtils.dp2px(mContext!!, 8f)

        valuePaint = TextPaint()
        valuePaint.isAntiAlias = true
        valuePaint.color = mContext!!.resources.getColor(R.color.main_text_color)
        valuePaint.textSize = ViewUtils.dp2px(mContext!!, 8f)

        padding = ViewUtils.dp2px(mContext!!, 6f)
        mRadius = 8f
    }

    /**
     * 设置坐标
     */
    fun setCoordinates(goalWeight: Double?, coordinates: MutableList<Coordinate>?) {
        // Storing a null goal makes onDraw skip everything but the axis and the dashed middle
        // line.
        this.goalValue = goalWeight
        this.mCoordinates = coordinates
        if (coordinates!= null && !coordinates.isEmpty()) {
            // The reversal happens in place on the caller's list, so that list is changed too, and
            // passing the same list again flips it back.
            this.mCoordinates!!.reverse()
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // 画线
        canvas?.apply {
            // apply 内 width/height 指向画布，这里取 View 的尺寸
            val viewWidth = this@WeightLineChartView.width
            val viewHeight = this@WeightLineChartView.height
            //1\ 绘制情况判断
            val time = viewHeight - timePaint.textSize - padding
            // The goal line sits at half the baseline height; every point's y is measured from
            // here.
            val time1 = (time / 2).toDouble()

            // Baseline is drawn with the text paint, which has no stroke width set, so it comes
            // out as a thin line.
            drawLine(0f, time.toFloat(), viewWidth.toFloat(), time.toFloat(), timePaint)
            drawLine(0f, time1.toFloat(), viewWidth.toFloat(), time1.toFloat(), mLinePaint)

            if (goalValue != null) {

                // %.1f uses the default locale, so the decimal separator can differ by device.
                val goalY = String.format("%.1f", goalValue) // 保留1位小数点
                val intelligence = "目标" + goalY
                val intelligenceW = getTextWidth(valuePaint, intelligence)
                val lineHeight = valuePaint.textSize

                // With a goal but no points, only the goal label is drawn, just below the goal
                // line at the right edge.
                if (mCoordinates == null || mCoordinates!!.isEmpty()) {
                    drawText(
                        intelligence,
                        viewWidth - intelligenceW,
                        time1.toFloat() + lineHeight,
                        valuePaint
                    )
                } else {
                    // 找出点内的最大值
                    val max = Collections.max(mCoordinates!!).yValue
                    // 找出点内的最小值
                    val min = Collections.min(mCoordinates!!).yValue
                    // 图标宽度
                    val oneW = viewWidth / (mCoordinates!!.size + 1.0)
                    // 高度设置
                    val v = abs(max - min)
                    // Pixel height given to the largest distance from the goal: a smaller spread
                    // between max and min gets less height, so small changes aren't stretched to
                    // fill the chart. E.g. with time1 = 200 and spread 3, maxY = 50.
                    val maxY = if (v < 2.0) {
                        time1 / 6
                    } else if (v < 4.0) {
                        time1 / 4
                    } else {
                        time1 / 2
                    }
                    // The larger of the two distances max-to-goal and goal-to-min, so the farthest
                    // point lands exactly maxY from the goal line.
                    val maxS = if (abs(max - goalValue!!) > abs(goalValue!! - min)) {
                        abs(max - goalValue!!)
                    } else {
                        abs(goalValue!! - min)
                    }
                    // Pixels per weight unit. When every value equals the goal, maxS is 0 and the
                    // factor is 0, which puts all points on the goal line instead of dividing by
                    // zero. E.g. maxY 50, max 72, min 70, goal 65: maxS 7, weightY about 7.14, and
                    // 72 plots at 200 - 7 * 7.14 = 150, above the goal line.
                    val weightY = if (maxS == 0.0) {
                        0.0
                    } else {
                        maxY / maxS
                    }

                    // First point: x is one slot of the full width divided into size + 1 parts; y
                    // moves up for values above the goal and down for values below it.
                    var customPoint = CustomPoint(
                        oneW.toFloat(),
                        (time1 - (mCoordinates!![0].yValue - goalValue!!) * weightY).toFloat()
                    )

                    // Y of the max and min values, used for their dashed lines and labels.
                    val topY = time1 - (max - goalValue!!) * weightY
                    val botY = time1 - (min - goalValue!!) * weightY

                    when {
                        mCoordinates!!.size == 1 -> { // 点个数为 1
                            // 画目标数
                            drawText(
                                intelligence,
                                viewWidth - intelligenceW,
                                time1.toFloat() + lineHeight,
                                valuePaint
                            )
                            // 点对应框
                            drawCircle(this, customPoint)
                            // max数字
                            val maxString = String.format("%.1f", max)
                            val maxW = getTextWidth(valuePaint, maxString)

                            // Value label is centered on the circle, its baseline two radii above
                            // the center.
                            drawText(
                                maxString,
                                customPoint.x - maxW / 2f,
                                customPoint.y - 2f * mRadius,
                                valuePaint
                            )

                            // Date is centered under the point, just above the bottom edge of the
                            // view.
                            val maxTime = simpleDateFormat.format(mCoordinates!![0].time)
                            val maxTimeW = getTextWidth(timePaint, maxTime)
                            drawText(
                                maxTime,
                                customPoint.x - maxTimeW / 2f,
                                viewHeight - timePaint.textSize * 0.3f,
                                valuePaint
                            )
                        }
                        mCoordinates!!.size > 1 -> { // 点个数大于 1
                            // Steps after the first use the width minus the goal label's width,
                            // divided into size + 1 parts, to keep room for the labels on the
                            // right.
                            val maxNeedW = viewWidth.toDouble() - intelligenceW
                            val oneX = maxNeedW / (mCoordinates!!.size + 1.0)

                            // Exact Double comparison, so the max line and label are skipped only
                            // when the max equals the goal exactly.
                            if (goalValue != max) {
                                drawLine(0f, topY.toFloat(), viewWidth.toFloat(), topY.toFloat(), mLinePaint)
                                val maxString = String.format("%.1f", max)
                                val s = "最高" + maxString
                                val maxW = getTextWidth(valuePaint, s)
                                val maxTextH = valuePaint.textSize
                                val cha = abs(topY.toFloat() - time1)
                                // When the max line is within two text heights of the goal line,
                                // its label goes just above the max line so it stays clear of the
                                // goal label; otherwise it sits one text height below.
                                val y = if (cha < 2f * maxTextH) {
                                    topY.toFloat() - maxTextH * 0.3f
                                } else {
                                    topY.toFloat() + maxTextH
                                }
                                drawText(
                                    s,
                                    viewWidth - maxW,
                                    y,
                                    valuePaint
                                )
                            }
                            // Default goal label baseline: one text height below the goal line.
                            var y1 = time1.toFloat() + lineHeight

                            if (goalValue != min) {
                                drawLine(0f, botY.toFloat(), viewWidth.toFloat(), botY.toFloat(), mLinePaint)
                                val minString = String.format("%.1f", min)
                                val s = "最低" + minString
                                val minW = getTextWidth(valuePaint, s)
                                val lineHeight = valuePaint.textSize

                                // 最低线靠近目标线时，目标数改画到目标线上方
                                if (abs(botY.toFloat() - time1) < lineHeight) {
                                    // Moves the goal label one text height above the goal line.
                                    y1 = time1.toFloat() - lineHeight
                                }
                                drawText(
                                    s,
                                    viewWidth - minW,
                                    botY.toFloat() + lineHeight,
                                    valuePaint
                                )
                            }

                            // 画目标数
                            drawText(
                                intelligence,
                                viewWidth - intelligenceW,
                                y1,
                                valuePaint
                            )

                            // Each segment is a cubic whose two control points sit at the
                            // horizontal midpoint, the first at the start height and the second at
                            // the end height. This gives an S-shaped joint that is flat at every
                            // point.
                            val path = Path()
                            path.moveTo(customPoint.x, customPoint.y)
                            // Runs size - 1 times, once per segment, from point i to point i + 1.
                            for (i in 0 until mCoordinates!!.size - 1) {
                                val customPoint1 = CustomPoint(
                                    customPoint.x + oneX.toFloat(), (time1 - (
                                            mCoordinates!![i + 1].yValue - goalValue!!
                                            ) * weightY).toFloat()
                                )
                                val customPoint2 = CustomPoint((customPoint.x + customPoint1.x) / 2,
                                    customPoint.y)
                                val customPoint3 = CustomPoint((customPoint.x + customPoint1.x) / 2,
                                    customPoint1.y)
                                path.cubicTo(customPoint2.x, customPoint2.y,
                                    customPoint3.x, customPoint3.y,
                                    customPoint1.x, customPoint1.y)

                                // Dates are drawn only under the first point (on the first pass)
                                // and the last point (on the final pass).
                                if (i == 0) {
                                    val minTime = simpleDateFormat.format(mCoordinates!![i].time)
                                    val minTimeW = getTextWidth(timePaint, minTime)
                                    drawText(
                                        minTime,
                                        customPoint.x - minTimeW / 2f,
                                        viewHeight - timePaint.textSize * 0.3f,
                                        valuePaint
                                    )
                                }
                                if (i == mCoordinates!!.size - 2) {
                                    val minTime = simpleDateFormat.format(mCoordinates!![i + 1].time)
                                    val minTimeW = getTextWidth(timePaint, minTime)
                                    drawText(
                                        minTime,
                                        customPoint1.x - minTimeW / 2f,
                                        viewHeight - timePaint.textSize * 0.3f,
                                        valuePaint
                                    )
                                }
                                // The end of this segment becomes the start of the next.
                                customPoint = customPoint1
                            }
                            // Stroke paint, so the path is drawn as a line and is not filled.
                            drawPath(path, mPaint2)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * 画点
     */
    private fun drawCircle(canvas: Canvas, customPoint: CustomPoint) {
        // mPaint2 is in stroke style, so the point is a hollow ring of radius mRadius.
        canvas.drawCircle(customPoint.x, customPoint.y, mRadius, mPaint2)
    }

    /**
     * 画线
     */
    private fun drawLine(canvas: Canvas, startPoint: CustomPoint, endPoint: CustomPoint) {
        // Builds one segment the same way as the loop in onDraw: both control points at the
        // midpoint x, holding the start y and then the end y.
        val startP = CustomPoint((startPoint.x + endPoint.x) / 2, startPoint.y)
        val endP = CustomPoint((startPoint.x + endPoint.x) / 2, endPoint.y)
        val path = Path().apply {
            moveTo(startPoint.x, startPoint.y)
            cubicTo(
                startP.x, startP.y,
                endP.x, endP.y,
                endPoint.x, endPoint.y)
        }
        canvas.drawPath(path, mPaint2)
    }

    /**
     * 获取文本的准确的宽度
     */
    private fun getTextWidth(paint: TextPaint, str: String): Float {
        // Empty text measures 0 without calling into the paint.
        var iRet = 0f
        if (str.isNotEmpty()) {
            val widths = FloatArray(str.length)
            paint.getTextWidths(str, widths)
            for (i in widths.indices) {
                // Each character's width is rounded up before summing, so the result is never less
                // than the exact glyph widths added together.
                iRet += ceil(widths[i])
            }
        }
        return iRet
    }

    /**
     * Pixel position on the canvas; mutable, though the code here only builds new points.
     */
    data class CustomPoint(var x: Float, var y: Float)
}
