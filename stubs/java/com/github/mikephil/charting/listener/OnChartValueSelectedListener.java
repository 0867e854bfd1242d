/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only
 * what the app's charts use (ui/statistics/StatisticsFragment.kt, ui/figure/*Fragment.kt,
 * widget/CustomBarChart.kt, CustomBarDataSet.kt, CustomMarkView.kt).
 */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** Told when a tap selects a value, or selects none. */
public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
