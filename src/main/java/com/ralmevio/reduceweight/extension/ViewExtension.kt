/*
 * View helpers for navigation, BottomNavigationView slide animations, text highlighting, colors
 * and the soft keyboard. The slides never move the real bar: each draws a bitmap snapshot into the
 * parent's overlay, moves its bounds with a ValueAnimator and removes it when the animation ends.
 * show makes the bar visible only at that end, while hide makes it GONE at once, so the snapshot
 * stands in for it during the slide.
 */
package com.ralmevio.reduceweight.extension

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import timber.log.Timber

fun View.navigate(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null
) {
    // An IllegalArgumentException, such as an id not reachable from the current destination, is
    // ignored silently; a missing NavController is only logged.
    try {
        findNavController().navigate(resId, args, navOptions)
    } catch (e: IllegalArgumentException) {
        // do nothing
    } catch (e: IllegalStateException) {
        Timber.w("View $this does not have a NavController set")
    }
}

fun View.navigateUp() {
    // Uses the same handling as navigate: argument errors are ignored and a missing NavController
    // only logs a warning.
    try {
        findNavController().navigateUp()
    } catch (e: IllegalArgumentException) {
        // do nothing
    } catch (e: IllegalStateException) {
        Timber.w("View $this does not have a NavController set")
    }
}

/**
 * Returns true when the bar is already visible or the slide-in has started, and false when it has
 * no size to snapshot.
 */
fun BottomNavigationView.show(): Boolean {
    if (visibility == View.VISIBLE) {
        // do nothing, already visible
        return true
    }

    val parent = parent as ViewGroup
    if (!isLaidOut) {
        // view is not laid out yet, measure and layout manually
        measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.AT_MOST)
        )
        // Places the bar flush with the parent's bottom so the snapshot and the target top used
        // below have real values.
        layout(parent.left, parent.height - measuredHeight, parent.right, parent.height)
    }
    if (width <= 0 || height <= 0) {
        // width or height is 0, can't proceed
        return false
    }
    val bitmap = BitmapDrawable(context.resources, drawToBitmap())
    bitmap.setBounds(left, parent.height, right, parent.height + height)
    parent.overlay.add(bitmap)
    // The snapshot starts just below the parent's bottom edge and its top rises to the bar's top
    // at constant height; for example, a parent 800 tall with a 56-tall bar at top 744 slides from
    // 800 to 744.
    ValueAnimator.ofInt(parent.height, top).apply {
        startDelay = 100
        duration = 300
        interpolator = AnimationUtils.loadInterpolator(
            context,
            android.R.interpolator.linear_out_slow_in
        )
        addUpdateListener {
            val value = it.animatedValue as Int
            bitmap.setBounds(left, value, right, value + height)
        }
        addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                    // do nothing
                }

                override fun onAnimationEnd(animator: Animator) {
                    parent.overlay.remove(bitmap)
                    // The real view is revealed only after the snapshot is removed, so the two are
                    // not drawn at the same time.
                    this@show.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animator: Animator) {
                    // do nothing
                }

                override fun onAnimationStart(animator: Animator) {
                    // do nothing
                }
            }
        )
    }.start()
    return true
}

fun BottomNavigationView.hide() {
    // There is nothing to hide when the bar is already GONE, and drawToBitmap needs a laid-out
    // view.
    if (visibility == View.GONE || !isLaidOut) {
        // do nothing, already hidden or view is not laid out yet
        return
    }
    val bitmap = BitmapDrawable(context.resources, drawToBitmap())
    val parent = parent as ViewGroup
    bitmap.setBounds(left, top, right, bottom)
    parent.overlay.add(bitmap)
    // The bar is hidden right after the snapshot is captured, so the overlay copy is what slides
    // away.
    visibility = View.GONE
    ValueAnimator.ofInt(top, parent.height).apply {
        startDelay = 100
        duration = 200
        interpolator = AnimationUtils.loadInterpolator(
            context,
            android.R.interpolator.fast_out_linear_in
        )
        addUpdateListener {
            val value = it.animatedValue as Int
            bitmap.setBounds(left, value, right, value + height)
        }

        addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                    // do nothing
                }

                override fun onAnimationEnd(animator: Animator) {
                    parent.overlay.remove(bitmap)
                }

                override fun onAnimationCancel(animator: Animator) {
                    // do nothing
                }

                override fun onAnimationStart(animator: Animator) {
                    // do nothing
                }
            }
        )
    }.start()
}

/**
 * Colors each non-overlapping match of target in the current text. The text is rebuilt from
 * toString, so any earlier spans are dropped, and a null or blank target leaves the text
 * unchanged.
 */
fun TextView.highLight(target: String?, ignoreCase: Boolean = true, @ColorInt color: Int) {
    if (target.isNullOrBlank()) return
    val spannableString = text.toString().let { str ->
        SpannableString(str).apply {
            var lastIndex = 0
            val targetLength = target.length
            var index = str.indexOf(target, lastIndex, ignoreCase)
            while (index != -1) {
                setSpan(
                    TextAppearanceSpan(
                        null, Typeface.NORMAL, 0, ColorStateList.valueOf(color), null
                    ), index, index + targetLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The search resumes after the match, so matches never overlap: text "aaaa" with
                // target "aa" gets spans at 0..2 and 2..4.
                lastIndex = index + targetLength
                index = str.indexOf(target, lastIndex, ignoreCase)
            }
        }
    }
    text = spannableString
}

@ColorInt
fun Context.getColorCompat(@ColorRes color: Int) =
    ContextCompat.getColor(this, color)

fun TextView.setTextColorRes(@ColorRes color: Int) {
    setTextColor(context.getColorCompat(color))
}

fun View.hideKeyboard() {
    val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses this view's window token, so the view must be attached to a window for the keyboard to
    // close.
    inputManager.hideSoftInputFromWindow(this.windowToken, 0)
}

fun View.showKeyboard() {
    // Focus is requested first because showSoftInput acts on the focused view; SHOW_IMPLICIT marks
    // the request as not made explicitly by the user.
    this.requestFocus()
    val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
