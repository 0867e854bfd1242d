/*
 * Bottom-sheet dialog that lets the user pick a birthday on a date picker and hands the chosen
 * epoch milliseconds to a listener on confirm. The birthday field carries the state: setBirthday
 * seeds it, initDatePicker fills a default, the picker callback keeps it current, and the confirm
 * handler reads it. onStart sizes the sheet to a fixed share of the screen height.
 */
package com.ralmevio.reduceweight.widget

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.FragmentBirthdayChangeLayoutBinding
import com.ralmevio.reduceweight.inject.Injectable

import java.util.Calendar
import java.util.Date

class BirthdayChangeFragment : BottomSheetDialogFragment(), Injectable {

    private var _binding: FragmentBirthdayChangeLayoutBinding? = null
    /**
     * Valid only after onCreateView has run; it throws while _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Stays null until it is set or initialised; 0 marks a picked date that lies in the future.
     */
    private var birthday: Long? = null

    /**
     * Must be called before onViewCreated to preselect the picker; later calls only change the
     * value that confirm reports.
     */
    fun setBirthday(birthday: Long) {
        this.birthday = birthday
    }

    private var onBirthdayChangeListener: OnBirthdayChangeListener? = null

    fun setOnBirthdayChangeListener(onBirthdayChangeListener: OnBirthdayChangeListener) {
        this.onBirthdayChangeListener = onBirthdayChangeListener
    }

    companion object {
        fun newInstance() = BirthdayChangeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBirthdayChangeLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initDatePicker()
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // A future date (0) is refused as the first profile page does, keeping the stored one.
            if (birthday == 0L) {
                Toast.makeText(requireContext(), "您输入的生日有误", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            dismiss()
            // birthday is non-null here, because initDatePicker assigns it before the buttons can
            // be tapped.
            onBirthdayChangeListener?.onChange(birthday!!)
        }
    }

    private fun initDatePicker() {
        val c = Calendar.getInstance()
        // Null and 0 both count as unset. The picker then starts on today's month and day in 1990,
        // and that value is also what confirm returns if the user never moves the picker.
        if (birthday != null && birthday != 0L) {
            c.timeInMillis = birthday!!
        } else {
            c.set(Calendar.YEAR, 1990)
            birthday = c.timeInMillis
        }

        binding.datePicker.init(
            c.get(Calendar.YEAR), c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH)
        ) { _, year, monthOfYear, dayOfMonth ->
            val calendar = Calendar.getInstance()
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = monthOfYear
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            // The calendar starts from the current time, so the stored value keeps today's time of
            // day with the picked date. Picking today therefore stays at or before now and is
            // accepted, while picking tomorrow becomes 0.
            birthday = calendar.timeInMillis
            val now = Date().time
            if (birthday!! > now) {
                birthday = 0
            }
        }
    }

    override fun onStart() {
        super.onStart()
        measureView()
    }

    private fun measureView() {
        val window = dialog!!.window
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Sheet height is 60% of the display height; for example, 2400 px gives 1440.
        val height = (dm.heightPixels * 0.6).toInt()
        // The view with id design_bottom_sheet inside the dialog's window is the sheet container
        // that gets a transparent background, the fixed height and the behavior settings.
        val frameLayout = window!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        frameLayout.setBackgroundResource(R.color.transparent)

        val lp = frameLayout.layoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = height
        frameLayout.layoutParams = lp

        val behavior = BottomSheetBehavior.from(frameLayout)
        // Setting the peek height to the full height and the state to collapsed opens the sheet at
        // its whole 60% height in one step.
        behavior.peekHeight = height
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // 默认是true
        behavior.isHideable = false
    }

    interface OnBirthdayChangeListener {
        fun onChange(birthday: Long)
    }
}
