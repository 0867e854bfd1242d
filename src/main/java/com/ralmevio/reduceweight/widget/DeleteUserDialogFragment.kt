package com.ralmevio.reduceweight.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.ralmevio.reduceweight.databinding.FragmentDeleteUserDialogLayoutBinding
import com.ralmevio.reduceweight.ui.base.BaseDialogFragment

/**
 * Asks before a member is deleted. Confirm works only with the check box ticked; it then calls
 * onConfirmListener and closes.
 */
class DeleteUserDialogFragment : BaseDialogFragment() {

    interface OnConfirmListener {
        fun onConfirm()
    }

    var onConfirmListener: OnConfirmListener? = null

    private var _binding: FragmentDeleteUserDialogLayoutBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the window's default background so the layout's own shape shows.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = FragmentDeleteUserDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            messageView.text = "删除成员后，该成员的体重、围度、热量等记录将被清空且无法恢复，请确认是否删除？"
            checkButton.text = "我已了解以上风险"
            cancelButton.setOnClickListener {
                dismiss()
            }
            confirmButton.setOnClickListener {
                if (checkButton.isChecked) {
                    onConfirmListener?.onConfirm()
                    dismiss()
                } else {
                    Toast.makeText(requireContext(), "请勾选并确认以上风险提示", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Width is set in onStart because showing the dialog resets the window attributes; it is
        // seven eighths of the screen, the height is left to the layout.
        val window = dialog!!.window!!
        val attributes = window.attributes
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        attributes.width = metrics.widthPixels * 7 / 8
        window.attributes = attributes
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
