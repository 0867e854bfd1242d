package com.ralmevio.reduceweight.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Ruler for a weight or a body measurement. The scroll listener hears every 0.1 step while the
 * scale moves; the body-weight listener hears the value the scale comes to rest on.
 */
public class CustomWeightView extends CustomRulerView {

    public interface BodyWeightUpdateListener {
        void update(double bodyWeight);
    }

    public interface OnScrollBodyWeightUpdateListener {
        void update(double bodyWeight);
    }

    private BodyWeightUpdateListener bodyWeightUpdateListener;

    private OnScrollBodyWeightUpdateListener onScrollBodyWeightListener;

    public CustomWeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BodyWeightUpdateListener getBodyWeightUpdateListener() {
        return bodyWeightUpdateListener;
    }

    public void setBodyWeightUpdateListener(BodyWeightUpdateListener listener) {
        bodyWeightUpdateListener = listener;
    }

    public OnScrollBodyWeightUpdateListener getOnScrollBodyWeightListener() {
        return onScrollBodyWeightListener;
    }

    public void setOnScrollBodyWeightListener(OnScrollBodyWeightUpdateListener listener) {
        onScrollBodyWeightListener = listener;
    }

    /**
     * Shows bodyWeight on a scale from min to max. With notify, the body-weight listener hears the
     * value shown (bodyWeight rounded to 0.1 and kept in range).
     */
    public void setBodyWeight(double bodyWeight, boolean notify, int min, int max) {
        setRange(min, max);
        setValue(bodyWeight);
        if (notify && bodyWeightUpdateListener != null) {
            bodyWeightUpdateListener.update(getValue());
        }
    }

    @Override
    protected void onValueScrolled(double value) {
        if (onScrollBodyWeightListener != null) {
            onScrollBodyWeightListener.update(value);
        }
    }

    @Override
    protected void onValueSettled(double value) {
        if (bodyWeightUpdateListener != null) {
            bodyWeightUpdateListener.update(value);
        }
    }
}
