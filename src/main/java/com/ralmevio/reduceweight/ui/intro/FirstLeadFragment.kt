/*
 * Collects a nickname, sex and birthday and passes them to the OnNextListener set through
 * setOnNextListener. onViewCreated seeds the date picker and wires the buttons. The sex buttons
 * and the picker callback write userSex and birthday. The next button checks the name first and
 * the birthday second, so only one toast shows per tap, and then calls the listener.
 */
package com.ralmevio.reduceweight.ui.intro

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.FragmentFirstLeadBinding
import java.util.Calendar
import java.util.Date

class FirstLeadFragment : Fragment() {

    fun setOnNextListener(onNextListener: OnNextListener) {
        this.onNextListener = onNextListener
    }

    private var onNextListener: OnNextListener? = null

    /**
     * Set to 1 by the male button and 0 by the female one; it stays 0 if neither is tapped.
     */
    internal var userSex: Int = 0

    internal var birthday: Long = 0

    lateinit var binding: FragmentFirstLeadBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFirstLeadBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            initDatePicker()

            nextButton.setOnClickListener {
                val name: String

                // TextUtils.isEmpty is true only for null or zero-length text, so a name made of
                // spaces alone passes.
                if (TextUtils.isEmpty(nameView.text)) {
                    Toast.makeText(requireContext(), "请输入昵称", Toast.LENGTH_SHORT).show()
                } else if (birthday == 0L) {
                    Toast.makeText(requireContext(), "您输入的生日有误", Toast.LENGTH_SHORT).show()
                } else {
                    name = nameView.text.toString()
                    // LeadActivity sets the listener again on a page restored after recreation.
                    onNextListener?.onNext(name, userSex, birthday)
                }
            }

            maleButton.setOnClickListener {
                maleButton.setBackgroundResource(R.drawable.solid_circle_bg_1)
                femaleButton.setBackgroundResource(R.drawable.solid_white_circle_bg_1)
                userSex = 1
            }

            femaleButton.setOnClickListener {
                maleButton.setBackgroundResource(R.drawable.solid_white_circle_bg_1)
                femaleButton.setBackgroundResource(R.drawable.solid_circle_bg_1)
                userSex = 0
            }
        }
    }

    /**
     * Shows today's month and day in 1990, for instance 2 July 1990 when opened on 2 July, and
     * records that instant as the birthday before any change.
     */
    private fun initDatePicker() {
        val nowDate = Calendar.getInstance()
        nowDate[Calendar.YEAR] = 1990
        birthday = nowDate.timeInMillis
        val onDateChangedListener =
            DatePicker.OnDateChangedListener { _, year, month, day ->
                val calendar = Calendar.getInstance()
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = month
                calendar[Calendar.DATE] = day
                birthday = calendar.timeInMillis
                // Fields not set from the picker come from now, so today's date passes, while any
                // later day resets birthday to 0 and makes next show the birthday toast.
                if (birthday > Date().time) {
                    birthday = 0
                }
            }
        val year = nowDate[Calendar.YEAR]
        val month = nowDate[Calendar.MONTH]
        val day = nowDate[Calendar.DATE]
        binding.datePicker.init(year, month, day, onDateChangedListener)
    }

    /**
     * Because this is a fun interface, the listener can be set from a lambda.
     */
    fun interface OnNextListener {
        fun onNext(name: String, sex: Int, birthday: Long)
    }
}
