/*
 * Draws each day cell of a month grid for the haibin CalendarView: a rounded square background,
 * the day number, a lunar or festival line beneath it and a red dot for scheme "1". The init block
 * sets up colours and sizes for the paints. onPreviewHook sets mRadius and the lunar paint text
 * sizes, and every drawing method depends on those values. onDrawSelected paints the accent square
 * for a selected cell, and onDrawText draws its own background only for cells that are not
 * selected, so each cell gets exactly one background.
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

class CustomMonthView(context: Context) : MonthView(context) {

    private val mPointPaint = Paint()

    private val mPointRadius: Int

    private val mPadding: Int

    /**
     * Half the side of each cell's rounded square. It stays 0 until onPreviewHook runs, and until
     * then every background rectangle is empty.
     */
    private var mRadius: Float = 0.toFloat()

    private val mSolarTermTextPaint = Paint()

    private val mTextPaint = Paint()

    private val mWeekTextPaint = Paint()

    private val mCustomSelectTextPaint = Paint()

    private val mSelectSolarTermTextPaint = Paint()

    private val mCustomLunarTextPaint = Paint()

    private val mOtherDayTextPaint = Paint()

    private val mCustomBgPaint = Paint()

    private val mOtherDayBgPaint = Paint()

    init {

        mPointPaint.isAntiAlias = true
        mPointPaint.color = context.resources.getColor(R.color.black)
        // Sizes are given in dp and turned into whole pixels through dipToPx, so they scale with
        // screen density.
        mPointPaint.textSize = dipToPx(context, 8f).toFloat()
        mPointRadius = dipToPx(getContext(), 2f)
        mPadding = dipToPx(getContext(), 3f)
        mSolarTermTextPaint.isAntiAlias = true
        mSolarTermTextPaint.color = context.resources.getColor(R.color.main_button_color)

        mTextPaint.isAntiAlias = true
        mTextPaint.textSize = dipToPx(context, 16f).toFloat()
        mTextPaint.color = context.resources.getColor(R.color.main_text_color)
        mWeekTextPaint.isAntiAlias = true
        mWeekTextPaint.textSize = mTextPaint.textSize
        mWeekTextPaint.color = context.resources.getColor(R.color.main_text_color)


        mCustomSelectTextPaint.isAntiAlias = true
        mCustomSelectTextPaint.textSize = mTextPaint.textSize
        mCustomSelectTextPaint.color = context.resources.getColor(R.color.white)

        mSelectSolarTermTextPaint.isAntiAlias = true
        mSelectSolarTermTextPaint.color = context.resources.getColor(R.color.white)

        mCustomLunarTextPaint.color = context.resources.getColor(R.color.gray4)
        mCustomLunarTextPaint.isAntiAlias = true

        mOtherDayTextPaint.color = context.resources.getColor(R.color.gray1)
        mOtherDayTextPaint.textSize = mTextPaint.textSize

        mCustomBgPaint.isAntiAlias = true
        mCustomBgPaint.color = context.resources.getColor(R.color.white)

        mOtherDayBgPaint.isAntiAlias = true
        mOtherDayBgPaint.color = context.resources.getColor(R.color.gray6)
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {

    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        // The selection state is taken from the view, not from the passed flag
        val selected = this.isSelected(calendar)

        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // Lifts the day number above the cell's middle to leave room for the lunar line. With
        // mItemHeight 120, the day baseline is y - 20 + mTextBaseLine and the lunar baseline is y
        // + mTextBaseLine + 12.
        val top = y - mItemHeight / 6
        //        小于10日时，调整位置
        val calDayX: Float
        // A single digit is narrower, so it shifts left by a quarter of the text size instead of
        // half. At 48px text that is cx - 12 rather than cx - 24.
        calDayX = if (calendar.day < 10) {
            cx - mTextPaint.textSize / 4
        } else {
            cx - mTextPaint.textSize / 2
        }
        //        1-2个字时，调整位置
        val calLunarX: Float
        // Lunar strings longer than two characters start 1.3 text sizes left of centre, and
        // shorter ones start one text size left.
        calLunarX = if (calendar.lunar.length > 2) {
            cx - mCustomLunarTextPaint.textSize * 1.3f
        } else {
            cx - mCustomLunarTextPaint.textSize
        }

        if (!selected) {
            val rectF = RectF(cx - mRadius,
                    cy - mRadius,
                    cx + mRadius,
                    cy + mRadius)
            // Days that fall outside the shown month get a gray square, and days in the month get
            // a white one.
            if (!calendar.isCurrentMonth) {//非本月日期
                canvas.drawRoundRect(
                        rectF,
                        15f,
                        15f,
                        mOtherDayBgPaint)
            } else {//本月正常日期
                canvas.drawRoundRect(
                        rectF,
                        15f,
                        15f,
                        mCustomBgPaint)
            }

        }

        // A selected day uses white text. Otherwise other-month days are gray, while weekends and
        // today use mWeekTextPaint.
        canvas.drawText(calendar.day.toString(),
                calDayX,
                top + mTextBaseLine,
                if (selected) {//当前选中状态
                    mCustomSelectTextPaint
                } else {
                    if (!calendar.isCurrentMonth) {//非本月日期
                        mOtherDayTextPaint
                    } else {//本月正常日期
                        if (calendar.isWeekend) {//周末
                            mWeekTextPaint
                        } else//正常
                            if (calendar.isCurrentDay) {//当天
                                mWeekTextPaint
                            } else {
                                mTextPaint
                            }
                    }
                }

        )
        // Paint priority: selected days get white and today gets the accent colour. Other-month
        // days and solar terms get gray, and a lunar text equal to a Gregorian or traditional
        // festival name gets the accent colour. Everything else is gray.
        canvas.drawText(calendar.lunar,
                calLunarX
                , +y
                + mTextBaseLine + mItemHeight / 10, if (selected)
            //当前选中状态
            mSelectSolarTermTextPaint
        else if (!calendar.isCurrentDay)//是否是当天
            if (!calendar.isCurrentMonth)//是否本月
                mCustomLunarTextPaint//非本月
            else //本月
                if (!TextUtils.isEmpty(calendar.solarTerm))//节气
                    mCustomLunarTextPaint//农历
                else if (!TextUtils.isEmpty(calendar.gregorianFestival) && calendar.lunar == calendar.gregorianFestival) //公历节日
                    mSolarTermTextPaint
                else if (!TextUtils.isEmpty(calendar.traditionFestival) && calendar.lunar == calendar.traditionFestival)//传统节日
                    mSolarTermTextPaint
                else
                    mCustomLunarTextPaint //正常
        else
            mSolarTermTextPaint)

        if (hasScheme) {
            // Only scheme "1" draws a dot. The colour is set to red on every call, and the dot
            // sits 15px in from the square's top-right corner with a fixed 6px radius.
            if (!TextUtils.isEmpty(calendar.scheme) && calendar.scheme == "1") {//1th 事件
                mPointPaint.color = resources.getColor(R.color.red)
                canvas.drawCircle(cx + mRadius - 15,
                        cy - mRadius + 15,
                        6f,
                        mPointPaint)
            }

        }
    }

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {

        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        val rectF = RectF(cx - mRadius,
                cy - mRadius,
                cx + mRadius,
                cy + mRadius)
        // Sets the selected paint's colour on each call, then fills the same rectangle that
        // onDrawText uses for unselected backgrounds.
        mSelectedPaint.color = resources.getColor(R.color.main_button_color)

        canvas.drawRoundRect(
                rectF,
                15f,
                15f,
                mSelectedPaint)
        return true
    }


    override fun onPreviewHook() {
        // Integer division runs before the multiplication. A smaller side of 110 gives 110 / 11 *
        // 5 = 50, and 100 gives 9 * 5 = 45.
        mRadius = (Math.min(mItemWidth, mItemHeight) / 11 * 5).toFloat()

        // These three paints get no text size in init. They copy the size of
        // mCurMonthLunarTextPaint here, so lunar text matches the view's configured lunar size.
        mSelectSolarTermTextPaint.textSize = mCurMonthLunarTextPaint.textSize
        mSolarTermTextPaint.textSize = mCurMonthLunarTextPaint.textSize
        mCustomLunarTextPaint.textSize = mCurMonthLunarTextPaint.textSize

    }

    private fun dipToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 3dp at density
        // 2.75 gives 8.25 + 0.5, which becomes 8.
        return (dpValue * scale + 0.5f).toInt()
    }
}
