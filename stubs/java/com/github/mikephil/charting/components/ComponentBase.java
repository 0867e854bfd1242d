/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only
 * what the app's charts use (ui/statistics/StatisticsFragment.kt, ui/figure/*Fragment.kt,
 * widget/CustomBarChart.kt, CustomBarDataSet.kt, CustomMarkView.kt).
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** A part of a chart that can be hidden and has a text colour. */
public abstract class ComponentBase {

    private boolean mEnabled = true;
    private int mTextColor = Color.BLACK;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }
}
