/*
 * Shows a calendar picker in a dialog, keeps one chosen instant in chooseTime and passes it to
 * OnItemClickListener when confirm is pressed. Callers should call setTime and
 * setOnlySupportLastDay before the view is created, because onViewCreated reads both. Each date
 * the calendar view reports replaces only the year, month and day of chooseTime. When the
 * past-only flag is on, a future date is rejected: the view scrolls back to the last accepted date
 * and a toast appears. onStart sets the window width to seven eighths of the screen.
 */
package com.ralmevio.reduceweight.ui.calendar

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.haibin.calendarview.CalendarView
import com.ralmevio.reduceweight.databinding.FragmentCalendarDialogLayoutBinding

import java.text.SimpleDateFormat
import java.util.Calendar

class CalendarDialogFragment : DialogFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: FragmentCalendarDialogLayoutBinding

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Selected instant in epoch milliseconds; null until setTime or onViewCreated fills it.
     */
    private var chooseTime: Long? = null

    private var isOnlySupportLastDay: Boolean = false

    fun setOnlySupportLastDay(isOnlySupportLastDay: Boolean) {
        this.isOnlySupportLastDay = isOnlySupportLastDay
    }

    fun setTime(time: Long) {
        this.chooseTime = time
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window drawable lets the layout's own background show instead of the
        // dialog frame.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentCalendarDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fields are zero-padded and ordered year, month, day, so comparing two formatted strings
        // orders the dates, e.g. month 03 sorts before month 11 within the same year.
        val sdf = SimpleDateFormat("yyyy年MM月dd日")
        binding.apply {
            if (isOnlySupportLastDay) {
                // Limit the selectable range to dates up to today
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                val year = calendar.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based while the calendar view takes 1 to 12, hence the
                // +1; the select handler subtracts 1 again.
                val month = calendar.get(Calendar.MONTH) + 1
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                calendarView.setRange(2000, 1, 1, year, month, day)
            }

            calendarView.setOnCalendarSelectListener(object :
                CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
                }

                override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                    calendar?.let {
                        val chooseCalendar = Calendar.getInstance()
                        // The time of day comes from chooseTime and only the year, month and day
                        // are replaced.
                        chooseCalendar.timeInMillis = chooseTime!!
                        chooseCalendar.set(Calendar.YEAR, it.year)
                        chooseCalendar.set(Calendar.MONTH, it.month - 1)
                        chooseCalendar.set(Calendar.DAY_OF_MONTH, it.day)
                        val calendarDate = sdf.format(chooseCalendar.timeInMillis)
                        val currentDate = sdf.format(System.currentTimeMillis())
                        // Only a date after today counts as future; today passes because equal
                        // strings compare to zero.
                        if (calendarDate.compareTo(currentDate) > 0 && isOnlySupportLastDay) {
                            // chooseTime still holds the last accepted instant, so scrolling to it
                            // moves the selection back.
                            chooseCalendar.timeInMillis = chooseTime!!
                            calendarView.scrollToCalendar(
                                chooseCalendar.get(Calendar.YEAR),
                                chooseCalendar.get(Calendar.MONTH) + 1,
                                chooseCalendar.get(Calendar.DAY_OF_MONTH)
                            )
                            Toast.makeText(requireContext(), "请勿选择未来日期", Toast.LENGTH_SHORT).show()
                        } else {
                            chooseTime = chooseCalendar.timeInMillis
                            dateView.text = calendarDate
                        }
                    }
                }
            })

            val calendar = Calendar.getInstance()
            // With no time given, the picker opens on today, and chooseTime starts from that time.
            calendar.timeInMillis = chooseTime ?: System.currentTimeMillis()
            // Storing the start value here means confirm sends it unchanged if the user never
            // picks a date.
            chooseTime = calendar.timeInMillis
            calendarView.scrollToCalendar(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )

            cancelButton.setOnClickListener {
                dismiss()
                onItemClickListener?.onCancel()
            }
            confirmButton.setOnClickListener {
                dismiss()
                // dismiss runs first, so the listener is called after the dialog is closed.
                onItemClickListener?.onConfirm(chooseTime!!)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val attributes = dialog!!.window!!.attributes
        val manager = requireActivity().windowManager
        val displayMetrics = DisplayMetrics()
        manager.defaultDisplay.getMetrics(displayMetrics)
        // Integer arithmetic, e.g. a width of 1080 px gives 7560 / 8 = 945 px, and any remainder
        // is dropped.
        attributes.width = displayMetrics.widthPixels * 7 / 8
        dialog!!.window!!.attributes = attributes
    }

    interface OnItemClickListener {
        fun onCancel()

        /**
         * time is chooseTime in epoch milliseconds: the picked date combined with the time of day
         * from setTime or from when the dialog opened.
         */
        fun onConfirm(time: Long)
    }
}
