/*
 * Stand-in for haibin CalendarView (com.haibin.calendarview), which no registry here serves: only
 * what the app uses (ui/calendar/CustomMonthView.kt, CustomMonthView1.kt, CustomWeekView.kt,
 * CalendarDialogFragment.kt and the calendar screens of calorie, diary, figure and weight).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * A month as six rows of seven days, days of the neighbouring months included. For each cell
 * (x, y = its top left corner): onDrawSelected if it is the selected day, onDrawScheme if it has a
 * scheme (for the selected day only when onDrawSelected returned true), then onDrawText.
 */
public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y,
            boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y,
            boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = cellX(i % 7);
            int y = cellY(i / 7);
            boolean selected = isSelected(calendar);
            boolean hasScheme = calendar.hasScheme();
            boolean drawScheme = hasScheme;
            if (selected) {
                drawScheme = onDrawSelected(canvas, calendar, x, y, hasScheme) && hasScheme;
            }
            if (drawScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, selected);
        }
    }
}
