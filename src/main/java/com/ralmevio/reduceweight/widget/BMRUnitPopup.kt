/*
 * Shows a small popup with two menu entries, kcMenu and kjMenu, just below an anchor view. The
 * window and its binding are built lazily on the first show and then reused. A tap on either entry
 * closes the popup before passing that entry's view id to the registered listener.
 */
package com.ralmevio.reduceweight.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.ralmevio.reduceweight.databinding.PopupBmrUnitLayoutBinding
import com.ralmevio.reduceweight.util.ViewUtils

class BMRUnitPopup(private val mContext: Context) {

    private var popupWindow: PopupWindow? = null
    private var onItemMenuClickListener: OnItemMenuClickListener? = null

    /**
     * Assigned only in initView, so reading it before the first show throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PopupBmrUnitLayoutBinding

    private fun initView(context: Context) {
        binding = PopupBmrUnitLayoutBinding.inflate(LayoutInflater.from(context), null, false)
        popupWindow = PopupWindow(
            binding.root, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow!!.contentView = binding.root
        // The background is fully transparent, so only the inflated layout is visible around the
        // entries.
        popupWindow!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        popupWindow!!.run {
            isOutsideTouchable = true
            isTouchable = true
            isFocusable = true
        }
        binding.kcMenu.setOnClickListener {
            dismiss()
            // Reports the tapped entry by its view id so one listener can tell the two apart; with
            // no listener set, a tap only closes the popup.
            onItemMenuClickListener?.onClick(binding.kcMenu.id)
        }
        binding.kjMenu.setOnClickListener {
            dismiss()
            onItemMenuClickListener?.onClick(binding.kjMenu.id)
        }
    }

    fun isShowing(): Boolean {
        // False before the first show, because the window does not exist yet.
        return popupWindow != null && popupWindow!!.isShowing
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }


    fun show(view: View) {
        if (popupWindow == null) {
            initView(mContext)
        }
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // With top-left gravity, x and y are window coordinates: the popup's left edge lines up
        // with the anchor's, and its top sits below the anchor's bottom by
        // ViewUtils.dp2px(mContext, 5f). For example, an anchor at y 200 with height 48 and a
        // result of 15 gives y 263.
        popupWindow!!.showAtLocation(
            view, Gravity.TOP or Gravity.LEFT, location[0],
            location[1] + view.height + ViewUtils.dp2px(mContext, 5f).toInt()
        )
    }

    fun setOnItemMenuClickListener(onItemMenuClickListener: OnItemMenuClickListener) {
        this.onItemMenuClickListener = onItemMenuClickListener
    }

    interface OnItemMenuClickListener {
        fun onClick(viewId: Int)
    }


    companion object {
        private var bMRUnitPopup: BMRUnitPopup? = null
        /**
         * The first caller's context builds the only instance; later calls return that same
         * instance whatever context they pass.
         */
        operator fun get(context: Context): BMRUnitPopup {
            if (bMRUnitPopup == null) {
                synchronized(BMRUnitPopup::class.java) {
                    if (bMRUnitPopup == null) {
                        bMRUnitPopup = BMRUnitPopup(context)
                    }
                }
            }
            return bMRUnitPopup!!
        }
    }
}
