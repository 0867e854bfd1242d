/*
 * Stand-in for WheelView (com.contrarywind.view), the wheel of Android-PickerView, which no
 * registry here serves. The app only names it in its time picker layouts; the stand-in's
 * TimePickerView fills and reads it.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of texts: the current item in the middle between two lines, its neighbours
 * fainter above and below. A drag turns it (settling on the nearest item when released); a tap
 * above or below the middle turns it to the item tapped. A cyclic wheel runs round from the last
 * item to the first.
 */
public class WheelView extends View {

    /** Told the index of the item the wheel settles on. */
    public interface OnItemSelectedListener {
        /**
         * The listener is nested in WheelView here, while the library declares
         * OnItemSelectedListener on its own in its com.contrarywind.listener package.
         */
        void onItemSelected(int index);
    }

    /**
     * Seven rows, fixed and drawn flat; the library's wheel lets setItemsVisibleCount change the
     * count and draws its rows curved like a turning drum.
     */
    private static final int VISIBLE_ITEMS = 7;

    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint();
    private final int mTouchSlop;

    private List<String> mItems = new ArrayList<>();
    private int mCurrent;
    private boolean mCyclic;
    private float mLineSpacingMultiplier = 1.6f;
    private OnItemSelectedListener mListener;
    /** How far the wheel is turned from the current item, in pixels (positive: towards later items). */
    private float mOffset;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17f,
                getResources().getDisplayMetrics());
        mCenterPaint.setTextSize(textSize);
        mCenterPaint.setColor(0xFF2A2A2A);
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mOuterPaint.setTextSize(textSize * 0.9f);
        mOuterPaint.setColor(0xFFA8A8A8);
        mOuterPaint.setTextAlign(Paint.Align.CENTER);
        mDividerPaint.setColor(Color.rgb(0xD5, 0xD5, 0xD5));
        mDividerPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f,
                getResources().getDisplayMetrics()));
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The texts of the items; the current item stays where it is when it still exists. */
    public void setItems(List<String> items) {
        // setItems taking plain strings exists only in this stub; the library's wheel gets its
        // items through setAdapter with a WheelAdapter.
        mItems = new ArrayList<>(items);
        mCurrent = Math.max(0, Math.min(mCurrent, mItems.size() - 1));
        mOffset = 0f;
        requestLayout();
        invalidate();
    }


    public void setCurrentItem(int index) {
        mCurrent = Math.max(0, Math.min(index, mItems.size() - 1));
        mOffset = 0f;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrent;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    /** The height of a row as a multiple of the text's height. */
    public void setLineSpacingMultiplier(float multiplier) {
        // Only a lower bound of 1 is kept here; the library's wheel also caps the multiplier at 4.
        mLineSpacingMultiplier = Math.max(multiplier, 1f);
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    private float itemHeight() {
        return (mCenterPaint.descent() - mCenterPaint.ascent()) * mLineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0f;
        for (String item : mItems) {
            widest = Math.max(widest, mCenterPaint.measureText(item));
        }
        int width = resolveSize((int) widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop()
                + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mItems.size();
        if (count == 0) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, mDividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, mDividerPaint);
        int turned = (int) Math.floor(mOffset / itemHeight);
        float rest = mOffset - turned * itemHeight;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int k = -half; k <= half + 1; k++) {
            int index = mCurrent + turned + k;
            if (mCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float rowCenter = centerY + k * itemHeight - rest;
            Paint paint = Math.abs(rowCenter - centerY) < itemHeight / 2f ? mCenterPaint : mOuterPaint;
            float baseline = rowCenter - (paint.ascent() + paint.descent()) / 2f;
            canvas.drawText(mItems.get(index), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mLastY = mDownY;
                mDragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    mOffset += mLastY - event.getY();
                    limitOffset();
                    invalidate();
                }
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    float centerY = getHeight() / 2f;
                    mOffset = Math.round((event.getY() - centerY) / itemHeight()) * itemHeight();
                    limitOffset();
                    performClick();
                }
                // A release settles on the nearest item at once, with no fling or animated scroll;
                // the library's wheel keeps turning after a fling and glides into place.
                settle();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** A wheel that is not cyclic turns no further than its first and last items. */
    private void limitOffset() {
        if (mCyclic) {
            return;
        }
        float itemHeight = itemHeight();
        mOffset = Math.max(-mCurrent * itemHeight,
                Math.min(mOffset, (mItems.size() - 1 - mCurrent) * itemHeight));
    }

    /** Turns to the nearest item and tells the listener. */
    private void settle() {
        int count = mItems.size();
        int steps = Math.round(mOffset / itemHeight());
        int index = mCurrent + steps;
        index = mCyclic ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
        mOffset = 0f;
        mDragging = false;
        boolean changed = index != mCurrent;
        mCurrent = index;
        invalidate();
        if (changed && mListener != null) {
            mListener.onItemSelected(index);
        }
    }
}
