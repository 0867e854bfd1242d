/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only
 * the time picker that widget/AddWeightFragment.kt builds, on its own layout.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Shows a picker's content view: in a dialog, or in a dimmed layer at the bottom of the
 * activity's content.
 */
public abstract class BasePickerView {

    protected final Context mContext;
    private final boolean mDialogMode;
    private final boolean mOutSideCancelable;
    private View mContentView;
    private Dialog mDialog;
    private FrameLayout mLayer;

    protected BasePickerView(Context context, boolean dialog, boolean outSideCancelable) {
        mContext = context;
        mDialogMode = dialog;
        mOutSideCancelable = outSideCancelable;
    }

    protected void setContentView(View view) {
        mContentView = view;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        if (mDialogMode) {
            if (mDialog == null) {
                mDialog = new Dialog(mContext);
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                if (mContentView.getLayoutParams() != null) {
                    mDialog.setContentView(mContentView, mContentView.getLayoutParams());
                } else {
                    mDialog.setContentView(mContentView);
                }
                mDialog.setCanceledOnTouchOutside(mOutSideCancelable);
                if (mDialog.getWindow() != null) {
                    mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
            mDialog.show();
        } else {
            // The layer goes into the activity's content view, while the library attaches its
            // picker to the window's decor view.
            ViewGroup root = ((Activity) mContext).findViewById(android.R.id.content);
            if (mLayer == null) {
                mLayer = new FrameLayout(mContext);
                mLayer.setBackgroundColor(0x60000000);
                mLayer.setClickable(true);
                mLayer.setOnClickListener(v -> {
                    if (mOutSideCancelable) {
                        dismiss();
                    }
                });
                FrameLayout.LayoutParams params = mContentView.getLayoutParams() instanceof FrameLayout.LayoutParams
                        ? (FrameLayout.LayoutParams) mContentView.getLayoutParams()
                        : new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM;
                // Shown and removed at once in this stub, without the slide animations the library
                // plays.
                mLayer.addView(mContentView, params);
            }
            root.addView(mLayer, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (mLayer != null && mLayer.getParent() != null) {
            ((ViewGroup) mLayer.getParent()).removeView(mLayer);
        }
    }

    public boolean isShowing() {
        if (mDialogMode) {
            return mDialog != null && mDialog.isShowing();
        }
        return mLayer != null && mLayer.getParent() != null;
    }
}
