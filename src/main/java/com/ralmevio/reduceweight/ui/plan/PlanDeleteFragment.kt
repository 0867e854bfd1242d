/*
 * Shows a dialog where the user picks between an "only" and an "all" option, kept as deleteMode 0
 * or 1, and passes the choice to a registered listener on confirm. Register the listener with
 * setOnItemClickListener before the user taps a button. onViewCreated resets the mode and wires
 * the two toggle buttons, and onStart makes the window transparent and 7/8 of the screen width.
 */
package com.ralmevio.reduceweight.ui.plan

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.FragmentPlanDeleteDialogBinding

class PlanDeleteFragment : DialogFragment() {
    lateinit var binding: FragmentPlanDeleteDialogBinding

    interface OnItemClickListener {
        fun onConfirm(saveMode: Int)
        fun onCancel()
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    var deleteMode: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = FragmentPlanDeleteDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each new view starts in mode 0, so deleteMode is never null when confirm reads it with
        // !!.
        deleteMode = 0
        binding.onlyCheck.setImageResource(R.drawable.check_button_checked_icon)
        binding.allCheck.setImageResource(R.drawable.check_button_uncheck_icon)

        // The two buttons act as a radio pair, and each click swaps which check icon is shown.
        binding.onlyButton.setOnClickListener {
            deleteMode = 0

            binding.onlyCheck.setImageResource(R.drawable.check_button_checked_icon)
            binding.allCheck.setImageResource(R.drawable.check_button_uncheck_icon)
        }

        binding.allButton.setOnClickListener {
            deleteMode = 1

            binding.onlyCheck.setImageResource(R.drawable.check_button_uncheck_icon)
            binding.allCheck.setImageResource(R.drawable.check_button_checked_icon)
        }

        binding.cancelButton.setOnClickListener {
            // The dialog closes first, and with no listener set a click only dismisses it.
            dismiss()
            onItemClickListener?.onCancel()
        }

        binding.confirmButton.setOnClickListener {
            dismiss()
            // Passes 0 for the only option and 1 for the all option.
            onItemClickListener?.onConfirm(deleteMode!!)
        }
    }

    override fun onStart() {
        super.onStart()

        //设置背景透明
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //获取窗口属性
        val params = dialog!!.window!!.attributes

        val windowManager: WindowManager = requireActivity().windowManager
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(outMetrics)

        // Integer math rounds down, so a 1080 px wide screen gives 945 px.
        params.width = outMetrics.widthPixels * 7 / 8

        dialog!!.window!!.attributes = params
    }
}
