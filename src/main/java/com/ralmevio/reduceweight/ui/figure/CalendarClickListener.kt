/*
 * Opens a date picker that back press cannot close. On confirm it stores the chosen day and its
 * time range on the activity, relabels the date, then asks the activity to refresh.
 */
package com.ralmevio.reduceweight.ui.figure

import android.view.View
import com.ralmevio.reduceweight.databinding.ActivityFigureBinding
import com.ralmevio.reduceweight.ui.calendar.CalendarDialogFragment
import com.ralmevio.reduceweight.util.DateUtils
import java.text.SimpleDateFormat

class CalendarClickListener(
    private val binding: ActivityFigureBinding,
    private val format: SimpleDateFormat,
    private val activity: FigureActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val calendarDialogFragment = CalendarDialogFragment().apply {
            // Back press and outside taps won't dismiss the dialog.
            isCancelable = false
            // Starts at the last chosen day, or at now when none has been picked yet.
            setTime(this@CalendarClickListener.activity.chooseTime ?: System.currentTimeMillis())
            setOnlySupportLastDay(true)
            setOnItemClickListener(
                object : CalendarDialogFragment.OnItemClickListener {
                    override fun onConfirm(time: Long) {
                        this@CalendarClickListener.activity.chooseTime = time
                        // Set before notifyData so the refresh runs after the new day's range is
                        // in place; chooseTime was just assigned, so the !! holds.
                        this@CalendarClickListener.activity.timeScope = DateUtils.getDayTimeScope(this@CalendarClickListener.activity.chooseTime!!)
                        // Today and yesterday get a word label (今天, 昨天); other days use the given
                        // format.
                        if (DateUtils.isToday(time)) {
                            this@CalendarClickListener.binding.dateTextView.text = "今天"
                        } else if (DateUtils.isYesterday(time)) {
                            this@CalendarClickListener.binding.dateTextView.text = "昨天"
                        } else {
                            this@CalendarClickListener.binding.dateTextView.text = format.format(time)
                        }
                        // Called last, after time, range and label are all updated.
                        this@CalendarClickListener.activity.notifyData()
                    }

                    // Cancel leaves time, range and label unchanged.
                    override fun onCancel() {}
                })
        }
        calendarDialogFragment.show(activity.supportFragmentManager, "choose_date")
    }
}
