/*
 * Shows a dialog offering two save choices and reports the user's pick to a registered listener.
 * The selected choice is kept in saveMode (0 or 1), and the two check icons are swapped so that
 * only the selected one appears checked. Cancel and confirm both dismiss the dialog before calling
 * the listener, and confirm passes the current mode. In onStart the window gets a transparent
 * background and is widened to seven eighths of the display width.
 */
package com.ralmevio.reduceweight.ui.plan

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.FragmentPlanSaveDialogBinding

class PlanSaveFragment : DialogFragment() {
    lateinit var binding: FragmentPlanSaveDialogBinding
    /**
     * Holds the selected choice: 0 for the only button and 1 for the all button. It stays null
     * until onViewCreated sets the default of 0, which is why confirm can unwrap it with !!.
     */
    var saveMode: Int? = null
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Set this before the user taps cancel or confirm; without a listener, those taps only dismiss
     * the dialog and the choice is dropped.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentPlanSaveDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        // Every time the view is created, the default is reset to mode 0 with its icon checked.
        saveMode = 0
        onlyCheck.setImageResource(R.drawable.check_button_checked_icon)
        allCheck.setImageResource(R.drawable.check_button_uncheck_icon)
        onlyButton.setOnClickListener {
            saveMode = 0
            onlyCheck.setImageResource(R.drawable.check_button_checked_icon)
            allCheck.setImageResource(R.drawable.check_button_uncheck_icon)
        }
        allButton.setOnClickListener {
            saveMode = 1
            onlyCheck.setImageResource(R.drawable.check_button_uncheck_icon)
            allCheck.setImageResource(R.drawable.check_button_checked_icon)
        }
        cancelButton.setOnClickListener {
            this@PlanSaveFragment.dismiss()
            onItemClickListener?.onCancel()
        }
        confirmButton.setOnClickListener {
            // Dismisses first and then hands the current saveMode to the listener.
            this@PlanSaveFragment.dismiss()
            onItemClickListener?.onConfirm(saveMode!!)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val attributes =
            dialog!!.window!!.attributes
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay
            .getMetrics(dm)
        // Integer arithmetic: for a display 1080 px wide, 1080 * 7 / 8 gives 945 px.
        attributes.width =
            dm.widthPixels * 7 / 8
        dialog!!.window!!.attributes = attributes
    }

    /**
     * The owning screen implements this. onCancel is called on cancel, and onConfirm receives 0 or
     * 1 on confirm.
     */
    interface OnItemClickListener {
        fun onCancel()
        fun onConfirm(saveMode: Int)
    }
}
