/*
 * Shows a wrap-content popup placed above an anchor view, built lazily from a view-binding layout
 * on the first show() and reused after that. The companion get() keeps one shared instance and
 * replaces it when called with a different Context, so the window and binding belong to whichever
 * Context last asked. isShowing() and dismiss() check the lateinit window first, so they are
 * harmless before any show().
 */
package com.ralmevio.reduceweight.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.ralmevio.reduceweight.databinding.PopupPlanPriorityModeLayoutBinding
import com.ralmevio.reduceweight.util.ViewUtils

/**
 * Single instance per process through get(), rebuilt whenever a different Context is passed; the
 * latest caller's Context is used for every later show().
 */
class PlanPriorityModePopup private constructor(private val mContext: Context?) {

    private lateinit var popupWindow: PopupWindow

    lateinit var binding: PopupPlanPriorityModeLayoutBinding

    private var onItemMenuClickListener: OnItemMenuClickListener? = null

    interface OnItemMenuClickListener {
        fun onClick(model: CalMode)
    }

    fun setOnItemMenuClickListener(onItemMenuClickListener: OnItemMenuClickListener) {
        this.onItemMenuClickListener = onItemMenuClickListener
    }

    private fun initView(context: Context) {
        binding = PopupPlanPriorityModeLayoutBinding.inflate(LayoutInflater.from(context),  null, false)

        popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.contentView = binding.root
        // PopupWindow needs a non-null background for outside touches to dismiss it on older
        // platform versions; colour 0 keeps it fully transparent, so only the layout draws.
        popupWindow.setBackgroundDrawable(ColorDrawable(0X00000000))
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
    }

    fun isShowing(): Boolean {
        if (::popupWindow.isInitialized && popupWindow.isShowing) {
            return true
        }

        return false
    }

    fun dismiss() {
        if (::popupWindow.isInitialized) {
            popupWindow.dismiss()
        }
    }

    fun show(view: View) {
        if (!::popupWindow.isInitialized) {
            // get() is the only caller of the private constructor and always passes a non-null
            // Context, so this !! holds.
            initView(mContext!!)
        }
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // The y value is the popup's top edge in window coordinates. For example, with the anchor
        // at y=500 and height 100, and 20 dp as 40 px at density 2, the top lands at 360.
        popupWindow.showAtLocation(
                view,
                Gravity.TOP or Gravity.LEFT,
                location[0],
                location[1] - view.height - ViewUtils.dp2px(mContext!!, 20F).toInt()
        )
    }

    companion object {
        private var planPriorityModePopup: PlanPriorityModePopup? = null

        /**
         * Double-checked creation: the outer test skips locking once an instance for this context
         * exists, and the inner test stops two threads that both passed it from creating two.
         */
        operator fun get(context: Context): PlanPriorityModePopup {
            // On the first call the field is null, so null !== context is true and an instance is
            // built; the test compares references, so any other Context object causes a rebuild.
            if (planPriorityModePopup?.mContext !== context) {
                synchronized(PlanPriorityModePopup::class.java) {
                    if (planPriorityModePopup?.mContext !== context) {
                        planPriorityModePopup = PlanPriorityModePopup(context)
                    }
                }
            }
            return planPriorityModePopup!!
        }
    }
}
