/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only
 * what the app's charts use (ui/statistics/StatisticsFragment.kt, ui/figure/*Fragment.kt,
 * widget/CustomBarChart.kt, CustomBarDataSet.kt, CustomMarkView.kt).
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * A marker made of a layout: the layout is inflated into this view, which the chart measures,
 * lays out and draws at the selected value (it is never added to the view tree).
 */
public class MarkerView extends RelativeLayout implements IMarker {

    private final MPPointF mOffset = new MPPointF();
    private Chart mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public Chart getChartView() {
        return mChart;
    }

    public void setChartView(Chart chart) {
        mChart = chart;
    }

    /** The offset that getOffsetForDrawingAtPoint gives unless overridden; (0, 0) at first. */
    @Override
    public MPPointF getOffset() {
        return mOffset;
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // This stub returns the offset unchanged; the library's MarkerView shifts it so the marker
        // stays inside the chart's bounds.
        return getOffset();
    }

    /** Measures and lays out the content as it now is. */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saved = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saved);
    }
}
