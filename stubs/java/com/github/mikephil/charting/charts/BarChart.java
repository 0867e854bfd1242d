/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only
 * what the app's charts use (ui/statistics/StatisticsFragment.kt, ui/figure/*Fragment.kt,
 * widget/CustomBarChart.kt, CustomBarDataSet.kt, CustomMarkView.kt).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Vertical bars: each entry a bar barWidth wide centred on its x, from the axis minimum up to its
 * y, in its data set's getColor(index), with the data set's getBarLabel text above it. A selected
 * bar gets a black shade of the set's highlight alpha.
 */
public class BarChart extends BarLineChartBase<BarData> {

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        float half = mData.getBarWidth() / 2f;
        float base = baseValue();
        float baseY = toPixelY(base);
        // The shade is always black here, whereas the library draws it in the set's highlight
        // colour with the highlight alpha.
        mShadePaint.setColor(Color.BLACK);
        mValuePaint.setColor(Color.DKGRAY);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        for (int d = 0; d < mData.getDataSets().size(); d++) {
            BarDataSet set = mData.getDataSets().get(d);
            mValuePaint.setTextSize(dp(set.getValueTextSize()));
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = toPixelX(e.getX() - half);
                float right = toPixelX(e.getX() + half);
                if (right < c.left || left > c.right) {
                    continue;
                }
                float topY = toPixelY(base + (e.getY() - base) * mPhaseY);
                float top = Math.min(topY, baseY);
                float bottom = Math.max(topY, baseY);
                mBarPaint.setColor(set.getColor(i));
                canvas.drawRect(left, top, right, bottom, mBarPaint);
                if (mHighlight != null && mHighlight.getDataSetIndex() == d
                        && mHighlight.getX() == e.getX() && set.getHighLightAlpha() > 0) {
                    mShadePaint.setAlpha(set.getHighLightAlpha());
                    canvas.drawRect(left, top, right, bottom, mShadePaint);
                }
                // A label is drawn for every bar whose text is not empty; the library draws values
                // only when value drawing is enabled for the set.
                String label = set.getValueFormatter().getBarLabel(e);
                if (label != null && !label.isEmpty()) {
                    canvas.drawText(label, (left + right) / 2f,
                            top - dp(4f) - mValuePaint.descent(), mValuePaint);
                }
            }
        }
    }
}
