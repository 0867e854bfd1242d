/*
 * Stand-in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview), which no registry here
 * serves: only what the app uses (ui/record/FoodRecordHistoryActivity.kt,
 * ui/statistics/StatisticsActivity.kt, StatisticsCalendarActivity.kt), on the org.threeten.bp
 * date types the app passes.
 */
package com.kizitonwose.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;
import com.ralmevio.reduceweight.R;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.temporal.ChronoUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A scrolling list of months, from setup's start month to its end month. Each month is a grid of
 * six weeks of seven day cells (cv_dayViewResource), starting on setup's first day of the week,
 * with the days of the neighbouring months that fill its first and last weeks; the dayBinder
 * shows each day in its cell. Months scroll horizontally one at a time unless cv_orientation /
 * cv_scrollMode say otherwise. monthScrollListener is told the month shown after setup and
 * scrollToMonth, and whenever scrolling stops on another month.
 */
public class CalendarView extends RecyclerView {

    /**
     * Every month always gets six rows, as the library gives only with outDateStyle END_OF_GRID.
     * The library's default, END_OF_ROW, ends a month's grid on the row holding its last day, and
     * this stub reads no cv_outDateStyle attribute.
     */
    private static final int WEEKS = 6;

    private final int mDayViewResource;
    private final boolean mPaged;
    private final MonthAdapter mAdapter = new MonthAdapter();

    private YearMonth mStartMonth;
    private YearMonth mEndMonth;
    private DayOfWeek mFirstDayOfWeek = DayOfWeek.MONDAY;
    private DayBinder<?> mDayBinder;
    private Function1<CalendarMonth, Unit> mMonthScrollListener;
    /** The index of the month shown, and of the month last told to the listener. */
    private int mCurrentIndex;
    private int mNotifiedIndex = NO_POSITION;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CvCalendarView);
        mDayViewResource = a.getResourceId(R.styleable.CvCalendarView_cv_dayViewResource, 0);
        int orientation = a.getInt(R.styleable.CvCalendarView_cv_orientation, 0) == 1
                ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL;
        mPaged = a.getInt(R.styleable.CvCalendarView_cv_scrollMode, 1) == 1;
        a.recycle();
        if (mDayViewResource == 0) {
            throw new IllegalStateException("CalendarView needs app:cv_dayViewResource, the layout of a day");
        }
        setLayoutManager(new LinearLayoutManager(context, orientation, false));
        if (mPaged) {
            new PagerSnapHelper().attachToRecyclerView(this);
        }
        setAdapter(mAdapter);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    int index = shownIndex();
                    if (index != NO_POSITION) {
                        mCurrentIndex = index;
                        notifyMonthScrolled();
                    }
                }
            }
        });
    }

    /** Shows the months from startMonth to endMonth, weeks starting on firstDayOfWeek. */
    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        mStartMonth = startMonth;
        mEndMonth = endMonth;
        mFirstDayOfWeek = firstDayOfWeek;
        mCurrentIndex = 0;
        mNotifiedIndex = NO_POSITION;
        mAdapter.notifyDataSetChanged();
        post(this::notifyMonthScrolled);
    }

    /** Shows month, if it lies between setup's start and end months. */
    public void scrollToMonth(YearMonth month) {
        if (mStartMonth == null) {
            return;
        }
        int index = (int) ChronoUnit.MONTHS.between(mStartMonth, month);
        if (index < 0 || index >= mAdapter.getItemCount()) {
            return;
        }
        mCurrentIndex = index;
        scrollToPosition(index);
        post(this::notifyMonthScrolled);
    }

    public DayBinder<?> getDayBinder() {
        return mDayBinder;
    }

    public void setDayBinder(DayBinder<?> dayBinder) {
        mDayBinder = dayBinder;
        mAdapter.notifyDataSetChanged();
    }

    public Function1<CalendarMonth, Unit> getMonthScrollListener() {
        return mMonthScrollListener;
    }

    public void setMonthScrollListener(Function1<CalendarMonth, Unit> listener) {
        mMonthScrollListener = listener;
    }

    /** Binds every day again, so the dayBinder shows what changed. */
    public void notifyCalendarChanged() {
        mAdapter.notifyDataSetChanged();
    }

    private int shownIndex() {
        LayoutManager lm = getLayoutManager();
        if (mPaged) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                boolean horizontal = lm.canScrollHorizontally();
                int start = horizontal ? child.getLeft() : child.getTop();
                int size = horizontal ? getWidth() : getHeight();
                // The snapped month is the one that covers the middle of the view.
                int end = horizontal ? child.getRight() : child.getBottom();
                if (start <= size / 2 && end > size / 2) {
                    return getChildAdapterPosition(child);
                }
            }
            return NO_POSITION;
        }
        return ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
    }

    private void notifyMonthScrolled() {
        if (mStartMonth == null || mCurrentIndex == mNotifiedIndex
                || mCurrentIndex >= mAdapter.getItemCount()) {
            return;
        }
        mNotifiedIndex = mCurrentIndex;
        if (mMonthScrollListener != null) {
            mMonthScrollListener.invoke(new CalendarMonth(mStartMonth.plusMonths(mCurrentIndex)));
        }
    }

    /** The 42 days of month's grid. */
    private CalendarDay[] daysOf(YearMonth month) {
        LocalDate first = month.atDay(1);
        int lead = (first.getDayOfWeek().getValue() - mFirstDayOfWeek.getValue() + 7) % 7;
        LocalDate date = first.minusDays(lead);
        CalendarDay[] days = new CalendarDay[WEEKS * 7];
        for (int i = 0; i < days.length; i++) {
            DayOwner owner = date.isBefore(first) ? DayOwner.PREVIOUS_MONTH
                    : YearMonth.from(date).equals(month) ? DayOwner.THIS_MONTH : DayOwner.NEXT_MONTH;
            days[i] = new CalendarDay(date, owner);
            date = date.plusDays(1);
        }
        return days;
    }

    private final class MonthAdapter extends Adapter<MonthHolder> {

        @Override
        public int getItemCount() {
            if (mStartMonth == null || mEndMonth.isBefore(mStartMonth)) {
                return 0;
            }
            return (int) ChronoUnit.MONTHS.between(mStartMonth, mEndMonth) + 1;
        }

        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MonthGrid grid = new MonthGrid(parent.getContext());
            grid.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            for (int i = 0; i < WEEKS * 7; i++) {
                grid.addView(inflater.inflate(mDayViewResource, grid, false));
            }
            return new MonthHolder(grid);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            if (mDayBinder == null) {
                return;
            }
            DayBinder<ViewContainer> binder = (DayBinder<ViewContainer>) mDayBinder;
            if (holder.binder != binder) {
                holder.binder = binder;
                for (int i = 0; i < holder.containers.length; i++) {
                    holder.containers[i] = binder.create(holder.grid.getChildAt(i));
                }
            }
            CalendarDay[] days = daysOf(mStartMonth.plusMonths(position));
            for (int i = 0; i < days.length; i++) {
                binder.bind(holder.containers[i], days[i]);
            }
        }
    }

    private static final class MonthHolder extends ViewHolder {
        final MonthGrid grid;
        final ViewContainer[] containers = new ViewContainer[WEEKS * 7];
        DayBinder<ViewContainer> binder;

        MonthHolder(MonthGrid grid) {
            super(grid);
            this.grid = grid;
        }
    }

    /**
     * Lays its children out in rows of seven, each a seventh of the width wide; as tall as the day
     * layout says, or square when it does not fix a height.
     */
    private static final class MonthGrid extends ViewGroup {

        MonthGrid(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED && getParent() instanceof View) {
                width = ((View) getParent()).getWidth();
            }
            int cellWidth = width / 7;
            int cellHeight = cellWidth;
            if (getChildCount() > 0 && getChildAt(0).getLayoutParams().height > 0) {
                cellHeight = getChildAt(0).getLayoutParams().height;
            }
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(width, cellHeight * ((getChildCount() + 6) / 7));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int left = (i % 7) * child.getMeasuredWidth();
                int top = (i / 7) * child.getMeasuredHeight();
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }
}
