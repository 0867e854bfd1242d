/*
 * Shows a dialog for choosing how a plan repeats: never, every day for a number of days, or on
 * chosen weekdays for a number of weeks. The caller passes the current mode and weekday mask
 * through setRepeatParams and registers a listener before the view is built, because onViewCreated
 * reads both fields to restore the radio buttons and checkboxes. The radio buttons and checkbox
 * listeners keep repeatMode and repeatTimes in step with the UI, and text watchers cap the two
 * count fields. Confirm checks the input for the chosen mode, dismisses the dialog and reports
 * mode, mask and count through OnItemClickListener. Cancel dismisses and calls onCancel.
 */
package com.ralmevio.reduceweight.ui.plan

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.ralmevio.reduceweight.databinding.FragmentPlanRepeatLayoutBinding

class PlanRepeatFragment : DialogFragment() {
    /**
     * Mode codes set by the radio listeners: 0 never, 1 every day, 2 weekly; null until set, then
     * defaulted to 0 in onViewCreated.
     */
    private var repeatMode: Int? = null

    /**
     * Holds a weekday bit mask rather than a count: each weekday checkbox owns every fourth bit,
     * week1 at bit 0 up to week7 at bit 24, so week1 plus week3 gives 1 or 256 = 257.
     */
    private var repeatTimes: Int? = null

    /* 重复循环次数/周数 */
    private var mCreateCount = 0

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentPlanRepeatLayoutBinding

    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Only takes effect if called before onViewCreated runs; a null repeatTimes is later treated
     * as 0, meaning no weekday selected.
     */
    fun setRepeatParams(repeatMode: Int, repeatTimes: Int?) {
        this.repeatMode = repeatMode
        this.repeatTimes = repeatTimes
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The non-null assertions assume the fragment is shown as a dialog; the transparent
        // drawable removes the window's default background so only the inflated layout is drawn.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentPlanRepeatLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        repeatMode = repeatMode ?: 0
        repeatTimes = repeatTimes ?: 0

        // Runs before any checkbox listener is attached, so restoring the boxes does not rewrite
        // the mask; a mask of 257 checks week1 and week3 only.
        if (repeatTimes!! > 0) {
            binding.week1Check.isChecked = repeatTimes!! and 1 > 0
            binding.week2Check.isChecked = repeatTimes!! and 1.shl(4) > 0
            binding.week3Check.isChecked = repeatTimes!! and 1.shl(8) > 0
            binding.week4Check.isChecked = repeatTimes!! and 1.shl(12) > 0
            binding.week5Check.isChecked = repeatTimes!! and 1.shl(16) > 0
            binding.week6Check.isChecked = repeatTimes!! and 1.shl(20) > 0
            binding.week7Check.isChecked = repeatTimes!! and 1.shl(24) > 0
        }

        // Each radio listener acts only on the newly checked button, records its mode code and
        // shows the settings group that belongs to it.
        binding.neverButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                repeatMode = 0
                binding.everydaySettingsGroup.visibility = View.GONE
                binding.weekSettingsGroup.visibility = View.GONE
            }
        }
        binding.everydayButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                repeatMode = 1
                binding.everydaySettingsGroup.visibility = View.VISIBLE
                binding.weekSettingsGroup.visibility = View.GONE
            }
        }
        binding.weekButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                repeatMode = 2
                binding.everydaySettingsGroup.visibility = View.GONE
                binding.weekSettingsGroup.visibility = View.VISIBLE
            }
        }
        // The weekday listeners set or clear just their own bit, so unchecking week3 on a mask of
        // 257 gives 257 and the inverse of 256, which is 1.
        binding.week1Check.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                repeatTimes = repeatTimes!! or 1
            } else {
                repeatTimes = repeatTimes!! and 1.inv()
            }
        }
        binding.week2Check.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                repeatTimes = repeatTimes!! or 1.shl(4)
            } else {
                repeatTimes = repeatTimes!! and 1.shl(4).inv()
            }
        }
        binding.week3Check.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                repeatTimes = repeatTimes!! or 1.shl(8)
            } else {
                repeatTimes = repeatTimes!! and 1.shl(8).inv()
            }
        }
        binding.week4Check.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                repeatTimes = repeatTimes!! or 1.shl(12)
            } else {
                repeatTimes = repeatTimes!! and 1.shl(12).inv()
            }
        }
        binding.week5Check.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                repeatTimes = repeatTimes!! or 1.shl(16)
            } else {
                repeatTimes = repeatTimes!! and 1.shl(16).inv()
            }
        }
        binding.week6Check.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                repeatTimes = repeatTimes!! or 1.shl(20)
            } else {
                repeatTimes = repeatTimes!! and 1.shl(20).inv()
            }
        }
        binding.week7Check.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                repeatTimes = repeatTimes!! or 1.shl(24)
            } else {
                repeatTimes = repeatTimes!! and 1.shl(24).inv()
            }
        }

        binding.everydayCountView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Typing 45 replaces the text with 30; that setText fires this watcher again, but
                // 30 is not above the limit, so it stops there.
                if (!TextUtils.isEmpty(s) && s.toString().toInt() > 30) {
                    binding.everydayCountView.setText("30")
                    Toast.makeText(requireContext(), "重复天数不建议超过30天", Toast.LENGTH_SHORT).show()
                }
            }

        })
        binding.weekCountView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Same capping as the daily field, with 6 weeks as the limit.
                if (!TextUtils.isEmpty(s) && s.toString().toInt() > 6) {
                    binding.weekCountView.setText("6")
                    Toast.makeText(requireContext(), "重复周数不建议超过6周", Toast.LENGTH_SHORT).show()
                }
            }

        })

        // check that button here
        when (repeatMode) {
            // The listeners are already attached, so checking a button here also runs its listener
            // and shows the matching settings group; a mode outside 0 to 2 checks no button.
            0 -> {
                binding.neverButton.isChecked = true
            }
            1 -> {
                binding.everydayButton.isChecked = true
            }
            2 -> {
                binding.weekButton.isChecked = true
            }
        }

        // Dismisses first, then notifies; nothing from the dialog is passed back on cancel.
        binding.cancelButton.setOnClickListener {
            dismiss()
            onItemClickListener?.onCancel()
        }
        binding.confirmButton.setOnClickListener {
            // Any early return below leaves the dialog open and skips the callback, so the user
            // can correct the input.
            when (repeatMode) {
                0 -> {
                    repeatTimes = 0
                    mCreateCount = 0
                }
                1 -> {
                    // Daily mode reports no weekday mask; the count comes only from the daily
                    // field and must not be empty.
                    repeatTimes = 0
                    if (TextUtils.isEmpty(binding.everydayCountView.text)) {
                        Toast.makeText(requireContext(), "需要填写重复天数", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    mCreateCount = binding.everydayCountView.text.toString().toInt()
                }
                else -> {
                    // Every mode other than 0 and 1 lands here. The mask is rebuilt from the
                    // checkboxes themselves rather than trusting the listener-tracked value, and
                    // an empty mask or an empty week count is rejected.
                    repeatTimes = 0
                    if (binding.week1Check.isChecked) {
                        repeatTimes = repeatTimes!! or 1
                    }
                    if (binding.week2Check.isChecked) {
                        repeatTimes = repeatTimes!! or 1.shl(4)
                    }
                    if (binding.week3Check.isChecked) {
                        repeatTimes = repeatTimes!! or 1.shl(8)
                    }
                    if (binding.week4Check.isChecked) {
                        repeatTimes = repeatTimes!! or 1.shl(12)
                    }
                    if (binding.week5Check.isChecked) {
                        repeatTimes = repeatTimes!! or 1.shl(16)
                    }
                    if (binding.week6Check.isChecked) {
                        repeatTimes = repeatTimes!! or 1.shl(20)
                    }
                    if (binding.week7Check.isChecked) {
                        repeatTimes = repeatTimes!! or 1.shl(24)
                    }
                    if (repeatTimes == 0) {
                        Toast.makeText(
                            requireContext(),
                            "需要设置每周内的重复规则",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(binding.weekCountView.text)) {
                        Toast.makeText(requireContext(), "需要填写重复周数", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    mCreateCount = binding.weekCountView.text.toString().toInt()
                }
            }
            dismiss()
            // Both values are non-null here because onViewCreated defaulted them to 0.
            onItemClickListener?.onConfirm(repeatMode!!, repeatTimes!!, mCreateCount)
        }
    }

    /**
     * Sets the dialog width to seven eighths of the display using integer arithmetic, so a 1080 px
     * wide display gives 1080 * 7 / 8 = 945 px.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = dialog.window!!.attributes
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        params.width = metrics.widthPixels * 7 / 8
        dialog.window!!.attributes = params
    }

    /**
     * onConfirm receives the mode code, the weekday mask (0 unless weekly) and the day or week
     * count (0 when never).
     */
    interface OnItemClickListener {
        fun onConfirm(repeatMode: Int, repeatTimes: Int, count: Int)
        fun onCancel()
    }
}
