/*
 * Shows a two-button tip dialog. The caller sets its title, message, button labels and which
 * button is highlighted through the setters before the dialog is shown. The strings and the
 * highlight flag are written to the saved-instance bundle and read back in onCreate, but the two
 * click listeners live only in fields. onViewCreated copies the stored values into the bound
 * views, and onStart sizes the window to a fraction of the screen width.
 */
package com.ralmevio.reduceweight.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.FragmentTipsDialogLayoutBinding

class TipsDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): TipsDialogFragment {
            return TipsDialogFragment()
        }
    }

    private var _binding: FragmentTipsDialogLayoutBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private var mTitle: String? = null
    private var mMessage: String? = null
    private var leftButtonText: String? = null
    private var rightButtonText: String? = null
    private var onLeftClickListener: OnLeftClickListener? = null
    private var onRightClickListener: OnRightClickListener? = null
    /**
     * When true, the left button gets the main background with white text and the right button
     * gets gray; when false, the two styles swap.
     */
    private var isLeftConfirm = false

    fun setTitle(title: String) {
        this.mTitle = title
    }

    fun setMessage(message: String) {
        this.mMessage = message
    }

    fun setLeftConfirm(isConfirm: Boolean) {
        this.isLeftConfirm = isConfirm
    }

    /**
     * The label and the callback are set together. The label survives recreation through the
     * bundle but the callback does not, so after a configuration change this button only
     * dismisses.
     */
    fun setOnLeftListener(left: String, onLeftClickListener: OnLeftClickListener) {
        this.leftButtonText = left
        this.onLeftClickListener = onLeftClickListener
    }

    fun setOnRightListener(right: String, onRightClickListener: OnRightClickListener) {
        this.rightButtonText = right
        this.onRightClickListener = onRightClickListener
    }

    /**
     * Reads back the same keys that onSaveInstanceState writes. A missing key yields null for the
     * strings and false for the flag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            mTitle = savedInstanceState.getString("tips_title")
            mMessage = savedInstanceState.getString("tips_message")
            leftButtonText = savedInstanceState.getString("tips_left_text")
            rightButtonText = savedInstanceState.getString("tips_right_text")
            isLeftConfirm = savedInstanceState.getBoolean("tips_left_confirm", false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("tips_title", mTitle)
        outState.putString("tips_message", mMessage)
        outState.putString("tips_left_text", leftButtonText)
        outState.putString("tips_right_text", rightButtonText)
        outState.putBoolean("tips_left_confirm", isLeftConfirm)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window's default background so that only the inflated layout draws.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = FragmentTipsDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null or empty value leaves the text defined in the layout in place.
        if (!TextUtils.isEmpty(mTitle)) {
            binding.titleView.text = mTitle
        }
        if (!TextUtils.isEmpty(mMessage)) {
            binding.messageView.text = mMessage
        }
        if (!TextUtils.isEmpty(leftButtonText)) {
            binding.leftButton.text = leftButtonText
        }
        if (!TextUtils.isEmpty(rightButtonText)) {
            binding.rightButton.text = rightButtonText
        }
        if (isLeftConfirm) {
            binding.leftButton.setBackgroundResource(R.drawable.button_main_solid_bg)
            binding.rightButton.setBackgroundResource(R.drawable.button_gray_solid_bg)
            binding.leftButton.setTextColor(resources.getColor(R.color.white))
            binding.rightButton.setTextColor(resources.getColor(R.color.gray))
        } else {
            binding.leftButton.setBackgroundResource(R.drawable.button_gray_solid_bg)
            binding.rightButton.setBackgroundResource(R.drawable.button_main_solid_bg)
            binding.leftButton.setTextColor(resources.getColor(R.color.gray))
            binding.rightButton.setTextColor(resources.getColor(R.color.white))
        }
        binding.leftButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Dismisses first and then calls back. If no listener was set, or it was lost on
                // recreation, the click just closes the dialog.
                this@TipsDialogFragment.dismiss()
                onLeftClickListener?.onClick()
            }
        })
        binding.rightButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                this@TipsDialogFragment.dismiss()
                onRightClickListener?.onClick()
            }

        })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, once the dialog window exists, so the width is applied again each
        // time.
        measureView()
    }

    private fun measureView() {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val attributes: WindowManager.LayoutParams = dialog!!.window!!.attributes
        val wm: WindowManager = requireActivity().windowManager
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(displayMetrics)
        val width: Int = displayMetrics.widthPixels
        val height: Int = displayMetrics.heightPixels
        // Width is 7/8 of the screen width using integer arithmetic, for example 1080 px gives 945
        // px. The window height is left as it was.
        attributes.width = width * 7 / 8
        dialog!!.window!!.attributes = attributes
    }

    /**
     * Takes no arguments: which button was clicked is known from which of the two listeners fires.
     */
    interface OnLeftClickListener{
        fun onClick()
    }

    interface OnRightClickListener{
        fun onClick()
    }
}
