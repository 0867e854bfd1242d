/*
 * Draws a horizontal scale and turns drags and flings into a value between minValue and maxValue
 * in steps of 0.1. All position state lives in offset. Touch and fling move it through moveTo,
 * which clamps it and calls onValueScrolled when the rounded step changes. settle snaps it to the
 * nearest tick and calls onValueSettled. setValue and setRange place offset directly without
 * callbacks. A fling runs on the OverScroller, and computeScroll steps it frame by frame until it
 * ends and settles.
 */
package com.ralmevio.reduceweight.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

/**
 * Horizontal ruler from {@link #getMinValue()} to {@link #getMaxValue()} with a tick every 0.1, a
 * longer tick every 0.5 and a labelled one every whole unit. The value sits under the fixed centre
 * mark; dragging or flinging the scale changes it in steps of 0.1.
 */
public class CustomRulerView extends View {

    /**
     * Every pixel size below is scaled by density, so ticks keep the same physical spacing:
     * tickSpace is 8 dp, or 16 px at density 2.
     */
    private final float density = getResources().getDisplayMetrics().density;
    /** Width of one 0.1 step. */
    private final float tickSpace = 8 * density;

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The scroller animates offset in pixels during a fling.
     */
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    /**
     * touchSlop decides when a touch becomes a drag, and the two velocities decide when a release
     * counts as a fling and cap its speed.
     */
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    /**
     * The default scale from 0 to 300 holds 3000 steps.
     */
    private int minValue = 0;
    private int maxValue = 300;
    /** Distance of the centre mark from minValue along the scale, in pixels. */
    private float offset = 0f;
    /** Step (in 0.1) last reported by onValueScrolled. */
    private int reportedStep = 0;
    /**
     * lastX is the finger position at the previous move and is used to shift offset by the
     * difference. downX is where the touch began and serves only the slop test.
     */
    private float lastX;
    private float downX;
    /**
     * Until the finger has moved sideways past touchSlop, moves leave the scale alone.
     */
    private boolean dragging = false;

    public CustomRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tickPaint.setColor(Color.LTGRAY);
        tickPaint.setStrokeWidth(density);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        markPaint.setColor(Color.rgb(0x4C, 0xAF, 0x50));
        markPaint.setStrokeWidth(3 * density);
        markPaint.setStrokeCap(Paint.Cap.ROUND);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    /** Sets the ends of the scale; the value is kept inside them. */
    public void setRange(int min, int max) {
        // The value is read before the bounds change and reapplied after, so the same number is
        // kept where it fits, not the same offset. For example, 60.0 stays 60.0 after setRange(30,
        // 200), but becomes 70.0 after setRange(70, 200).
        double value = getValue();
        minValue = min;
        // A max below min collapses the scale to the single value min.
        maxValue = Math.max(min, max);
        setValue(value);
    }

    /** The value under the centre mark, to one decimal. */
    public double getValue() {
        // The value follows from offset, for example offset 100 px with tickSpace 16 is step
        // round(6.25) = 6, which is 0.6 above minValue.
        return minValue + step() / 10.0;
    }

    /** Moves the scale to the value, rounded to 0.1 and kept in range; no callback. */
    public void setValue(double value) {
        // A running fling is stopped first, or computeScroll would keep moving the scale away from
        // the new value.
        scroller.forceFinished(true);
        // The value is rounded to the nearest step, for example 72.34 with minValue 0 gives step
        // 723, shown as 72.3.
        long step = Math.round((value - minValue) * 10);
        step = Math.max(0, Math.min(step, stepCount()));
        // Syncing reportedStep keeps the next move from reporting this step as a change.
        reportedStep = (int) step;
        offset = step * tickSpace;
        invalidate();
    }

    /** Called while the scale moves, each time the value changes. */
    protected void onValueScrolled(double value) {
    }

    /** Called when the scale comes to rest after a touch, with the value it rests on. */
    protected void onValueSettled(double value) {
    }

    /**
     * This is the index of the last tick: (300 - 0) * 10 = 3000.
     */
    private int stepCount() {
        return (maxValue - minValue) * 10;
    }

    private int step() {
        return Math.round(offset / tickSpace);
    }

    private void moveTo(float newOffset) {
        // Dragging past an end stops at that end. The callback fires only when the rounded step
        // changes, not for every pixel.
        offset = Math.max(0f, Math.min(newOffset, stepCount() * tickSpace));
        invalidate();
        if (step() != reportedStep) {
            reportedStep = step();
            onValueScrolled(getValue());
        }
    }

    private void settle() {
        // Snapping keeps the same rounded step, so it puts the scale exactly on a tick without
        // reporting a new value. Only onValueSettled fires.
        moveTo(step() * tickSpace);
        onValueSettled(getValue());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec, and height is 64 dp unless the spec fixes or limits it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (64 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float centerX = width / 2f;
        canvas.drawLine(0f, 0f, width, 0f, tickPaint);
        // Only ticks within half the width of the centre mark are drawn. For example, offset 800,
        // centerX 540 and tickSpace 16 give indices 16 through 84.
        int first = Math.max(0, (int) Math.floor((offset - centerX) / tickSpace));
        int last = Math.min(stepCount(), (int) Math.ceil((offset + centerX) / tickSpace));
        for (int i = first; i <= last; i++) {
            // Tick i lies i steps right of minValue and is shifted left by offset, so the tick at
            // offset lands under centerX.
            float x = centerX + i * tickSpace - offset;
            // Every tenth tick marks a whole unit. i / 10 is integer division, so i = 730 with
            // minValue 0 is labelled 73.
            if (i % 10 == 0) {
                canvas.drawLine(x, 0f, x, height * 0.4f, tickPaint);
                canvas.drawText(String.valueOf(minValue + i / 10), x,
                        height * 0.4f + textPaint.getTextSize() * 1.2f, textPaint);
            } else {
                // Half-unit ticks reach 30% of the height and the others 20%.
                canvas.drawLine(x, 0f, x, height * (i % 5 == 0 ? 0.3f : 0.2f), tickPaint);
            }
        }
        // The mark is drawn last so that it lies over the ticks.
        canvas.drawLine(centerX, 0f, centerX, height * 0.5f, markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled ruler returns false and takes no part in the gesture.
        if (!isEnabled()) {
            return false;
        }
        // One tracker serves a gesture: it is obtained on the first event and recycled on up or
        // cancel.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops a running fling. If the finger lifts without dragging, the scale
                // settles on the nearest tick.
                scroller.forceFinished(true);
                downX = event.getX();
                lastX = downX;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A vertical drag is left to a scrolling parent until the finger has moved sideways.
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    if (getParent() != null) {
                        // Once claimed, the parent stops intercepting the rest of the gesture, so
                        // a scrolling parent cannot take over the horizontal drag.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    // Moving the finger left increases offset and so the value. The first drag
                    // frame also applies the distance moved within the slop, since lastX still
                    // equals downX.
                    moveTo(offset + lastX - event.getX());
                    lastX = event.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Velocity comes out in pixels per second and is capped at maxFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getXVelocity();
                if (dragging && Math.abs(velocity) > minFlingVelocity) {
                    // The velocity is negated because offset grows when the finger moves left. The
                    // fling is bounded to the full scale, and computeScroll drives it.
                    scroller.fling((int) offset, 0, -velocity, 0, 0, (int) (stepCount() * tickSpace), 0, 0);
                    postInvalidateOnAnimation();
                } else {
                    // A slow release or a tap snaps to the nearest tick and reports the settled
                    // value.
                    settle();
                }
                recycleTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture settles the same way, so the scale does not stay between
                // ticks.
                settle();
                recycleTracker();
                break;
            default:
                break;
        }
        return true;
    }

    private void recycleTracker() {
        // Clearing dragging here resets the drag state for the next gesture.
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset stays true while the fling runs and once more on the frame it
        // finishes. Each frame moves the scale and reports any step change.
        if (scroller.computeScrollOffset()) {
            moveTo(scroller.getCurrX());
            if (scroller.isFinished()) {
                // Settling here is what reports onValueSettled at the end of a fling.
                settle();
            } else {
                // This requests another frame, which calls computeScroll again.
                postInvalidateOnAnimation();
            }
        }
    }
}
