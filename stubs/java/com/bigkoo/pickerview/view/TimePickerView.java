/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only
 * the time picker that widget/AddWeightFragment.kt builds, on its own layout.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;
import com.ralmevio.reduceweight.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A picker of a date and time on six wheels (years 1900-2100, months, the days of the month
 * picked, hours, minutes, seconds) in the caller's layout. returnData hands the time the wheels
 * show to the OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final OnTimeSelectListener mListener;
    private final View mContent;
    private final WheelView mYear;
    private final WheelView mMonth;
    private final WheelView mDay;
    private final WheelView mHour;
    private final WheelView mMinute;
    private final WheelView mSecond;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
            int layoutRes, CustomListener customListener, float lineSpacingMultiplier,
            boolean dialog, boolean cyclic, boolean outSideCancelable) {
        super(context, dialog, outSideCancelable);
        // Without setLayoutRes this stub throws, whereas the library falls back to its own
        // built-in time layout.
        if (layoutRes == 0) {
            throw new IllegalStateException("TimePickerView needs its layout (setLayoutRes)");
        }
        mListener = listener;
        // Inflated against a frame so that the layout's own size stays on its root.
        mContent = LayoutInflater.from(context).inflate(layoutRes, new FrameLayout(context), false);
        if (customListener != null) {
            customListener.customLayout(mContent);
        }
        mYear = wheel(R.id.year, "year");
        mMonth = wheel(R.id.month, "month");
        mDay = wheel(R.id.day, "day");
        mHour = wheel(R.id.hour, "hour");
        mMinute = wheel(R.id.min, "min");
        mSecond = wheel(R.id.second, "second");
        WheelView[] wheels = {mYear, mMonth, mDay, mHour, mMinute, mSecond};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setVisibility(i < type.length && type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setCyclic(cyclic);
            wheels[i].setLineSpacingMultiplier(lineSpacingMultiplier);
        }
        mYear.setItems(numbers(START_YEAR, END_YEAR, "%d年"));
        mMonth.setItems(numbers(1, 12, "%d月"));
        mHour.setItems(numbers(0, 23, "%02d时"));
        mMinute.setItems(numbers(0, 59, "%02d分"));
        mSecond.setItems(numbers(0, 59, "%02d秒"));
        mYear.setOnItemSelectedListener(index -> updateDays());
        mMonth.setOnItemSelectedListener(index -> updateDays());
        setDate(Calendar.getInstance());
        setContentView(mContent);
    }

    private WheelView wheel(int id, String name) {
        View view = mContent.findViewById(id);
        if (!(view instanceof WheelView)) {
            throw new IllegalStateException("the time picker layout needs a WheelView with id " + name);
        }
        return (WheelView) view;
    }

    private static List<String> numbers(int from, int to, String format) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(String.format(Locale.ROOT, format, i));
        }
        return items;
    }

    /** Gives the day wheel the days of the year and month picked. */
    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(START_YEAR + mYear.getCurrentItem(), mMonth.getCurrentItem(), 1);
        mDay.setItems(numbers(1, month.getActualMaximum(Calendar.DAY_OF_MONTH), "%d日"));
    }

    /** The chinese lunar calendar is not part of this stand-in: only false is accepted. */
    public void setLunarCalendar(boolean lunar) {
        if (lunar) {
            throw new UnsupportedOperationException("no lunar calendar in the PickerView stand-in");
        }
    }

    /** Turns the wheels to date (years outside 1900-2100 go to the nearest end). */
    public void setDate(Calendar date) {
        int year = Math.max(START_YEAR, Math.min(date.get(Calendar.YEAR), END_YEAR));
        mYear.setCurrentItem(year - START_YEAR);
        mMonth.setCurrentItem(date.get(Calendar.MONTH));
        updateDays();
        mDay.setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        mHour.setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        mMinute.setCurrentItem(date.get(Calendar.MINUTE));
        mSecond.setCurrentItem(date.get(Calendar.SECOND));
    }

    /** Hands the time the wheels show (to the second) to the listener. */
    public void returnData() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(START_YEAR + mYear.getCurrentItem(), mMonth.getCurrentItem(),
                mDay.getCurrentItem() + 1, mHour.getCurrentItem(), mMinute.getCurrentItem(),
                mSecond.getCurrentItem());
        if (mListener != null) {
            mListener.onTimeSelect(picked.getTime(), mContent);
        }
    }
}
