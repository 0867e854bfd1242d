/*
 * Shows or hides the soft keyboard through the InputMethodManager taken from the view's context.
 */
package com.ralmevio.reduceweight.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows or hides the soft keyboard for a view's window.
 */
object KeyBoardUtils {

    private fun inputMethodManager(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun hideKeyboard(view: View) {
        // Needs an attached view for its window token. Flag 0 hides the keyboard however it was
        // opened.
        inputMethodManager(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(view: View) {
        // Focus comes first because showSoftInput acts on the view that has input focus.
        view.requestFocus()
        inputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
