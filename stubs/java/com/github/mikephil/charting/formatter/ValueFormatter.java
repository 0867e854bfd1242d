/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only
 * what the app's charts use (ui/statistics/StatisticsFragment.kt, ui/figure/*Fragment.kt,
 * widget/CustomBarChart.kt, CustomBarDataSet.kt, CustomMarkView.kt).
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.BarEntry;

import java.text.DecimalFormat;

/**
 * Turns values into the texts a chart draws: axis labels through getFormattedValue, the label
 * above a bar through getBarLabel. Subclasses override either.
 */
public abstract class ValueFormatter {

    /**
     * By default this stub drops a zero fraction (5f gives "5"); the library's default returns
     * String.valueOf(value), which gives "5.0".
     */
    private final DecimalFormat mFormat = new DecimalFormat("0.#");

    public String getFormattedValue(float value) {
        return mFormat.format(value);
    }

    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }
}
