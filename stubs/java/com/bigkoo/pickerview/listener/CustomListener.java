/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only
 * the time picker that widget/AddWeightFragment.kt builds, on its own layout.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Given the picker's own layout once it is inflated, to wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
