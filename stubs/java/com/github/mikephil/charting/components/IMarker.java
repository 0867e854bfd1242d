/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only
 * what the app's charts use (ui/statistics/StatisticsFragment.kt, ui/figure/*Fragment.kt,
 * widget/CustomBarChart.kt, CustomBarDataSet.kt, CustomMarkView.kt).
 */
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/** What a chart draws at a selected value. */
public interface IMarker {

    /** Shows e, just before the marker is drawn. */
    void refreshContent(Entry e, Highlight highlight);

    /** The offset from the value's point (posX, posY) to the marker's top left corner. */
    MPPointF getOffsetForDrawingAtPoint(float posX, float posY);

    MPPointF getOffset();

    /** Draws the marker at the value's point. */
    void draw(Canvas canvas, float posX, float posY);
}
