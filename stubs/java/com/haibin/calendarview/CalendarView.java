/*
 * Stand-in for haibin CalendarView (com.haibin.calendarview), which no registry here serves: only
 * what the app uses (ui/calendar/CustomMonthView.kt, CustomMonthView1.kt, CustomWeekView.kt,
 * CalendarDialogFragment.kt and the calendar screens of calorie, diary, figure and weight).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmevio.reduceweight.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A calendar of the real days of one month, weeks starting on Sunday, below a bar of weekday
 * names. The days are drawn by the MonthView subclass named in the attribute month_view; when
 * CalendarLayout collapses it, by the WeekView subclass named in week_view, one week at a time.
 * A horizontal swipe shows the next or previous month (week); a tap selects a day. Days outside
 * the range (setRange; by default 1900-2099) cannot be selected and their months not shown.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        /** A day outside the range was tapped. */
        void onCalendarOutOfRange(Calendar calendar);

        /** A day was selected, by a tap (isClick) or by a scrollTo call. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        /** Another month (1-12) is shown. */
        void onMonthChange(int year, int month);
    }

    /**
     * The weekday bar and every grid always start on Sunday, since this stub does not read the
     * library's week_start_with attribute, which can start weeks on Monday or Saturday.
     */
    private static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final MonthView mMonthView;
    private final WeekView mWeekView;
    private final int mItemHeight;
    private final int mTouchSlop;

    private Calendar mMin = new Calendar(1900, 1, 1, false);
    private Calendar mMax = new Calendar(2099, 12, 31, false);
    /** The month shown. */
    private int mYear;
    private int mMonth;
    /** The first day (a Sunday) of the week shown while collapsed. */
    private java.util.Calendar mWeekStart;
    private boolean mWeekMode;
    private Calendar mSelected;

    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthChangeListener;
    private float mDownX;
    private float mDownY;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String monthView = a.getString(R.styleable.CalendarView_month_view);
        String weekView = a.getString(R.styleable.CalendarView_week_view);
        mItemHeight = a.getDimensionPixelSize(R.styleable.CalendarView_calendar_height,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56f,
                        getResources().getDisplayMetrics()));
        a.recycle();
        // The library falls back to its DefaultMonthView when month_view is missing, and to
        // DefaultWeekView when week_view is missing. This stub instead throws here for the month
        // view and leaves the week view out.
        if (monthView == null) {
            throw new IllegalStateException("CalendarView needs app:month_view, the class of its MonthView");
        }
        mMonthView = create(context, monthView, MonthView.class);
        // Without a week view the calendar stays a month.
        mWeekView = weekView == null ? null : create(context, weekView, WeekView.class);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        for (String name : WEEKDAYS) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            weekBar.addView(label, new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        column.addView(weekBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        column.addView(mMonthView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        if (mWeekView != null) {
            mWeekView.setVisibility(GONE);
            column.addView(mWeekView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));
        }
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mSelected = today();
        mYear = mSelected.getYear();
        mMonth = mSelected.getMonth();
        refresh();
    }

    private static <V extends BaseView> V create(Context context, String className, Class<V> type) {
        try {
            Class<?> cls = Class.forName(className, true, CalendarView.class.getClassLoader());
            return type.cast(cls.getConstructor(Context.class).newInstance(context));
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("cannot create the calendar's view " + className, e);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    /** Shows today's month (week) and selects today. */
    public void scrollToCurrent() {
        Calendar today = today();
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay());
    }

    /** Shows the month (1-12) of the day and selects the day, if it is within the range. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar target = new Calendar(year, month, day, false);
        if (!inRange(target)) {
            return;
        }
        select(target, false);
    }

    /**
     * Limits the days that can be selected and shown to minYear-minYearMonth-minYearDay up to
     * maxYear-maxYearMonth-maxYearDay (months 1-12).
     */
    public void setRange(int minYear, int minYearMonth, int minYearDay,
            int maxYear, int maxYearMonth, int maxYearDay) {
        mMin = new Calendar(minYear, minYearMonth, minYearDay, false);
        mMax = new Calendar(maxYear, maxYearMonth, maxYearDay, false);
        if (monthIndex(mYear, mMonth) < monthIndex(mMin.getYear(), mMin.getMonth())) {
            showMonth(mMin.getYear(), mMin.getMonth());
        } else if (monthIndex(mYear, mMonth) > monthIndex(mMax.getYear(), mMax.getMonth())) {
            showMonth(mMax.getYear(), mMax.getMonth());
        }
        refresh();
    }

    Calendar getSelected() {
        return mSelected;
    }

    /** A tap on a day of the month or week view. */
    void onDayClicked(Calendar day) {
        if (!inRange(day)) {
            if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        select(day, true);
    }

    private void select(Calendar day, boolean isClick) {
        mSelected = new Calendar(day.getYear(), day.getMonth(), day.getDay(), true);
        if (mWeekMode) {
            mWeekStart = weekStartOf(mSelected);
            int[] month = monthOfWeek();
            showMonth(month[0], month[1]);
        } else {
            showMonth(day.getYear(), day.getMonth());
        }
        refresh();
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(mSelected, isClick);
        }
    }

    /** Shows the month, telling the listener when it is another one. */
    private void showMonth(int year, int month) {
        if (year == mYear && month == mMonth) {
            return;
        }
        mYear = year;
        mMonth = month;
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
    }

    /** Whether the calendar shows one week (see CalendarLayout). */
    boolean isWeekMode() {
        return mWeekMode;
    }

    boolean hasWeekView() {
        return mWeekView != null;
    }

    /** Shows one week: the selected day's if it is in the month shown, else the month's first. */
    void collapseToWeek() {
        if (mWeekView == null || mWeekMode) {
            return;
        }
        Calendar day = mSelected != null && mSelected.getYear() == mYear
                && mSelected.getMonth() == mMonth ? mSelected : new Calendar(mYear, mMonth, 1, true);
        mWeekStart = weekStartOf(day);
        mWeekMode = true;
        int[] month = monthOfWeek();
        showMonth(month[0], month[1]);
        refresh();
    }

    /** Shows the whole month again. */
    void expandToMonth() {
        if (!mWeekMode) {
            return;
        }
        mWeekMode = false;
        refresh();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                return dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - mDownX;
            if (Math.abs(dx) > mTouchSlop) {
                // The month or week changes at once when the finger lifts, where the library pages
                // with a sliding ViewPager.
                page(dx < 0 ? 1 : -1);
            }
        }
        return true;
    }

    /** Shows the next (1) or previous (-1) month, or week while collapsed, within the range. */
    private void page(int direction) {
        if (mWeekMode) {
            java.util.Calendar start = (java.util.Calendar) mWeekStart.clone();
            start.add(java.util.Calendar.DAY_OF_MONTH, 7 * direction);
            java.util.Calendar end = (java.util.Calendar) start.clone();
            end.add(java.util.Calendar.DAY_OF_MONTH, 6);
            if (Calendar.of(end, false).compareDay(mMin) < 0
                    || Calendar.of(start, false).compareDay(mMax) > 0) {
                return;
            }
            mWeekStart = start;
            int[] month = monthOfWeek();
            showMonth(month[0], month[1]);
        } else {
            int index = monthIndex(mYear, mMonth) + direction;
            if (index < monthIndex(mMin.getYear(), mMin.getMonth())
                    || index > monthIndex(mMax.getYear(), mMax.getMonth())) {
                return;
            }
            showMonth(index / 12, index % 12 + 1);
        }
        refresh();
    }

    /** Gives the month and week views the days they show. */
    private void refresh() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(mYear, mMonth - 1, 1);
        java.util.Calendar cursor = (java.util.Calendar) first.clone();
        cursor.add(java.util.Calendar.DAY_OF_MONTH,
                java.util.Calendar.SUNDAY - first.get(java.util.Calendar.DAY_OF_WEEK));
        mMonthView.setItems(this, days(cursor, 42), mItemHeight);
        mMonthView.setVisibility(mWeekMode ? GONE : VISIBLE);
        if (mWeekView != null) {
            if (mWeekStart != null) {
                mWeekView.setItems(this, days((java.util.Calendar) mWeekStart.clone(), 7), mItemHeight);
            }
            mWeekView.setVisibility(mWeekMode ? VISIBLE : GONE);
        }
    }

    /** count days from cursor on, marked as in the shown month or not. */
    private List<Calendar> days(java.util.Calendar cursor, int count) {
        List<Calendar> days = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            boolean shown = cursor.get(java.util.Calendar.YEAR) == mYear
                    && cursor.get(java.util.Calendar.MONTH) + 1 == mMonth;
            days.add(Calendar.of(cursor, shown));
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private static java.util.Calendar weekStartOf(Calendar day) {
        java.util.Calendar start = day.toJavaCalendar();
        start.add(java.util.Calendar.DAY_OF_MONTH,
                java.util.Calendar.SUNDAY - start.get(java.util.Calendar.DAY_OF_WEEK));
        return start;
    }

    /** The month of the shown week: that of its Wednesday. */
    private int[] monthOfWeek() {
        java.util.Calendar middle = (java.util.Calendar) mWeekStart.clone();
        middle.add(java.util.Calendar.DAY_OF_MONTH, 3);
        return new int[] {middle.get(java.util.Calendar.YEAR), middle.get(java.util.Calendar.MONTH) + 1};
    }

    private boolean inRange(Calendar day) {
        return day.compareDay(mMin) >= 0 && day.compareDay(mMax) <= 0;
    }

    private static int monthIndex(int year, int month) {
        return year * 12 + month - 1;
    }

    private static Calendar today() {
        return Calendar.of(java.util.Calendar.getInstance(), true);
    }
}
