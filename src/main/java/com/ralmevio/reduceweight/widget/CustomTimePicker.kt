/*
 * Builds a bottom-anchored dialog where the user picks a rise time and a sleep time, each as an
 * hour wheel and a minute wheel. Builder.create reads the four stored values from the default
 * shared preferences and inflates the layout. It then lets initView attach and size the window,
 * and sets each CustomNumberPicker's range, formatter, start value and change listener. The
 * Builder is the formatter and the change listener for all four wheels, so its fields follow the
 * user's scrolling. Confirm passes those fields to the registered listener and closes the dialog;
 * nothing is written back to preferences here.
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

class CustomTimePicker(context: Context) : Dialog(context) {

    fun interface OnTimePickerValueChangeListener {
        /**
         * Called only from the confirm button, with the Builder's working values in the order rise
         * hour, rise minutes, sleep hour, sleep minutes.
         */
        fun onValueChange(riseHour: Int, riseMinutes: Int, sleepHour: Int, sleepMinutes: Int)
    }

    class Builder(private val mContext: Context) : NumberPicker.OnValueChangeListener,
        NumberPicker.Formatter {
        /**
         * Must be set before confirm is tapped, because the click handler dereferences it with !!
         * and throws if it is still null.
         */
        var listener: OnTimePickerValueChangeListener? = null
        private val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext)
        /**
         * Working copies of the chosen times: create overwrites them from preferences and
         * onValueChange updates them, so they hold whatever each wheel last reported.
         */
        var riseHour = 0
        var riseMinutes = 0
        var sleepHour = 0
        var sleepMinutes = 0

        fun setOnTimePickerValueChangeListener(listener: OnTimePickerValueChangeListener): Builder {
            this.listener = listener
            return this
        }

        fun create(): CustomTimePicker {
            // Each PreferenceKeys entry pairs a key (first) with its default (second); calling
            // create again reloads all four fields and drops unconfirmed scrolling from an earlier
            // dialog.
            riseHour = sp.getInt(PreferenceKeys.RISE_HOUR.first, PreferenceKeys.RISE_HOUR.second)
            riseMinutes = sp.getInt(PreferenceKeys.RISE_MINUTES.first, PreferenceKeys.RISE_MINUTES.second)
            sleepHour = sp.getInt(PreferenceKeys.SLEEP_HOUR.first, PreferenceKeys.SLEEP_HOUR.second)
            sleepMinutes = sp.getInt(PreferenceKeys.SLEEP_MINUTES.first, PreferenceKeys.SLEEP_MINUTES.second)
            val customDialog = CustomTimePicker(mContext)
            val contentView = LayoutInflater.from(mContext).inflate(
                R.layout.custom_time_picker_layout, null, false)
            // initView attaches the inflated view to the dialog and sizes the window before the
            // wheels are configured.
            initView(customDialog, contentView)

            // Ranges are set before values because NumberPicker clamps a new value into its
            // current range, which starts at 0..0; assigning 7 first would leave the wheel at 0.
            contentView.findViewById<CustomNumberPicker>(R.id.rise_hour_view).apply {
                maxValue = 23
                minValue = 0
            }
            contentView.findViewById<CustomNumberPicker>(R.id.rise_minutes_view).apply {
                maxValue = 59
                minValue = 0
            }
            contentView.findViewById<CustomNumberPicker>(R.id.sleep_hour_view).apply {
                maxValue = 23
                minValue = 0
            }
            contentView.findViewById<CustomNumberPicker>(R.id.sleep_minutes_view).apply {
                maxValue = 59
                minValue = 0
            }
            contentView.findViewById<CustomNumberPicker>(R.id.rise_hour_view)
                .setFormatter(this)
            contentView.findViewById<CustomNumberPicker>(R.id.rise_minutes_view)
                .setFormatter(this)
            contentView.findViewById<CustomNumberPicker>(R.id.sleep_hour_view)
                .setFormatter(this)
            contentView.findViewById<CustomNumberPicker>(R.id.sleep_minutes_view)
                .setFormatter(this)
            // A programmatic value does not fire the change listener, which is attached only
            // afterwards anyway. So if a stored number lies outside the range, the wheel shows the
            // clamped number while the field keeps the stored one until the user scrolls.
            contentView.findViewById<CustomNumberPicker>(R.id.rise_hour_view).value =
                riseHour
            contentView.findViewById<CustomNumberPicker>(R.id.rise_minutes_view).value =
                riseMinutes
            contentView.findViewById<CustomNumberPicker>(R.id.sleep_hour_view).value =
                sleepHour
            contentView.findViewById<CustomNumberPicker>(R.id.sleep_minutes_view).value =
                sleepMinutes
            contentView.findViewById<CustomNumberPicker>(R.id.rise_hour_view)
                .setOnValueChangedListener(this)
            contentView.findViewById<CustomNumberPicker>(R.id.rise_minutes_view)
                .setOnValueChangedListener(this)
            contentView.findViewById<CustomNumberPicker>(R.id.sleep_hour_view)
                .setOnValueChangedListener(this)
            contentView.findViewById<CustomNumberPicker>(R.id.sleep_minutes_view)
                .setOnValueChangedListener(this)
            // Confirm reports the fields, not a fresh read of the wheels, and then closes the
            // dialog; cancel closes it without calling the listener.
            contentView.findViewById<TextView>(R.id.dialog_confirm).setOnClickListener {
                listener!!.onValueChange(riseHour, riseMinutes, sleepHour, sleepMinutes)
                customDialog.dismiss()
            }
            contentView.findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
                customDialog.dismiss()
            }
            return customDialog
        }

        private fun initView(
            customTimePicker: CustomTimePicker,
            contentView: View,
        ) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the content fills the width and is
            // only as tall as it needs to be.
            customTimePicker.addContentView(
                contentView,
                LinearLayout.LayoutParams(-1, -2))
            customTimePicker.window!!.run {
                setBackgroundDrawableResource(android.R.color.transparent)
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.BottomDialog_Animation)
            }
            // getRealMetrics fills in the full display size, and the window is made 40 px
            // narrower: 1080 becomes 1040. Because the gravity is bottom, y = 40 lifts it 40 px
            // above the bottom edge, and assigning attributes back applies both changes.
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
            // Dispatches on the sending picker's view id; a null picker or an unknown id matches
            // no branch and changes nothing.
            when (picker?.id) {
                R.id.rise_hour_view -> {
                    riseHour = newVal
                }
                R.id.rise_minutes_view -> {
                    riseMinutes = newVal
                }
                R.id.sleep_hour_view -> {
                    sleepHour = newVal
                }
                R.id.sleep_minutes_view -> {
                    sleepMinutes = newVal
                }
            }
        }

        /**
         * Pads values below 10 with one leading zero, so 5 shows as "05" and 23 stays "23".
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
