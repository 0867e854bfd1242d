/*
 * Builds a bottom-anchored dialog for choosing a single reminder time from an hour wheel and a
 * minute wheel. Builder.create loads the stored hour and minute from the default shared
 * preferences and inflates the layout. initView attaches it and sizes the window, and then both
 * CustomNumberPickers get their range, formatter, start value and change listener. The Builder
 * acts as formatter and change listener, so remindHour and remindMinutes track the wheels. Confirm
 * sends those two fields to the registered listener and closes the dialog; cancel only closes it.
 */
package com.ralmevio.reduceweight.widget

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.util.PreferenceKeys

class CustomTimePicker1(context: Context) : Dialog(context) {

    fun interface OnTimePickerValueChangeListener {
        fun onValueChange(remindHour: Int, remindMinutes: Int)
    }

    class Builder(private val mContext: Context) : NumberPicker.OnValueChangeListener,
        NumberPicker.Formatter {
        /**
         * Must be set before confirm is tapped, since the click handler uses !! and throws on
         * null.
         */
        var listener: OnTimePickerValueChangeListener? = null
        private val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext)
        var remindHour = 0
        var remindMinutes = 0

        fun setOnTimePickerValueChangeListener(listener: OnTimePickerValueChangeListener): Builder {
            this.listener = listener
            return this
        }

        fun create(): CustomTimePicker1 {
            // Each PreferenceKeys pair holds the key in first and the default in second; every
            // create call reloads both fields.
            remindHour = sp.getInt(PreferenceKeys.REMIND_HOUR.first, PreferenceKeys.REMIND_HOUR.second)
            remindMinutes = sp.getInt(PreferenceKeys.REMIND_MINUTES.first, PreferenceKeys.REMIND_MINUTES.second)
            val customDialog = CustomTimePicker1(mContext)
            val contentView = LayoutInflater.from(mContext)
                .inflate(R.layout.custom_time_picker_layout_1, null)
            initView(customDialog, contentView)
            // The range comes before the value because NumberPicker clamps values into its current
            // range, which starts at 0..0.
            contentView.findViewById<CustomNumberPicker>(R.id.remind_hour_picker).apply {
                maxValue = 23
                minValue = 0
            }
            contentView.findViewById<CustomNumberPicker>(R.id.remind_minutes_picker).apply {
                maxValue = 59
                minValue = 0
            }
            contentView.findViewById<CustomNumberPicker>(R.id.remind_hour_picker)
                .setFormatter(this)
            contentView.findViewById<CustomNumberPicker>(R.id.remind_minutes_picker)
                .setFormatter(this)
            // Setting value in code fires no change callback, so the fields keep the stored
            // numbers even when a wheel shows a clamped one.
            contentView.findViewById<CustomNumberPicker>(R.id.remind_hour_picker).value =
                remindHour
            contentView.findViewById<CustomNumberPicker>(R.id.remind_minutes_picker).value =
                remindMinutes
            contentView.findViewById<CustomNumberPicker>(R.id.remind_hour_picker)
                .setOnValueChangedListener(this)
            contentView.findViewById<CustomNumberPicker>(R.id.remind_minutes_picker)
                .setOnValueChangedListener(this)
            contentView.findViewById<TextView>(R.id.dialog_confirm).setOnClickListener {
                // Passes the fields as last updated by onValueChange, then closes the dialog.
                listener!!.onValueChange(this.remindHour, this.remindMinutes)
                customDialog.dismiss()
            }
            contentView.findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
                customDialog.dismiss()
            }
            return customDialog
        }

        private fun initView(customTimePicker: CustomTimePicker1, contentView: View) {
            // -1 and -2 mean MATCH_PARENT width and WRAP_CONTENT height.
            customTimePicker.addContentView(contentView, LinearLayout.LayoutParams(-1, -2))
            customTimePicker.window!!.run {
                setBackgroundDrawableResource(android.R.color.transparent)
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.BottomDialog_Animation)
            }
            // On a 1080 px wide display the window becomes 1040 px wide, and with bottom gravity y
            // = 40 raises it 40 px above the bottom edge.
            DisplayMetrics().apply metrics@{
                (mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).apply {
                    defaultDisplay.getRealMetrics(this@metrics)
                }
                val width = widthPixels
                customTimePicker.window!!.attributes.apply {
                    this.width = width - 2 * 20
                    y = 20 * 2
                    customTimePicker.window!!.attributes = this
                }
            }
        }

        override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
            // A null picker or an id other than the two wheels matches no branch and leaves both
            // fields unchanged.
            when (picker?.id) {
                R.id.remind_hour_picker -> {
                    remindHour = newVal
                }
                R.id.remind_minutes_picker -> {
                    remindMinutes = newVal
                }
            }
        }

        /**
         * Values below 10 gain one leading zero: 0 shows as "00", 45 stays "45".
         */
        override fun format(value: Int): String {
            val tmp = value.toString()
            return if (value < 10) {
                "0$tmp"
            } else {
                tmp
            }
        }
    }
}
