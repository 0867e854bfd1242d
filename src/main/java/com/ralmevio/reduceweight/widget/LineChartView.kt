/*
 * Draws a line chart as a custom View: horizontal grid lines labelled from setupYCoordinate, date
 * or month labels from setupXCoordinate, and the points of the wave given to addWave, joined into
 * a stroked line or a filled region. onDraw runs drawCoordinate before drawWrap because
 * drawCoordinate computes mGridHeight and mGridWidth, which drawWrap then uses to place every
 * point. setupYCoordinate has to be called before the first draw, since both passes dereference
 * the y values with !!. An animator started from each constructor moves mAnimProgress from 0 to 1
 * over one second and redraws, widening a clip so the curve is revealed from left to right.
 */
package com.ralmevio.reduceweight.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.vo.Coordinate

import java.text.SimpleDateFormat

class LineChartView : View {
    /**
     * 底部标签高度
     */
    private var mBottomTextHeight: Int = 0
    /**
     * 左侧标签宽度
     */
    private var mLeftTextWidth: Int = 0
    /**
     * 顶部单位栏高度
     */
    private var mTopUnitHeight: Int = 0

    /**
     * 坐标线画笔
     */
    private var mCoordinatorPaint: Paint? = null
    /**
     * 刻度画笔
     */
    private var mTextPaint: Paint? = null
    /**
     * 刻度画笔XY轴
     */
    private var mTextPaint1: Paint? = null
    /**
     * 波画笔
     */
    private var mWrapPaint: Paint? = null
    /**
     * 圆点画笔
     */
    private var mCirclePaint: Paint? = null
    /**
     * 虚线画笔
     */
    private var mDashesPaint: Paint? = null

    /**
     * y轴刻度个数
     */
    private var mCoordinateYCount: Int = 0

    /**
     * 每个强度高度
     */
    private var mGridHeight: Float = 0.toFloat()

    /**
     * Horizontal step between neighbouring points, computed in drawCoordinate from the x
     * coordinate count and reused by drawWrap, so the curve lines up with the x labels.
     */
    private var mGridWidth: Float = 0.toFloat()

    /**
     * 波列表
     */
    private var mWaves: MutableList<WaveConfigData>? = null
    /**
     * 最大强度值
     */
    private var mGlobalMaxValue: Float = 0.toFloat()
    //正在选中点
    private val currentChooseCount = -1

    /**
     * y轴单位
     */
    private var mYUnit: String? = null

    private var mXUnit: String? = null

    /**
     * y轴刻度值
     */
    private var mCoordinateYValues: FloatArray? = null
    /**
     * x轴刻度值
     */
    private var mCoordinateXValues: List<Coordinate>? = null

    /**
     * x轴刻度
     */
    private var mXValue: FloatArray? = null

    private var mUserValue: FloatArray? = null

    /**
     * 图标动画显示进度
     */
    private var mAnimProgress: Float = 0.toFloat()

    /**
     * 点击回调
     */
    private var clickListener: ClickListener? = null

    /**
     * Posting the animation defers it to the view's message queue instead of starting it during
     * construction.
     */
    constructor(context: Context?) : super(context) {
        init()
        post(Runnable { this.showAnimator() })
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
        post(Runnable { this.showAnimator() })
    }

    /**
     * Sizes the label bands and creates the paints, which are non-null from here on; the !! uses
     * in drawing depend on that. The dashed paint draws the zero baseline with 4px dashes and 4px
     * gaps.
     */
    private fun init() {
        mWaves = mutableListOf<WaveConfigData>()
        mBottomTextHeight = dp2px(25f)
        mLeftTextWidth = dp2px(15f)
        mTopUnitHeight = dp2px(25f)
        mCoordinatorPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        mCoordinatorPaint!!.color = resources.getColor(R.color.divider)
        mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        mTextPaint!!.color = resources.getColor(R.color.text_color)
        mTextPaint!!.textSize = sp2px(10f).toFloat()
        mTextPaint1 = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        mTextPaint1!!.color = resources.getColor(R.color.text_color)
        mTextPaint1!!.textSize = sp2px(8f).toFloat()
        mWrapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        mCirclePaint = Paint()
        mCirclePaint!!.style = Paint.Style.FILL
        mCirclePaint!!.color = resources.getColor(R.color.black)

        mDashesPaint = Paint()
        mDashesPaint!!.style = Paint.Style.FILL
        mDashesPaint!!.isAntiAlias = true
        mDashesPaint!!.strokeWidth = 1f
        mDashesPaint!!.color = resources.getColor(R.color.black)
        mDashesPaint!!.pathEffect = DashPathEffect(floatArrayOf(4f, 4f), 0f)
    }

    /**
     * 设置x轴刻度值
     */
    fun setupXCoordinate(xUnit: String?, coordinateXValues: List<Coordinate>) {
        mXUnit = xUnit
        mCoordinateXValues = coordinateXValues
    }

    /**
     * 设置y轴刻度值
     */
    fun setupYCoordinate(yUnit: String?, vararg coordinateYValues: Float) {
        // drawWrap treats the first value as the minimum and the last as the maximum, so values
        // are expected in ascending order; the count also sets how many grid lines appear above
        // the baseline.
        mYUnit = yUnit
        mCoordinateYValues = coordinateYValues
        mCoordinateYCount = coordinateYValues.size
    }

    /**
     * 设置x轴刻度值
     */
    fun setXValue(vararg values: Float) {
        mXValue = values
    }

    /**
     * 清除波列表
     */
    fun clearWave() {
        mWaves!!.clear()
    }

    /**
     * 添加一个波
     */
    fun addWave(color: Int, isCoverRegion: Boolean, values: List<Coordinate>) {
        // Clearing first means each call replaces the current wave, so the list holds at most one
        // entry.
        mWaves!!.clear()
        mWaves!!.add(WaveConfigData(color, isCoverRegion, values))

    }

    protected override fun onDraw(canvas: Canvas) {
        drawCoordinate(canvas)
        drawWrap(canvas)
    }

    /**
     * 显示动画
     */
    fun showAnimator() {
        // Each frame stores the progress and invalidates, so onDraw reruns with a wider clip until
        // progress reaches 1.
        val set = ValueAnimator.ofFloat(0f, 1f).setDuration(1000)
        set.addUpdateListener { animation ->
            mAnimProgress = animation.animatedValue as Float
            invalidate()
        }
        set.start()
    }

    /**
     * 绘制坐标线
     */
    private fun drawCoordinate(canvas: Canvas) {

        val maxValue = mCoordinateYValues!!
        val yCount = maxValue.size//y轴数目
        // Splits the plot height evenly into one band per y value; for example, 400px of plot
        // height and 4 values give 100px bands, with lines at j = 0..4, five lines in all.
        mGridHeight =
            (height - paddingTop - paddingBottom - mBottomTextHeight - mTopUnitHeight) / yCount.toFloat()//每个y轴间距
        val metricsInt = mTextPaint!!.fontMetricsInt
        // Half the text height plus the descent, halved, shifts labels so they sit roughly centred
        // on their line; with top -12 and bottom 3 it gives (15/2 + 3)/2 = (7 + 3)/2 = 5, using
        // integer division inside.
        val textBaseLineOffY = ((metricsInt.bottom - metricsInt.top) / 2 + metricsInt.bottom) / 2f //基线偏移量

        var j = 0
        while (j <= yCount) {  //遍历每条刻度线
            val x1 =
                (paddingLeft + mLeftTextWidth) + 15f  //x start
            val y = height - paddingBottom - mBottomTextHeight - j * mGridHeight//y axis
            val x2 = width - paddingRight.toFloat()
            // Only the j = 0 baseline, labelled 0, is dashed.
            if (j == 0) {
                canvas.drawLine(x1, y, x2, y, mDashesPaint!!)
            } else {
                canvas.drawLine(x1, y, x2, y, mCoordinatorPaint!!)
            }

            // Line j carries the (j-1)th y value, so the first configured value sits one band
            // above the zero baseline.
            val text = if (j == 0) "0" else maxValue[j - 1].toString()
            val textYPos = y + textBaseLineOffY //处理文字的y轴位置
            val centerOff = paddingLeft + mLeftTextWidth / 2 //左侧标签区域的中心
            val textX =
                centerOff - mTextPaint!!.measureText(text) / 2f //标签左坐标水平居中.
            canvas.drawText(text, textX, textYPos, mTextPaint!!)
            j++
        }

        //绘制单位
        val y = (height - paddingBottom - mBottomTextHeight - yCount * mGridHeight - mBottomTextHeight / 2 + textBaseLineOffY).toFloat()
        // The unit is drawn above the top grid line, half a bottom-label height up, left-aligned
        // at the edge of the label column.
        val x = (paddingLeft + mLeftTextWidth).toFloat()
        canvas.drawText(mYUnit!!, x, y, mTextPaint!!)

        mCoordinateXValues?.apply {
            //开始绘制x轴
            var count = size
            // Picks a label layout from the number of points: up to 7 points are padded to 7
            // slots, 8 to 31 use day labels, and larger series switch to twelve month labels.
            var countLabel = 0
            if (count <= 7) {
                countLabel = 7
                count = 7
            }
            if (count in 8..31) {
                countLabel = 10
            }
            if (count > 32) {
                countLabel = 12
            }

            //绘制每一个x
            mGridWidth = (width - paddingLeft - paddingRight - mLeftTextWidth - 15).toFloat() / (count - 1)
            // mGridWidth spaces the data points and mGridWidth2 the month labels; for example,
            // 600px of width and 7 slots give 100px per step, while 12 month labels give 600/11,
            // about 54.5px.
            val mGridWidth2 = (width - paddingLeft - paddingRight - mLeftTextWidth - 15).toFloat() / (countLabel - 1)
            if (countLabel == 7) {
                // The loop runs over the given coordinates only, spaced by the padded count of 7.
                for (i in 0..size - 1) {
                    val text = simpleDateFormat1.format(this[i].time)
                    val textCenterX = paddingLeft + mLeftTextWidth + mGridWidth * i + 15
                    val textX = textCenterX - mTextPaint1!!.measureText(text) / 2
                    val textY = height - mBottomTextHeight / 2f + 15
                    canvas.drawText(text, textX, textY, mTextPaint1!!)
                }
            } else if (countLabel == 10) {
                for (i in 0..count - 1) {
                    // Only every third point gets a date label, so dense series stay readable; i =
                    // 0, 3, 6 and so on are labelled.
                    if (i % 3 == 0) {
                        val text = simpleDateFormat1.format(this[i].time)
                        val textCenterX = paddingLeft + mLeftTextWidth + mGridWidth * i + 15
                        val textX = textCenterX - mTextPaint1!!.measureText(text) / 2
                        val textY = height - mBottomTextHeight / 2f + 15
                        canvas.drawText(text, textX, textY, mTextPaint1!!)
                    }
                }
            } else if (countLabel == 12) {
                for (i in 0..countLabel - 1) {
                    // Month labels are fixed text from 1月 to 12月, spread evenly across the axis
                    // and independent of the point dates.
                    val text = (i + 1).toString() + "月"
                    val textCenterX = paddingLeft + mLeftTextWidth + i * mGridWidth2 + 15
                    val textX = textCenterX - mTextPaint1!!.measureText(text) / 2
                    val textY = height - mBottomTextHeight / 2f + 15
                    canvas.drawText(text, textX, textY, mTextPaint1!!)
                }
            }
        }
    }

    /**
     * yyyyMMdd strings compare in the same order as the dates, which drawWrap relies on for its
     * check against today; the MM-dd format below is only for axis labels.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
    private val simpleDateFormat1 = SimpleDateFormat("MM-dd")

    /**
     * 绘制波
     */
    private fun drawWrap(canvas: Canvas) {
        // The right edge scales with mAnimProgress, so at progress 0 nothing of the waves shows
        // and at 1 the whole plot does; the 5px margins keep circles on the edges from being cut.
        // Grid and labels are drawn before this clip and are not affected by it.
        canvas.clipRect(RectF(mLeftTextWidth + paddingLeft - 5f,
                paddingTop + mTopUnitHeight + 5f,
                (right - paddingRight + 5) * mAnimProgress,
                height - paddingBottom - mBottomTextHeight + 5f))
        // Vertical span between the first and last labelled lines, onto which the min..max range
        // is mapped.
        val gapY = mGridHeight * (mCoordinateYCount - 1)//可视全距离

        // 获取强度最大最小值
        val yValues = mCoordinateYValues!!
        val maxStrengthValue = yValues[mCoordinateYCount - 1]
        val minStrengthValue = yValues[0]

        val path = Path()
        for (data in mWaves!!) {
            val size = data.values.size
            for (i in 0..size - 1) {
                // Same x formula as the date labels, so point i sits above label i.
                val perX =
                    (mLeftTextWidth + paddingLeft + mGridWidth * i) + 15
                // Maps the value linearly from min..max onto that span, starting one band above
                // the baseline; for example, values 40, 50, 60, 70 with 100px bands give gapY 300,
                // so 55 lands at 0.5 * 300 + 100 = 250px above the baseline.
                var perY = (height
                        - paddingBottom
                        - mBottomTextHeight
                        - gapY * ((data.values[i].yValue - minStrengthValue) / (maxStrengthValue - minStrengthValue)) - mGridHeight).toFloat()
                // A value of 0 is pinned to the dashed zero baseline instead of being mapped below
                // the minimum.
                if (data.values[i].yValue == 0.0) {
                    perY = (height
                            - paddingBottom
                            - mBottomTextHeight).toFloat()
                }

                // Formatting both times as yyyyMMdd compares by calendar day, so any time today
                // still counts as not later than today.
                val a = simpleDateFormat.format(data.values[i].time)
                val b = simpleDateFormat.format(System.currentTimeMillis())

                // 只绘制不晚于今天的点
                if (a.compareTo(b) <= 0) {
                    // Each visible point after the first is joined to the previous one, so a
                    // filled region covers the area under the whole curve plus the corner line.
                    if (i > 0) {
                        path.lineTo(perX, perY)
                    } else {
                        path.moveTo(perX, perY)
                    }
                    // Zero values are joined into the line but get no dot.
                    if (data.values[i].yValue > 0) {
                        canvas.drawCircle(perX, perY, 4f, mCirclePaint!!)
                    }
                }
            }
            // A filled wave is closed by a line to the bottom-right corner and back to the first
            // point, so the region under the curve is filled.
            if (data.isCoverRegion) {
                mWrapPaint!!.style = Paint.Style.FILL
                path.lineTo((right - paddingRight).toFloat(), height.toFloat())
                path.close()
            } else {
                // Open waves are stroked 2px wide.
                mWrapPaint!!.style = Paint.Style.STROKE
                mWrapPaint!!.strokeWidth = 2f
            }
            mWrapPaint!!.color = data.color
            canvas.drawPath(path, mWrapPaint!!)
        }
    }

    /**
     * toInt drops the fraction, so fractional pixel sizes are truncated.
     */
    private fun dp2px(dpVal: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal,
                resources.displayMetrics).toInt()
    }

    private fun sp2px(spVal: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal,
                resources.displayMetrics).toInt()
    }

    /**
     * Holds one wave's colour, its fill-or-stroke choice and its points; drawWrap reads all three.
     */
    class WaveConfigData(//波的颜色
        var color: Int, //是否覆盖区域
        var isCoverRegion: Boolean, //波对应的数值
        var values: List<Coordinate>)

    interface ClickListener {
        fun onClick(count: Int)
    }
}
