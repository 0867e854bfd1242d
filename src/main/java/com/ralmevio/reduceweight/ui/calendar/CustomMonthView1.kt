/*
 * Draws each day cell of a month grid for the MonthView base class from com.haibin.calendarview.
 * Each cell gets a rounded square background, the day number, a small second line of text taken
 * from calendar.lunar, and a red dot when the scheme is "1". The init block builds every paint
 * once, with dp sizes converted by dipToPx and colors read from app resources. onPreviewHook sets
 * mRadius from the cell size, and both onDrawText and onDrawSelected use it to size the same
 * square around the cell center. mRadius stays 0 until onPreviewHook runs, so the squares and the
 * dot position depend on that call coming first.
 */
package com.ralmevio.reduceweight.ui.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.ralmevio.reduceweight.R
import kotlin.math.min

class CustomMonthView1(context: Context) : MonthView(context) {

    /**
     * 圆点
     */
    private var mPointPaint: Paint = Paint()
    private var mPointRadius: Int = 0

    /**
     * 背景半径
     */
    private var mRadius: Float = 0.toFloat()

    /**
     * 内边距
     */
    private var mPadding: Int = 0


    /**
     * 日子的背景
     */
    private lateinit var mCustomBgPaint: Paint
    /**
     * 日子的文字
     */
    private lateinit var mTextPaint: Paint
    /**
     * 周末字体
     */
    private lateinit var mWeekTextPaint: Paint
    /**
     * 阴历的字体
     */
    private lateinit var mCustomLunarTextPaint: Paint
    /**
     * 非本月的背景
     */
    private lateinit var mOtherDayBgPaint: Paint
    /**
     * 非本月Text
     */
    private lateinit var mOtherDayTextPaint: Paint
    /**
     * 阳历Terms
     */
    private lateinit var mSolarTermTextPaint: Paint

    /**
     * White 6dp paint for the lower text line of the selected day, which sits on the accent fill
     * that onDrawSelected draws.
     */
    private lateinit var mSelectSolarTermTextPaint: Paint

    /**
     * White paint for the selected day's number, sized from mTextPaint like the other number
     * paints.
     */
    private lateinit var mCustomSelectTextPaint: Paint


    /**
     * 对各画笔的初始化
     */
    init {

        //圆点
        mPointPaint.isAntiAlias = true
        mPointPaint.color = context.resources.getColor(R.color.black)
        mPointPaint.textSize = dipToPx(context, 6f).toFloat()
        mPointRadius = dipToPx(context, 2f)
        mPadding = dipToPx(context, 3f)

        /**
         * 阳历节日初始化
         */
        mSolarTermTextPaint = Paint()
        mSolarTermTextPaint.isAntiAlias = true
        mSolarTermTextPaint.color = context.resources.getColor(R.color.main_button_color)
        mSolarTermTextPaint.textSize = dipToPx(context, 6f).toFloat()


        /**
         * 自定义文本的相关初始化
         */
        mTextPaint = Paint()
        mTextPaint.isAntiAlias = true
        mTextPaint.textSize = dipToPx(context, 14f).toFloat()
        mTextPaint.color = context.resources.getColor(R.color.main_text_color)




        /**
         * 周末字体的初始化
         */
        mWeekTextPaint = Paint()
        mWeekTextPaint.isAntiAlias = true
        // The weekend, selected and other-month number paints copy mTextPaint.textSize, so
        // mTextPaint must be sized first. At density 3, 14dp becomes 42px for all of them.
        mWeekTextPaint.textSize = mTextPaint.textSize
        mWeekTextPaint.color = context.resources.getColor(R.color.main_text_color)

        /**
         * 选中日期文字的初始化
         */
        mCustomSelectTextPaint = Paint()
        mCustomSelectTextPaint.isAntiAlias = true
        mCustomSelectTextPaint.textSize = mTextPaint.textSize
        //字体颜色
        mCustomSelectTextPaint.color = context.resources.getColor(R.color.white)

        /**
         * 选中SolarTerm的初始化
         */
        mSelectSolarTermTextPaint = Paint()
        mSelectSolarTermTextPaint.isAntiAlias = true
        mSelectSolarTermTextPaint.color = context.resources.getColor(R.color.white)
        mSelectSolarTermTextPaint.textSize = dipToPx(context, 6f).toFloat()


        /**
         * 阴历日期的初始化
         */
        mCustomLunarTextPaint = Paint()
        mCustomLunarTextPaint.color = context.resources.getColor(R.color.gray4)
        mCustomLunarTextPaint.isAntiAlias = true
        mCustomLunarTextPaint.textSize = dipToPx(context, 6f).toFloat()

        /**
         * 非本月Text的初始化
         */
        mOtherDayTextPaint = Paint()
        mOtherDayTextPaint.color = context.resources.getColor(R.color.gray1)
        mOtherDayTextPaint.textSize = mTextPaint.textSize


        /**
         * 本月日期背景的初始化
         */
        mCustomBgPaint = Paint()
        mCustomBgPaint.isAntiAlias = true
        mCustomBgPaint.color = context.resources.getColor(R.color.gray6)

        /**
         * 非本月的背景初始化
         */
        mOtherDayBgPaint = Paint()
        mOtherDayBgPaint.isAntiAlias = true
        mOtherDayBgPaint.color = context.resources.getColor(R.color.gray7)


    }


    /**
     * 绘制日期和阴历文字
     *
     * @param canvas Canvas
     * @param calendar Calendar
     * @param x x
     * @param y y
     * @param hasScheme hasScheme
     * @param isSelected isSelected
     */
    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {

        //是否是选中状态
        val isSelectedDay = isSelected(calendar)

        //当前区域的中心点
        val cx = x + mItemWidth.div(2)
        // The center uses integer halves of the inherited cell size, so a 100 by 120 cell at (0,
        // 0) is centered at (50, 60). startY lifts the day number by a sixth of the height (20px
        // here), while the lunar baseline drops a tenth (12px). startX shifts left by a quarter of
        // the text size for one-digit days and by half for two-digit days: with 42px text, day 5
        // starts 10.5px left of cx and day 15 starts 21px left. timeX shifts by 1.3 times the
        // lunar text size when the text is longer than two characters.
        val cy = y + mItemHeight.div(2)

        //日期 和 阴历的偏移量调整
        val startY = y - mItemHeight.div(6)

        //日期绘制的位置
        val startX = cx.toFloat() - if (calendar.day < 10) mTextPaint.textSize.div(4) else mTextPaint.textSize.div(2)
        //阴历绘制的位置
        val timeX = cx.toFloat() - if (calendar.lunar.length > 2) mCustomLunarTextPaint.textSize.times(1.3f) else mCustomLunarTextPaint.textSize


        //绘制《背景》
        if (!isSelectedDay) {
            //绘制背景
            val mRect = RectF(cx.toFloat() - mRadius, cy.toFloat() - mRadius, cx.toFloat() + mRadius, cy.toFloat() + mRadius)
            // The background is skipped for the selected day, whose fill comes from
            // onDrawSelected. Other cells get gray7 outside the shown month and gray6 inside it,
            // with 15px corner radii.
            if (!calendar.isCurrentMonth) {
                //非本月
                canvas.drawRoundRect(mRect, 15f, 15f, mOtherDayBgPaint)
            } else {
                //本月
                canvas.drawRoundRect(mRect, 15f, 15f, mCustomBgPaint)
            }
        }


        //绘制 《日期》
        canvas.drawText(calendar.day.toString(),
                startX,
                mTextBaseLine + startY.toFloat(),
                //选中颜色
                if (isSelectedDay) mCustomSelectTextPaint else {

                    //非当月颜色
                    if (!calendar.isCurrentMonth) {
                        // Paint precedence for the number: the selected day first, then gray for
                        // other months, then weekend days and today, which share mWeekTextPaint,
                        // and otherwise mTextPaint.
                        mOtherDayTextPaint
                    } else {
                        if (calendar.isWeekend){
                            mWeekTextPaint
                        }else {
                            if (calendar.isCurrentDay){
                                mWeekTextPaint
                            }else {
                                mTextPaint
                            }
                        }
                    }
                }
        )

        //绘制《阴历》
        canvas.drawText(calendar.lunar,
                timeX,
                mTextBaseLine + y.toFloat() + mItemHeight / 10,
                if (isSelectedDay) mSelectSolarTermTextPaint else {
                    // Today is tested before the month, so it gets the accent paint even in
                    // another month. Inside the month, a solar term keeps the gray lunar paint. A
                    // festival gets the accent only when calendar.lunar equals that festival's
                    // text.
                    if (calendar.isCurrentDay) {
                        mSolarTermTextPaint
                    } else if (calendar.isCurrentMonth) {
                        if (!TextUtils.isEmpty(calendar.solarTerm)) {
                            mCustomLunarTextPaint
                        } else if (!TextUtils.isEmpty(calendar.gregorianFestival) && calendar.lunar == calendar.gregorianFestival) {
                            mSolarTermTextPaint
                        } else if (!TextUtils.isEmpty(calendar.traditionFestival) && calendar.lunar == calendar.traditionFestival) {
                            mSolarTermTextPaint
                        } else {
                            mCustomLunarTextPaint
                        }
                    } else {
                        mCustomLunarTextPaint
                    }

                }
        )

        // The dot is drawn only when the scheme string is exactly "1". Its center sits 15px in
        // from the square's top-right corner, with a 6px radius. The red color is set again on
        // every call.
        if (hasScheme && !TextUtils.isEmpty(calendar.scheme) && calendar.scheme == "1") {
            mPointPaint.color = resources.getColor(R.color.red)
            canvas.drawCircle((cx + mRadius) - 15f, (cy - mRadius) + 15f, 6f, mPointPaint)
        }
    }

    /**
     * This is left empty, so schemes draw nothing here; the scheme marker is drawn by onDrawText
     * instead.
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
    }

    /**
     * 选中绘制
     *
     * @param canvas
     * @param calendar
     * @param x
     * @param y
     * @return
     */
    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {

        //获取当前Rect的 中心点
        val cx = x + mItemWidth.div(2)
        val cy = y + mItemHeight.div(2)

        //绘制背景
        val mRect = RectF(cx.toFloat() - mRadius, cy.toFloat() - mRadius, cx.toFloat() + mRadius, cy.toFloat() + mRadius)
        // Fills the same square as the background in onDrawText, using the inherited
        // mSelectedPaint recolored to main_button_color on each call.
        mSelectedPaint.color = resources.getColor(R.color.main_button_color)
        canvas.drawRoundRect(mRect, 15f, 15f, mSelectedPaint)

        return true
    }



    /**
     * 背景半径，取单元格较短边的 5/11
     */
    override fun onPreviewHook() {
        // The integer division happens before the multiply. For a 100 by 120 cell, 100 / 11 is 9,
        // and times 5 gives a radius of 45, a 90px square, slightly under the exact 5/11 of about
        // 45.45.
        mRadius = (min(mItemWidth, mItemHeight) / 11 * 5).toFloat()
    }



    /**
     * 内置方法，dp - px
     * @param context
     * @param dpValue
     * @return
     */
    private fun dipToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 6dp at density 3
        // gives 18.5, stored as 18, and 2dp at density 2.75 gives 6.0, stored as 6.
        return (dpValue * scale + 0.5f).toInt()
    }

}
