/*
 * Draws one week row of the com.haibin calendar library as a row of rounded day squares, each
 * holding a day number, a lunar or festival line and, for scheme "1", a red corner dot. The init
 * block fixes every paint's colour and most text sizes in dp. onPreviewHook must run before
 * drawing: it sets mRadius from the cell size and copies the library's lunar text size into the
 * three lunar paints. onDrawSelected paints the selected day's square in the button colour, and
 * onDrawText draws the unselected squares and all of the text.
 */
package com.ralmevio.reduceweight.ui.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView
import com.ralmevio.reduceweight.R

/**
 * 周视图
 */
@SuppressLint("ViewConstructor")
class CustomWeekView(context: Context) : WeekView(context) {

    /**
     * 本月日期背景色
     */
    private val mCustomBgPaint = Paint()

    /**
     * 其他月份日期的背景
     */
    private val mOtherDayBgPaint = Paint()

    /**
     * 选中日期字的颜色
     */
    private val mCustomSelectTextPaint = Paint()

    /**
     * 周末及当天日期文本画笔
     */
    private val mWeekTextPaint = Paint()

    /**
     * 阳历日历文本画笔
     */
    private val mTextPaint = Paint()

    /**
     * 其它月份日历文本
     */
    private val mOtherDayTextPaint = Paint()

    /**
     * 阴历文字
     */
    private val mCustomLunarTextPaint = Paint()

    /**
     * 选中时的节气文本画笔
     */
    private val mSelectSolarTermTextPaint = Paint()

    /**
     * 节气文本画笔
     */
    private val mSolarTermTextPaint = Paint()

    /**
     * 日期 Point 的画笔，用于画 Scheme Mark
     */
    private val mPointPaint = Paint()

    private var mPadding: Int = 0
    /**
     * 日期 Point 的半径
     */
    private var mPointRadius: Int = 0
    /**
     * Half the side of each day square, and the base for the dot offset; it stays 0 until
     * onPreviewHook sets it, so squares drawn before then have no size.
     */
    private var mRadius: Float = 0.toFloat()

    /**
     * The lunar-text paints get no size here; onPreviewHook gives them one.
     */
    init {
        mPointPaint.isAntiAlias = true
        mPointPaint.color = context.resources.getColor(R.color.black)
        // 日期下 Scheme Mark 大小
        mPointPaint.textSize = dipToPx(context, 8f).toFloat()
        //日期下 Scheme Mark Point 点的半径
        mPointRadius = dipToPx(context, 2f)

        mPadding = dipToPx(getContext(), 3f)

        mSolarTermTextPaint.isAntiAlias = true   //设置抗锯齿
        mSolarTermTextPaint.color = context.resources.getColor(R.color.main_button_color) //节气颜色


        mTextPaint.isAntiAlias = true
        mTextPaint.textSize = dipToPx(context, 16f).toFloat()
        mTextPaint.color = context.resources.getColor(R.color.main_text_color)

        //周末及当天日期文本画笔
        mWeekTextPaint.isAntiAlias = true
        // All the day-number paints share mTextPaint's 16 dp size, so digits stay the same size
        // whichever paint onDrawText picks.
        mWeekTextPaint.textSize = mTextPaint.textSize
        mWeekTextPaint.color = context.resources.getColor(R.color.main_text_color)

        //选中日期字的颜色
        mCustomSelectTextPaint.isAntiAlias = true
        mCustomSelectTextPaint.textSize = mTextPaint.textSize
        mCustomSelectTextPaint.color = context.resources.getColor(R.color.white)

        //选中时节气文本画笔
        mSelectSolarTermTextPaint.isAntiAlias = true
        mSelectSolarTermTextPaint.color = context.resources.getColor(R.color.white)

        //阴历文字
        mCustomLunarTextPaint.color = context.resources.getColor(R.color.gray4)
        mCustomLunarTextPaint.isAntiAlias = true

        //其他月份
        mOtherDayTextPaint.color = context.resources.getColor(R.color.gray1)
        mOtherDayTextPaint.textSize = mTextPaint.textSize

        //本月日期背景色
        mCustomBgPaint.isAntiAlias = true
        mCustomBgPaint.color = context.resources.getColor(R.color.white)

        //其他日历背景色
        mOtherDayBgPaint.isAntiAlias = true
        mOtherDayBgPaint.color = context.resources.getColor(R.color.gray6)
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {

    }

    /***
     * 绘制选中日期背景
     * @param canvas
     * @param calendar
     * @param x
     * @return
     */
    protected override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        hasScheme: Boolean
    ): Boolean {

        // Centre of the cell; cy uses only mItemHeight, so the square sits in the middle of the
        // row whatever the view's position.
        val cx = x + mItemWidth / 2
        val cy = mItemHeight / 2
        val rect = RectF(
            cx.toFloat() - mRadius,
            cy.toFloat() - mRadius,
            cx.toFloat() + mRadius,
            cy.toFloat() + mRadius
        )
        mSelectedPaint.color = resources.getColor(R.color.main_button_color)
        // The 15 px corner radius matches the unselected squares in onDrawText, so a selected cell
        // keeps its shape and only its colour changes.
        canvas.drawRoundRect(rect, 15F, 15F, mSelectedPaint) // 画圆角
        return true
    }

    /***
     * 日期文本样式
     * @param canvas
     * @param calendar
     * @param x
     * @param isSelected 是否选中日期
     */
    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean) {
        // Selection is read from the library's isSelected(calendar), not from the isSelected
        // parameter.
        val selected = isSelected(calendar)

        val cx = x + mItemWidth / 2
        val cy = mItemHeight / 2
        val top = mItemHeight

        // A rough centring for one or two digits: with a 32 px text size and cx 75, day 5 starts
        // at 67 and day 15 starts at 59.
        val dayX = if (calendar.day < 10) {
            cx.toFloat() - mTextPaint.textSize / 4
        } else {
            cx.toFloat() - mTextPaint.textSize / 2
        }

        // 阴历文字横坐标
        val lunarX = if (calendar.lunar.length > 2) {
            cx.toFloat() - mCustomLunarTextPaint.textSize * 1.3f
        } else {
            cx.toFloat() - mCustomLunarTextPaint.textSize
        }
        // This value is the day number's baseline, placed two text heights above the cell bottom:
        // a 120 px cell with sizes 32 and 20 gives 68.
        var lunarY = mItemHeight.toFloat() - (mTextPaint.textSize + mCustomLunarTextPaint.textSize)


        // A selected cell gets no square here, so the one drawn by onDrawSelected stays visible
        // under the white text.
        if (!selected) {
            // 未选中日期背景
            val radius = mRadius
            val rect = RectF(
                cx.toFloat() - radius, cy.toFloat() - radius,
                cx.toFloat() + radius, cy.toFloat() + radius
            )
            if (!calendar.isCurrentMonth) {
                canvas.drawRoundRect(rect, 15f, 15f, mOtherDayBgPaint)
            } else {
                canvas.drawRoundRect(rect, 15f, 15f, mCustomBgPaint)
            }
        }

        val daytext = calendar.day.toString() + ""

        val paint: Paint
        // Weekends and today in the current month use mWeekTextPaint, which has the same colour as
        // mTextPaint; days of other months use gray1.
        if (selected) {
            paint = mCustomSelectTextPaint
        } else if (calendar.isCurrentMonth) {
            paint = if (calendar.isWeekend) {
                mWeekTextPaint
            } else if (calendar.isCurrentDay()) {
                mWeekTextPaint
            } else {
                mTextPaint
            }
        } else {
            paint = mOtherDayTextPaint
        }

        canvas.drawText(daytext, dayX, lunarY, paint)

        //根据wekeview高度计算lunar坐标
        val lunartext = calendar.lunar
        // Adds the library's text baseline, the view's own y position and a tenth of the cell
        // height.
        val lunartextY = mTextBaseLine + y + mItemHeight / 10

        val lunarpaint: Paint
        // Today and current-month days whose lunar text equals their Gregorian or traditional
        // festival use the button colour. Solar terms and all other cases use gray4.
        if (selected) {
            lunarpaint = mSelectSolarTermTextPaint
        } else if (calendar.isCurrentDay) {
            lunarpaint = mSolarTermTextPaint
        } else if (calendar.isCurrentMonth) {
            if (!TextUtils.isEmpty(calendar.solarTerm)) {
                lunarpaint = mCustomLunarTextPaint
            } else if (!TextUtils.isEmpty(calendar.gregorianFestival) && calendar.lunar == calendar.gregorianFestival) {
                lunarpaint = mSolarTermTextPaint
            } else if (!TextUtils.isEmpty(calendar.traditionFestival) && calendar.lunar == calendar.traditionFestival) {
                lunarpaint = mSolarTermTextPaint
            } else {
                lunarpaint = mCustomLunarTextPaint
            }
        } else {
            lunarpaint = mCustomLunarTextPaint
        }

        canvas.drawText(lunartext, lunarX, lunartextY, lunarpaint)

        // The dot needs both the library's flag and a non-empty scheme string; only the value "1"
        // draws anything.
        val hasScheme = hasScheme && !TextUtils.isEmpty(calendar.scheme)

        if (hasScheme) {
            if (calendar.scheme == "1") {
                mPointPaint.color = resources.getColor(R.color.red)
                // The 6 px dot sits 15 px in from the square's top-right corner: with cx 75, cy 60
                // and mRadius 50, it is drawn at (110, 25).
                canvas.drawCircle(cx + mRadius - 15, cy - mRadius + 15, 6F, mPointPaint)
            }
        }
    }

    /**
     * The three lunar paints copy mCurMonthLunarTextPaint's size here, because the init block
     * gives them none.
     */
    override fun onPreviewHook() {
        // min(w, h) / 11 is integer division before the multiply: a 150 by 120 cell gives 120 / 11
        // = 10, times 5 = 50, so the squares are 100 px wide.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5f
        /**
         * 周视图选中日期的节气字体
         */
        mSelectSolarTermTextPaint.textSize = mCurMonthLunarTextPaint.textSize
        /**
         * 周视图节气的字体
         */
        mSolarTermTextPaint.textSize = mCurMonthLunarTextPaint.textSize

        /**
         * 当前阴历日期的字体
         */
        mCustomLunarTextPaint.textSize = mCurMonthLunarTextPaint.textSize

    }

    /**
     * dip转像素px
     */
    private fun dipToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 2.625 gives
        // 7.875 + 0.5, which becomes 8.
        return (dpValue * scale + 0.5f).toInt()
    }

}
