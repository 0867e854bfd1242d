/*
 * Stand-in for haibin CalendarView (com.haibin.calendarview), which no registry here serves: only
 * what the app uses (ui/calendar/CustomMonthView.kt, CustomMonthView1.kt, CustomWeekView.kt,
 * CalendarDialogFragment.kt and the calendar screens of calorie, diary, figure and weight).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of seven day cells, each mItemWidth x mItemHeight; subclasses draw each cell. A tap on a
 * cell hands its day to the CalendarView.
 */
public abstract class BaseView extends View {

    protected int mItemWidth;
    protected int mItemHeight;
    /** The baseline that centres a day number (16dp text) vertically in a cell. */
    protected float mTextBaseLine;
    /** The paint of the selected day's background. */
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The paint of the lunar text under the day numbers of the shown month. */
    protected Paint mCurMonthLunarTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    final List<Calendar> mItems = new ArrayList<>();
    CalendarView mCalendarView;

    private final Paint mBaselinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public BaseView(Context context) {
        super(context);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFF3F51B5);
        mCurMonthLunarTextPaint.setTextSize(dp(10f));
        mCurMonthLunarTextPaint.setColor(0xFF999999);
        mBaselinePaint.setTextSize(dp(16f));
        mItemHeight = (int) dp(56f);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Called once before the cells are drawn. */
    protected void onPreviewHook() {
    }

    /** Whether the day is the calendar's selected day. */
    protected boolean isSelected(Calendar calendar) {
        return mCalendarView != null && calendar.sameDay(mCalendarView.getSelected());
    }

    void setItems(CalendarView calendarView, List<Calendar> items, int itemHeight) {
        mCalendarView = calendarView;
        mItems.clear();
        mItems.addAll(items);
        if (itemHeight != mItemHeight) {
            mItemHeight = itemHeight;
            requestLayout();
        }
        updateSizes(getWidth());
        invalidate();
    }

    int rows() {
        return (mItems.size() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, rows() * mItemHeight + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateSizes(w);
    }

    private void updateSizes(int width) {
        mItemWidth = (width - getPaddingLeft() - getPaddingRight()) / 7;
        Paint.FontMetrics fm = mBaselinePaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
    }

    /** The left edge of the cell in column col. */
    int cellX(int col) {
        return getPaddingLeft() + col * mItemWidth;
    }

    /** The top edge of the cell in row row. */
    int cellY(int row) {
        return getPaddingTop() + row * mItemHeight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - mDownX) < mTouchSlop
                        && Math.abs(event.getY() - mDownY) < mTouchSlop) {
                    performClick();
                    Calendar day = dayAt(event.getX(), event.getY());
                    if (day != null && mCalendarView != null) {
                        mCalendarView.onDayClicked(day);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private Calendar dayAt(float x, float y) {
        if (mItemWidth <= 0 || mItemHeight <= 0) {
            return null;
        }
        int col = (int) ((x - getPaddingLeft()) / mItemWidth);
        int row = (int) ((y - getPaddingTop()) / mItemHeight);
        int index = row * 7 + col;
        if (col < 0 || col > 6 || row < 0 || index >= mItems.size()) {
            return null;
        }
        return mItems.get(index);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
