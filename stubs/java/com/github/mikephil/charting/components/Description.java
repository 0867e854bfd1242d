/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only
 * what the app's charts use (ui/statistics/StatisticsFragment.kt, ui/figure/*Fragment.kt,
 * widget/CustomBarChart.kt, CustomBarDataSet.kt, CustomMarkView.kt).
 */
package com.github.mikephil.charting.components;

/**
 * The chart's description. The app only switches it off; there is no text to set, so an enabled
 * one draws nothing either.
 */
public class Description extends ComponentBase {
}
