/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only
 * the time picker that widget/AddWeightFragment.kt builds, on its own layout.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Told the time picked. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
