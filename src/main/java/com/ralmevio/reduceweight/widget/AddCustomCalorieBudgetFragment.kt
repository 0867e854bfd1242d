/*
 * Presents a bottom-sheet keypad for entering a whole-number calorie budget below 5000 and reports
 * the confirmed value to a caller-supplied listener. The caller sets the current value and the
 * listeners before showing the sheet, and that value only seeds the input's hint. Each key tap
 * goes through clickNumber, which rebuilds the text and writes it back only when it changed, while
 * a text watcher recolours the unit label. Confirm truncates the entered text to an Int, passes it
 * to OnValueChangeListener and dismisses; cancel calls OnCancelListener and dismisses. onStart
 * keeps the sheet fully expanded and not hideable.
 */
package com.ralmevio.reduceweight.widget

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.FragmentAddCustomCalorieBudgetBinding

class AddCustomCalorieBudgetFragment : BottomSheetDialogFragment() {

    /**
     * Each key's string is appended as-is to the input text; MAX_BUDGET_VALUE is an exclusive
     * upper bound on the integer part.
     */
    companion object {
        const val NUMBER_0 = "0"
        const val NUMBER_1 = "1"
        const val NUMBER_2 = "2"
        const val NUMBER_3 = "3"
        const val NUMBER_4 = "4"
        const val NUMBER_5 = "5"
        const val NUMBER_6 = "6"
        const val NUMBER_7 = "7"
        const val NUMBER_8 = "8"
        const val NUMBER_9 = "9"
        const val NUMBER_DOT = "."

        const val MAX_BUDGET_VALUE = 5000
    }

    private var _binding: FragmentAddCustomCalorieBudgetBinding? = null

    /**
     * Non-null access to the binding, usable only once onCreateView has set _binding; before that
     * it throws.
     */
    private val binding get() = _binding!!


    /**
     * Budget supplied through setValue before the sheet is shown; null shows a hint of 0. Confirm
     * overwrites it with the accepted value.
     */
    private var calorieCustomBudgetValue: Int? = null

    fun setValue(value: Int) {
        calorieCustomBudgetValue = value
    }

    interface OnValueChangeListener {
        fun onChange(value: Int)
    }

    interface OnCancelListener {
        fun onCancel()
    }

    private var onValueChangeListener: OnValueChangeListener? = null
    private var onCancelListener: OnCancelListener? = null

    fun setOnValueChangeListener(onValueChangeListener: OnValueChangeListener) {
        this.onValueChangeListener = onValueChangeListener
    }

    fun setOnCancelListener(onCancelListener: OnCancelListener) {
        this.onCancelListener = onCancelListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireActivity(), R.style.MyBottomSheetDialog1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The light status and navigation bar flags ask for dark system icons, and the fullscreen
        // layout flag lets the window draw behind the status bar.
        dialog?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        _binding = FragmentAddCustomCalorieBudgetBinding.inflate(inflater, container, false)
        // Runs once the sheet is shown and laid out, so bottomSheet.height is its real height;
        // using it as the peek height makes the collapsed state show the whole keypad.
        dialog?.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val parent = bottomSheet.parent as CoordinatorLayout
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.peekHeight = bottomSheet.height
            parent.parent.requestLayout()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set as a hint, not text, so the field starts empty and the first digit typed starts a
        // new number instead of extending the old one.
        val value = calorieCustomBudgetValue ?: 0
        binding.valueView.hint = value.toString()
        binding.num0View.setOnClickListener { clickNumber(NUMBER_0) }
        binding.num1View.setOnClickListener { clickNumber(NUMBER_1) }
        binding.num2View.setOnClickListener { clickNumber(NUMBER_2) }
        binding.num3View.setOnClickListener { clickNumber(NUMBER_3) }
        binding.num4View.setOnClickListener { clickNumber(NUMBER_4) }
        binding.num5View.setOnClickListener { clickNumber(NUMBER_5) }
        binding.num6View.setOnClickListener { clickNumber(NUMBER_6) }
        binding.num7View.setOnClickListener { clickNumber(NUMBER_7) }
        binding.num8View.setOnClickListener { clickNumber(NUMBER_8) }
        binding.num9View.setOnClickListener { clickNumber(NUMBER_9) }
        binding.numDotView.setOnClickListener { clickNumber(NUMBER_DOT) }
        // Backspace drops the last character; a one-character text becomes empty, and an already
        // empty text is left unchanged.
        binding.numBackView.setOnClickListener {
            val valueText = binding.valueView.text.toString()
            if (TextUtils.isEmpty(valueText)) {
            } else {
                var newValue = ""
                if (valueText.length == 1) {

                } else {
                    newValue = valueText.substring(0, valueText.length - 1)
                }
                binding.valueView.setText(newValue)
            }
        }
        binding.valueView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The unit label uses main_text_color_1 while nothing is typed and main_text_color
            // once there is input.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(text)) {
                    binding.unitView.setTextColor(resources.getColor(R.color.main_text_color_1))
                } else {
                    binding.unitView.setTextColor(resources.getColor(R.color.main_text_color))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // The text is parsed as a Float and truncated, so "12.7" becomes 12; an empty text or a
        // result of 0 shows a toast and leaves the sheet open.
        binding.confirmButton.setOnClickListener {
            val valueText = binding.valueView.text.toString()
            // The text may hold a decimal part entered with the dot key
            if (TextUtils.isEmpty(valueText) || valueText.toFloat().toInt() == 0) {
                Toast.makeText(requireContext(), "请输入热量预算", Toast.LENGTH_SHORT).show()
            } else {
                calorieCustomBudgetValue = valueText.toFloat().toInt()
                onValueChangeListener?.onChange(calorieCustomBudgetValue!!)
                dismiss()
            }
        }
        binding.cancelButton.setOnClickListener {
            onCancelListener?.onCancel()
            dismiss()
        }
    }

    /**
     * Builds the candidate text from the current input plus the tapped key under these rules: a
     * leading zero is ignored, a dot needs a non-empty text with no dot yet, only one digit may
     * follow the dot, and the integer part must stay below MAX_BUDGET_VALUE. For example, "499"
     * plus "9" gives 4999 and is accepted, while "500" plus "0" gives 5000 and is rejected with a
     * toast.
     */
    private fun clickNumber(number: String) {
        var valueText = binding.valueView.text.toString()
        when (number) {
            NUMBER_DOT -> {
                if (!TextUtils.isEmpty(valueText)) {
                    if (valueText.indexOf(".") < 0 && Integer.parseInt(valueText) < MAX_BUDGET_VALUE) {
                        valueText += number
                    }
                }
            }
            else -> {
                if (TextUtils.isEmpty(valueText) && number != NUMBER_0) {
                    valueText += number
                } else {
                    if (!TextUtils.isEmpty(valueText)) {
                        val dotIndex = valueText.indexOf(".")
                        if (dotIndex > -1) {
                            // Only one digit is allowed after the dot
                            if (dotIndex == valueText.length - 1) {
                                valueText += number
                            }
                        } else {
                            if (Integer.parseInt(valueText + number) < MAX_BUDGET_VALUE) {
                                valueText += number
                            } else {
                                Toast.makeText(requireContext(), "体重输入过大", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
        // Text that did not change is not written back, so the text watcher does not fire for a
        // key that was ignored.
        if (valueText != binding.valueView.text.toString()) {
            binding.valueView.setText(valueText)
        }
    }

    override fun onStart() {
        super.onStart()
        measureView()
    }

    /**
     * Called from onStart, when the dialog and its window exist, so the not-null assertions hold.
     * The sheet container gets a transparent background, leaving only the inflated layout's own
     * background visible. It is set to expanded, and isHideable is false so dragging down cannot
     * hide it.
     */
    private fun measureView() {
        val dialog: Dialog = this.dialog!!
        val bar: Window? = dialog.window
        val screen: WindowManager = requireActivity().getWindowManager()
        val dm = DisplayMetrics()
        screen.getDefaultDisplay().getMetrics(dm)
        val height: Int = dm.heightPixels
        val view: FrameLayout = bar!!.findViewById(R.id.design_bottom_sheet)
        view.setBackgroundResource(R.color.transparent)
        val bottomSheetBehavior = BottomSheetBehavior.from<View>(view)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isHideable = false
    }
}
