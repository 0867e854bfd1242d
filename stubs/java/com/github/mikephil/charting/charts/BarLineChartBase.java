/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only
 * what the app's charts use (ui/statistics/StatisticsFragment.kt, ui/figure/*Fragment.kt,
 * widget/CustomBarChart.kt, CustomBarDataSet.kt, CustomMarkView.kt).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * A chart with x and y axes. Each value x owns the slot from x - 0.5 to x + 0.5, so n values one
 * apart share the data area evenly. The area zooms and scrolls along x only (pinch and drag, see
 * ViewPortHandler); a tap selects the value whose slot it hits, and the marker is drawn at that
 * value.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>>
        extends Chart<T> {

    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    /** The x range shown at zoom 1, and the y range. */
    protected float mXMin, mXMax, mYMin, mYMax;

    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLinePaint = new Paint();
    private final Paint mGridBackgroundPaint = new Paint();

    private boolean mScaleEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mDrawGridBackground;

    private final int mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private final ScaleGestureDetector mScaleDetector = new ScaleGestureDetector(getContext(),
            new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScaleBegin(ScaleGestureDetector detector) {
                    mScaling = true;
                    return true;
                }

                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    // A pinch zooms the x axis only; the library also scales y unless scaling on y
                    // is turned off.
                    Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
                    m.postScale(detector.getScaleFactor(), 1f,
                            detector.getFocusX() - mViewPortHandler.getContentRect().left, 0f);
                    mViewPortHandler.refresh(m, BarLineChartBase.this, true);
                    return true;
                }
            });
    private float mDownX;
    private float mLastX;
    private boolean mDragging;
    private boolean mScaling;

    public BarLineChartBase(Context context) {
        super(context);
        initPaints();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    private void initPaints() {
        mTextPaint.setTextSize(dp(10f));
        mLinePaint.setColor(Color.GRAY);
        mLinePaint.setStrokeWidth(dp(1f));
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Whether a pinch zooms the x axis. */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    /** Whether a drag scrolls a zoomed chart. */
    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** Whether the data area gets a light grey background. */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /**
     * There is no double-tap zoom and no drag deceleration here, both of which are on by default
     * in the library's chart.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        if (mScaleEnabled) {
            mScaleDetector.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mLastX = mDownX;
                mDragging = false;
                mScaling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mScaling || event.getPointerCount() > 1) {
                    break;
                }
                float x = event.getX();
                if (!mDragging && Math.abs(x - mDownX) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging && mDragEnabled && mViewPortHandler.getScaleX() > 1f) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
                    m.postTranslate(x - mLastX, 0f);
                    mViewPortHandler.refresh(m, this, true);
                }
                mLastX = x;
                break;
            case MotionEvent.ACTION_UP:
                if (!mDragging && !mScaling) {
                    performClick();
                    // A second tap on the selected value keeps it selected here; the library's
                    // touch listener clears a highlight that is tapped again.
                    selectAt(event.getX());
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the value whose slot holds pixel x, or nothing. */
    private void selectAt(float px) {
        if (getWidth() == 0) {
            return;
        }
        calcRanges();
        calcContentRect();
        float value = toValueX(px);
        List<? extends DataSet<? extends Entry>> sets = mData.getDataSets();
        for (int d = 0; d < sets.size(); d++) {
            DataSet<? extends Entry> set = sets.get(d);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (Math.abs(e.getX() - value) <= 0.5f) {
                    if (set.isHighlightEnabled()) {
                        highlightValue(new Highlight(e.getX(), e.getY(), d), e);
                        return;
                    }
                }
            }
        }
        highlightValue(null, null);
    }

    /** The selected entry, or null. */
    protected Entry getHighlightedEntry() {
        if (mHighlight == null || mData == null
                || mHighlight.getDataSetIndex() >= mData.getDataSets().size()) {
            return null;
        }
        DataSet<? extends Entry> set = mData.getDataSets().get(mHighlight.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == mHighlight.getX()) {
                return e;
            }
        }
        return null;
    }

    protected void calcRanges() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        float yMin = 0f, yMax = 0f;
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        mXMin = xMin - 0.5f;
        mXMax = xMax + 0.5f;
        mAxisLeft.calculate(yMin, yMax);
        mAxisRight.calculate(yMin, yMax);
        mYMin = mAxisLeft.getAxisMinimum();
        mYMax = mAxisLeft.getAxisMaximum();
    }

    /** Leaves room around the data area for the labels that are shown. */
    protected void calcContentRect() {
        float gap = dp(4f);
        float labelHeight = mTextPaint.descent() - mTextPaint.ascent();
        float valueHeight = 0f;
        Paint valuePaint = new Paint();
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            valuePaint.setTextSize(dp(set.getValueTextSize()));
            valueHeight = Math.max(valueHeight, valuePaint.descent() - valuePaint.ascent());
        }
        float top = gap + valueHeight + gap;
        float bottom = gap;
        float left = 0f;
        float right = 0f;
        if (mXAxis.isEnabled()) {
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += labelHeight + gap;
            } else {
                top += labelHeight + gap;
            }
        }
        if (mLegend.isEnabled()) {
            bottom += labelHeight + gap;
        }
        if (mAxisLeft.isEnabled()) {
            left += widestLabel(mAxisLeft) + 2 * gap;
        }
        if (mAxisRight.isEnabled()) {
            right += widestLabel(mAxisRight) + 2 * gap;
        }
        mViewPortHandler.setContentRect(getPaddingLeft() + left, getPaddingTop() + top,
                getWidth() - getPaddingRight() - right, getHeight() - getPaddingBottom() - bottom);
    }

    private float widestLabel(AxisBase axis) {
        float widest = 0f;
        for (int i = 0; i < axis.getLabelCount(); i++) {
            String label = axis.getValueFormatter().getFormattedValue(yLabelValue(axis, i));
            if (label != null) {
                widest = Math.max(widest, mTextPaint.measureText(label));
            }
        }
        return widest;
    }

    /**
     * Labels are spaced evenly from the exact y minimum to the exact maximum here; the library
     * rounds the interval to a round number unless the label count is forced.
     */
    private float yLabelValue(AxisBase axis, int i) {
        int n = axis.getLabelCount();
        return mYMin + (mYMax - mYMin) * i / Math.max(n - 1, 1);
    }

    /** The value the values grow from: 0, or the nearest end of the y range. */
    protected float baseValue() {
        return Math.max(mYMin, Math.min(0f, mYMax));
    }

    protected float toPixelX(float x) {
        RectF c = mViewPortHandler.getContentRect();
        return c.left + mViewPortHandler.getTransX()
                + (x - mXMin) / (mXMax - mXMin) * c.width() * mViewPortHandler.getScaleX();
    }

    protected float toValueX(float px) {
        RectF c = mViewPortHandler.getContentRect();
        float fraction = (px - c.left - mViewPortHandler.getTransX())
                / (c.width() * mViewPortHandler.getScaleX());
        return mXMin + fraction * (mXMax - mXMin);
    }

    protected float toPixelY(float y) {
        RectF c = mViewPortHandler.getContentRect();
        return c.bottom - (y - mYMin) / (mYMax - mYMin) * c.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        calcRanges();
        calcContentRect();
        RectF c = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            canvas.drawRect(c, mGridBackgroundPaint);
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        int saved = canvas.save();
        // Zoomed values scroll under the y axes' labels, not over them.
        canvas.clipRect(c.left, 0, c.right, getHeight());
        drawXAxis(canvas);
        drawData(canvas);
        canvas.restoreToCount(saved);
        drawLegend(canvas);
        drawMarker(canvas);
    }

    /** Draws the values themselves. */
    protected abstract void drawData(Canvas canvas);

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        RectF c = mViewPortHandler.getContentRect();
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float lineY = bottom ? c.bottom : c.top;
        if (mXAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(c.left, lineY, c.right, lineY, mLinePaint);
        }
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float gap = dp(4f);
        float textY = bottom ? c.bottom + gap - mTextPaint.ascent() : c.top - gap - mTextPaint.descent();
        // Labels sit on whole x values, as many apart as keeps their number within labelCount
        // over the visible range.
        float visible = (mXMax - mXMin) / mViewPortHandler.getScaleX();
        int step = Math.max(1, (int) Math.ceil(visible / mXAxis.getLabelCount()));
        float first = (float) Math.ceil(mXMin);
        for (int i = 0; first + i * step < mXMax; i++) {
            float value = first + i * step;
            float px = toPixelX(value);
            if (mXAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(px, c.top, px, c.bottom, mLinePaint);
            }
            String label = mXAxis.getValueFormatter().getFormattedValue(value);
            if (label != null) {
                canvas.drawText(label, px, textY, mTextPaint);
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF c = mViewPortHandler.getContentRect();
        float x = left ? c.left : c.right;
        if (axis.isDrawAxisLineEnabled()) {
            canvas.drawLine(x, c.top, x, c.bottom, mLinePaint);
        }
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float gap = dp(4f);
        for (int i = 0; i < axis.getLabelCount(); i++) {
            float value = yLabelValue(axis, i);
            float py = toPixelY(value);
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(c.left, py, c.right, py, mLinePaint);
            }
            String label = axis.getValueFormatter().getFormattedValue(value);
            if (label != null) {
                float textY = py - (mTextPaint.ascent() + mTextPaint.descent()) / 2f;
                canvas.drawText(label, left ? x - gap : x + gap, textY, mTextPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) {
            return;
        }
        float gap = dp(4f);
        float box = (mTextPaint.descent() - mTextPaint.ascent()) * 0.7f;
        float baseline = getHeight() - getPaddingBottom() - gap - mTextPaint.descent();
        float x = mViewPortHandler.getContentRect().left + gap;
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        Paint boxPaint = new Paint();
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            boxPaint.setColor(set.getColor(0));
            canvas.drawRect(x, baseline - box, x + box, baseline, boxPaint);
            x += box + gap;
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, baseline, mTextPaint);
            x += mTextPaint.measureText(label) + 2 * gap;
        }
    }

    private void drawMarker(Canvas canvas) {
        Entry e = getHighlightedEntry();
        if (mMarker == null || e == null) {
            return;
        }
        RectF c = mViewPortHandler.getContentRect();
        float px = toPixelX(e.getX());
        if (px < c.left || px > c.right) {
            return;
        }
        float base = baseValue();
        float py = toPixelY(base + (e.getY() - base) * mPhaseY);
        mMarker.refreshContent(e, mHighlight);
        mMarker.draw(canvas, px, py);
    }
}
