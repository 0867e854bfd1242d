/*
 * Stand-in for haibin CalendarView (com.haibin.calendarview), which no registry here serves: only
 * what the app uses (ui/calendar/CustomMonthView.kt, CustomMonthView1.kt, CustomWeekView.kt,
 * CalendarDialogFragment.kt and the calendar screens of calorie, diary, figure and weight).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.ralmevio.reduceweight.R;

/**
 * A column holding a CalendarView and, below it, the content view named by
 * calendar_content_view_id. Dragging up collapses the calendar to the week view; dragging down
 * while the content is scrolled to its top shows the month again.
 */
public class CalendarLayout extends LinearLayout {

    /** A content view that tells whether it is scrolled to its top. */
    public interface CalendarScrollView {
        boolean isScrollToTop();
    }

    private final int mContentViewId;
    private final int mTouchSlop;
    private CalendarView mCalendarView;
    private View mContentView;
    private float mDownX;
    private float mDownY;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarLayout);
        mContentViewId = a.getResourceId(R.styleable.CalendarLayout_calendar_content_view_id, 0);
        a.recycle();
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) {
                mCalendarView = (CalendarView) getChildAt(i);
            }
        }
        if (mContentViewId != 0) {
            mContentView = findViewById(mContentViewId);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return drag(ev);
    }

    /** Also follows drags that began where no child takes touches. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        drag(event);
        return true;
    }

    /** Collapses or expands the calendar once a vertical drag passes the touch slop. */
    private boolean drag(MotionEvent ev) {
        if (mCalendarView == null || !mCalendarView.hasWeekView()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(ev.getX() - mDownX)) {
                    return false;
                }
                if (dy < 0 && !mCalendarView.isWeekMode()) {
                    // The calendar switches to the week at once, with no animation, unlike the
                    // library's CalendarLayout, which slides the month up as the finger moves.
                    mCalendarView.collapseToWeek();
                    return true;
                }
                if (dy > 0 && mCalendarView.isWeekMode() && contentAtTop()) {
                    mCalendarView.expandToMonth();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private boolean contentAtTop() {
        if (mContentView instanceof CalendarScrollView) {
            return ((CalendarScrollView) mContentView).isScrollToTop();
        }
        return mContentView == null || !mContentView.canScrollVertically(-1);
    }
}
