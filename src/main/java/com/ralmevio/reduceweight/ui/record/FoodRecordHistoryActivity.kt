/*
 * Shows a month calendar spanning ten months either side of the current month, with a list of food
 * records for the selected day below it. Tapping a day cell, or scrolling to the current month,
 * sets chooseDate to a yyyyMMdd string and asks the calendar to rebind so the matching cell gets a
 * circle background. It then loads that day's records through the view model on an IO coroutine
 * and submits them to the adapter on the main thread. Each cell stores its yyyyMMdd string in its
 * text view's tag, which is what binding, click handling and selection compare against.
 */
package com.ralmevio.reduceweight.ui.record

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityFoodRecordHistoryBinding
import com.ralmevio.reduceweight.extension.setTextColorRes
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle

class FoodRecordHistoryActivity : BaseActivity() {

    /**
     * Passed to ColorUtils.getSolidCircleDrawable to choose the background of the selected day.
     */
    private var userSex: Int = 0

    lateinit var binding: ActivityFoodRecordHistoryBinding

    private val recordViewModel by viewModels<RecordViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The selected day as yyyyMMdd, or null until a day is chosen; bind compares every cell's tag
     * against it.
     */
    private var chooseDate: String? = null

    private val monthTitleFormatter = DateTimeFormatter.ofPattern("MMM")

    /**
     * Its pattern matches the tag strings built in bind, so today's string from
     * monthScrollListener and tapped tags are comparable and parseable.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
    private val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Replaced in onCreate by the "checkUserId" preference, which also falls back to 1.
     */
    private var userId = 1

    private var foodHistoryAdapter = FoodHistoryAdapter()

    /**
     * The layout's calendar, which the binding class has no field for.
     */
    private val calendar get() = findViewById<CalendarView>(R.id.calendar)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this, R.color.white)
        binding = ActivityFoodRecordHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        userId =
            PreferenceManager.getDefaultSharedPreferences(this).getInt("checkUserId", 1)

        val daysOfWeek = DateUtils.daysOfWeekFromLocale()

        val currentMonth = YearMonth.now()
        val startMonth = currentMonth.minusMonths(10)
        val endMonth = currentMonth.plusMonths(10)
        findViewById<ImageView>(R.id.back_view).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.top_title_view).text = "饮食记录"
        binding.dataView.adapter = foodHistoryAdapter
        binding.dataView.layoutManager = LinearLayoutManager(this)


        val legendLayout = findViewById<LinearLayout>(R.id.legendLayout)
        // Each legend child is cast to TextView and indexed into daysOfWeek, so the layout must
        // hold exactly one TextView per weekday.
        legendLayout.children.forEachIndexed { index, view ->
            (view as TextView).text =
                daysOfWeek[index].getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
                    .uppercase(Locale.ENGLISH)
            view.setTextColorRes(R.color.gray4)
        }
        // Starting the grid on the locale's first weekday keeps its columns aligned with the
        // legend labels filled above.
        calendar.setup(startMonth, endMonth, daysOfWeek.first())
        calendar.scrollToMonth(currentMonth)
        calendar.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                // Builds yyyyMMdd with zero-padded parts, e.g. month 3 and day 5 give the year
                // followed by "0305".
                val dateString = "${day.date.year}${dateToString(day.date.monthValue)}${
                    dateToString(day.date.dayOfMonth)
                }"
                container.textView.tag = dateString
                // Tag and chooseDate are compared by value, so a rebound cell is highlighted
                // whenever its date string matches.
                if (container.textView.tag == chooseDate) {
                    container.textView.setBackgroundResource(
                        ColorUtils.getSolidCircleDrawable(userSex)
                    )
                } else {
                    container.textView.setBackgroundResource(R.color.gray5)
                }
                container.textView.text = day.date.dayOfMonth.toString()
                // Days from the neighbouring months that fill the grid's edges are greyed.
                if (day.owner == DayOwner.THIS_MONTH) {
                    container.textView.setTextColorRes(R.color.black)

                } else {
                    container.textView.setTextColorRes(R.color.gray)

                }

            }
        }

        // Runs when the visible month changes. If it is today's month, today becomes the selection
        // and its records load; otherwise the list is emptied, while chooseDate and the date label
        // stay as they were.
        calendar.monthScrollListener = {
            val current = simpleDateFormat.format(System.currentTimeMillis())
            val showYear = current.substring(0, 4)
            val showMonth = current.substring(4, 6)
            val showDay = current.substring(6, 8)
            if (showYear.toInt() == it.year && showMonth.toInt() == it.month) {
                binding.timeView.text = "$showYear-$showMonth-$showDay"
                chooseDate = current
                calendar.notifyCalendarChanged()
                showDataView(current, foodHistoryAdapter)
            } else {
                foodHistoryAdapter.submitList(arrayListOf())
            }
            findViewById<TextView>(R.id.top_title_view).text =
                "饮食记录 · ${it.year}-${monthTitleFormatter.format(it.yearMonth)}"
        }
    }

    /**
     * Looks up the day's start and end bounds and queries records for the stored user; the !!
     * calls throw if either bound is null.
     */
    fun showDataView(day: String, mAdapter: FoodHistoryAdapter) {
        val timeScope = DateUtils.getTimeScopeForDay(day)
        lifecycleScope.launch(Dispatchers.IO) {
            val history =
                recordViewModel.getFoodsForTime(userId, timeScope.startTime!!, timeScope.endTime!!)
            // The adapter must be touched on the main thread, so the result is handed back from IO
            // here.
            withContext(Dispatchers.Main) {
                //更新列表
                mAdapter.submitList(history)
            }
        }
    }


    /**
     * Containers are reused across days, so the click listener is attached once and reads the tag
     * at click time, which always holds the most recently bound date.
     */
    inner class DayViewContainer(view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay // Will be set when this container is bound.
        val textView = view.findViewById<TextView>(R.id.calendar_tv)
        val checkedView = view.findViewById<ImageView>(R.id.check_iv)

        init {
            textView.setOnClickListener {
                //更新选中的值
                chooseDate = textView.tag as String
                findViewById<CalendarView>(R.id.calendar).notifyCalendarChanged()
                showDataView(chooseDate!!, foodHistoryAdapter)
                // Reformats the yyyyMMdd selection as yyyy-MM-dd, the same form the month listener
                // writes for today.
                findViewById<TextView>(R.id.time_view).text =
                    simpleDateFormat1.format(simpleDateFormat.parse(chooseDate!!))
            }
        }
    }


    /**
     * Pads values below ten with a leading zero, so 7 becomes "07" and 12 stays "12".
     */
    fun dateToString(date: Int): String {
        if (date < 10) {
            return "0${date}"
        }
        return date.toString()
    }
}
