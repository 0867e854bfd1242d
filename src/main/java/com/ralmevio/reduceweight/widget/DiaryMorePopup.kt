/*
 * Shows a small popup with edit and delete buttons beside an anchor view and reports which button
 * was tapped through a listener. The PopupWindow is built lazily on the first show(), so isShowing
 * stays false until then. Each tap dismisses the popup before passing EDIT or DELETE to the
 * listener, if one is set.
 */
package com.ralmevio.reduceweight.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.ralmevio.reduceweight.databinding.PopupDiaryMoreLayoutBinding

/**
 * One instance is shared through get() while the same Context is passed; a call with a different
 * Context replaces it with a new instance built from that Context.
 */
class DiaryMorePopup private constructor(private val mContext: Context) {
    /**
     * This is assigned only in initView, so reading it before the first show() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PopupDiaryMoreLayoutBinding
    enum class Mode {
        EDIT, DELETE
    }
    private var popupWindow: PopupWindow? = null
    /**
     * A new instance from get() for another Context starts without a listener, so the listener has
     * to be set again after such a swap.
     */
    private var onItemMenuClickListener: OnItemMenuClickListener? = null
    interface OnItemMenuClickListener {
        fun onClick(mode: Mode?)
    }

    fun setOnItemMenuClickListener(onItemMenuClickListener: OnItemMenuClickListener) {
        this.onItemMenuClickListener = onItemMenuClickListener
    }

    @SuppressLint("InflateParams")
    private fun initView(context: Context) {
        binding = PopupDiaryMoreLayoutBinding.inflate(LayoutInflater.from(context), null, false)
        popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow!!.contentView = binding.root
        popupWindow!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.isTouchable = true
        // With focus turned off, the popup does not take input focus from the window that shows
        // it, while outside touches still reach it.
        popupWindow!!.isFocusable = false
        binding.editButton.setOnClickListener {
            dismiss()
            if (onItemMenuClickListener != null) {
                onItemMenuClickListener!!.onClick(Mode.EDIT)
            }
        }
        binding.deleteButton.setOnClickListener {
            dismiss()
            if (onItemMenuClickListener != null) {
                onItemMenuClickListener!!.onClick(DiaryMorePopup.Mode.DELETE)
            }
        }
    }

    val isShowing: Boolean
        get() = popupWindow != null && popupWindow!!.isShowing

    fun dismiss() {
        if (popupWindow != null) {
            popupWindow!!.dismiss()
        }
    }

    /**
     * Places the popup's top-left corner one anchor-width left of the anchor and directly below
     * it, in window coordinates: an anchor at (300, 500), 40 px wide and 40 px tall, puts the
     * popup at (260, 540).
     */
    fun show(view: View) {
        if (popupWindow == null) {
            initView(mContext)
        }
        val location = IntArray(2)
        view.getLocationInWindow(location)
        popupWindow!!.showAtLocation(view, Gravity.TOP or Gravity.LEFT,
            location[0] - view.width,
            location[1] + view.height)
    }

    companion object {
        private var diaryMorePopup: DiaryMorePopup? = null
        operator fun get(context: Context): DiaryMorePopup {
            if (diaryMorePopup == null || diaryMorePopup!!.mContext !== context) {
                synchronized(DiaryMorePopup::class.java) {
                    if (diaryMorePopup == null || diaryMorePopup!!.mContext !== context) {
                        // The replaced instance is dismissed so its popup does not stay on screen.
                        // The repeated check inside the lock keeps two threads from both creating
                        // an instance.
                        diaryMorePopup?.dismiss()
                        diaryMorePopup = DiaryMorePopup(context)
                    }
                }
            }
            return diaryMorePopup!!
        }
    }
}
