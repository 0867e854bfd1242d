/*
 * Shows and hides one shared waiting dialog: loading puts a WaitDialogFragment up in the given
 * activity and end takes it down, both ignoring any exception.
 */
package com.ralmevio.reduceweight.util

import androidx.appcompat.app.AppCompatActivity

import com.ralmevio.reduceweight.widget.WaitDialogFragment

object LoadingUtils {

    private var waitDialogFragment: WaitDialogFragment? = null

    fun loading(activity: AppCompatActivity) {
        try {
            if (waitDialogFragment == null) {
                waitDialogFragment = WaitDialogFragment()
                waitDialogFragment?.show(activity.supportFragmentManager, "wait")
            } else {
                // A repeat call dismisses the tracked dialog and shows a fresh one, so at most one
                // stays referenced.
                waitDialogFragment?.dismissAllowingStateLoss()
                // recreate it
                waitDialogFragment = WaitDialogFragment()
                waitDialogFragment?.show(activity.supportFragmentManager, "wait")
            }
        } catch (e: Exception) {

        }
    }

    fun end() {
        try {
            waitDialogFragment?.dismissAllowingStateLoss()
            // Clearing the field sends the next loading down the first branch.
            waitDialogFragment = null
        } catch (e: Exception) {
        }
    }
}
