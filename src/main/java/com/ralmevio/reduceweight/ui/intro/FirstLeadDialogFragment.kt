/*
 * Collects sex and birthday and hands them to the listener set through
 * setOnItemPagerChangeListener. onViewCreated seeds the date picker and wires the buttons. The sex
 * buttons and the picker callback write userSex and birthday. The next button reads both and
 * refuses a birthday of 0, which marks a date after now.
 */
package com.ralmevio.reduceweight.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.FragmentFirstLeadDialogBinding
import java.util.Calendar
import java.util.Date

class FirstLeadDialogFragment : Fragment() {

    lateinit var binding: FragmentFirstLeadDialogBinding

    /**
     * Stays null until setOnItemPagerChangeListener is called; while it is null, a valid tap on
     * next does nothing.
     */
    private var onNextListener: AddUserInfoFragment.OnNextListener? = null

    /**
     * Set to 1 by the male button and 0 by the female button; it starts at 0, so 0 is sent if
     * neither is tapped.
     */
    internal var userSex: Int = 0
    private var birthday: Long = 0

    fun setOnItemPagerChangeListener(onNextListener: AddUserInfoFragment.OnNextListener) {
        this.onNextListener = onNextListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFirstLeadDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            initDatePicker()

            nextButton.setOnClickListener {
                if (birthday == 0L) {
                    Toast.makeText(requireContext(), "您输入的生日有误", Toast.LENGTH_SHORT).show()
                } else if (onNextListener != null) {
                    onNextListener!!.onNext(userSex, birthday)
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
     * Starts the picker at today's month and day in 1990, so on 15 March it shows 15 March 1990,
     * and stores that instant as the birthday until the user changes the date.
     */
    private fun initDatePicker() {
        val nowDate = Calendar.getInstance()
        nowDate[Calendar.YEAR] = 1990
        birthday = nowDate.timeInMillis
        val onDateChangedListener =
            DatePicker.OnDateChangedListener { _: DatePicker?, year: Int, month: Int, day: Int ->
                val calendar = Calendar.getInstance()
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = month
                calendar[Calendar.DATE] = day
                // The time of day comes from now, so picking today gives a moment no later than
                // the check below and passes, while tomorrow lies past now and resets birthday to
                // 0.
                birthday = calendar.timeInMillis
                if (birthday > Date().time) {
                    birthday = 0
                }
            }
        val year = nowDate[Calendar.YEAR]
        val month = nowDate[Calendar.MONTH]
        val day = nowDate[Calendar.DATE]
        binding.datePicker.init(year, month, day, onDateChangedListener)
    }
}
