/*
 * Shows a scrollable month calendar and, below it, a list of the records a user logged on the
 * chosen day. The selected day is kept in chooseDate as a yyyyMMdd string, and each day cell
 * carries the same format as its view tag, so binding a cell is a string comparison. Tapping a
 * cell, or scrolling to the current month, sets chooseDate, redraws the calendar and calls
 * showDataView. showDataView queries the view model for every record kind in that day's time
 * range, turns each record into a Statistics row, sorts the rows and hands them to the shared
 * adapter.
 */
package com.ralmevio.reduceweight.ui.statistics

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityStatisticsBinding
import com.ralmevio.reduceweight.extension.setTextColorRes
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.DateUtils
import com.ralmevio.reduceweight.vo.Statistics
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.sign
import kotlinx.coroutines.launch
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle

class StatisticsActivity : BaseActivity() {

    /**
     * Set in onCreate. Reading binding before then throws, because the getter uses a non-null
     * assertion.
     */
    private var _binding: ActivityStatisticsBinding? = null

    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is created lazily through the injected factory, so the factory must be set
     * before statisticsViewModel is first read; in this class that read happens only inside
     * showDataView.
     */
    private val statisticsViewModel by viewModels<StatisticsViewModel> { viewModelFactory }

    /**
     * The selected day as yyyyMMdd, or null until a day is tapped or the current month scrolls
     * into view. The click handler writes it, and bind compares it with every cell's tag.
     */
    var chooseDate: String? = null
    /**
     * Both extras fall back to these defaults when missing. userSex only picks the drawable used
     * to circle the selected day.
     */
    private var userId = 1
    private var userSex = 0
    /**
     * "MMM" yields the short month name shown in the screen title.
     */
    private val monthTitleFormatter = DateTimeFormatter.ofPattern("MMM")
    /**
     * Parses and formats the same yyyyMMdd shape that bind builds for tags. dashDateFormat turns
     * it into the yyyy-MM-dd text of the time view.
     */
    val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
    val dashDateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * One adapter instance is shared by the list view, the scroll listener and each day cell's
     * click handler, so every path updates the same list.
     */
    var statisticsDataAdapter = StatisticsDataAdapter()

    /**
     * The layout's calendar, which the binding class has no field for.
     */
    private val calendar get() = findViewById<CalendarView>(R.id.calendar)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this, R.color.white)
        _binding = ActivityStatisticsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        userId = intent.getIntExtra("checkUserId", 1)
        userSex = intent.getIntExtra("userSex", 0)

        // The order of this list sets both the calendar's first day of week and the legend labels,
        // which keeps the header columns aligned with the day cells.
        val daysOfWeek = DateUtils.daysOfWeekFromLocale()
        val currentMonth = YearMonth.now()
        // The calendar spans ten months before and after the current one, 21 months in total.
        val startMonth = currentMonth.minusMonths(10)
        val endMonth = currentMonth.plusMonths(10)

        with(binding) {

            findViewById<ImageView>(R.id.back_view).setOnClickListener {
                finish()
            }

            findViewById<TextView>(R.id.top_title_view).apply {
                text = "日常记录"
            }

            binding.dataView.apply {
                adapter = statisticsDataAdapter
                layoutManager = LinearLayoutManager(this@StatisticsActivity)
            }
            val legendLayout = findViewById<LinearLayout>(R.id.legendLayout)
            // Each legend child is cast to TextView and indexed into daysOfWeek. The legend must
            // therefore hold only TextViews, and no more of them than there are week days.
            legendLayout.children.forEachIndexed { index, child ->
                (child as TextView).apply {
                    text = daysOfWeek[index].getDisplayName(TextStyle.SHORT, Locale
                        .ENGLISH).toUpperCase(Locale.ENGLISH)
                    setTextColorRes(R.color.gray4)
                }
            }

            calendar.apply {
                // setup must run before scrollToMonth so the target month exists in the calendar's
                // range.
                setup(startMonth, endMonth, daysOfWeek.first())
                scrollToMonth(currentMonth)
            }

            calendar.dayBinder = object : DayBinder<DayViewContainer> {
                // Called only when a new container is needed.
                override fun create(view: View) = DayViewContainer(this@StatisticsActivity, view)

                // Called every time we need to reuse a container.
                override fun bind(container: DayViewContainer, day: CalendarDay) {
                    // Stored so the container knows which day it currently shows, since containers
                    // are reused across days.
                    container.day = day

                    // Builds the cell's yyyyMMdd key with zero padding. For example, month 3 and
                    // day 5 give "03" and "05" after the year.
                    val date =
                        day.date.year.toString() + (dateToString(day.date.monthValue)) +
                                dateToString(day.date.dayOfMonth)

                    val textView = container.textView

                    // The tag does two jobs: bind compares it with chooseDate, and the click
                    // handler copies it into chooseDate.
                    textView.tag = date

                    // Tag and chooseDate are compared by string content, so only the cell for the
                    // chosen day gets the filled circle.
                    if (textView.tag == chooseDate) {
                        textView.setBackgroundResource(ColorUtils.getSolidCircleDrawable(userSex))
                    } else {
                        textView.setBackgroundResource(R.color.gray5)
                    }

                    textView.text = day.date.dayOfMonth.toString()
                    // Leading and trailing days that belong to neighbouring months are drawn in
                    // gray.
                    if ((day.owner == DayOwner.THIS_MONTH)) {
                        textView.setTextColorRes(R.color.black)
                    } else {
                        textView.setTextColorRes(R.color.gray)
                    }
                }
            }
            // Runs when a month settles into view. The current month auto-selects today and loads
            // its records. Any other month only clears the list and leaves chooseDate unchanged.
            // The title is updated in both cases.
            calendar.monthScrollListener = {
                val currentTime = System.currentTimeMillis()
                val currentDate = simpleDateFormat.format(currentTime)
                val year = currentDate.substring(0, 4)
                val month = currentDate.substring(4, 6)
                val day = currentDate.substring(6, 8)
                if (year.toInt() == it.year && (month.toInt()) == it.month) {
                    binding.timeView.text = "$year-$month-$day"
                    chooseDate = currentDate
                    // Rebinds all visible cells so the highlight moves to the new chooseDate.
                    calendar.notifyCalendarChanged()
                    showDataView(currentDate, statisticsDataAdapter)
                } else {
                    statisticsDataAdapter.submitList(arrayListOf())
                }
                val str = "日常记录 · ${it.year}-${monthTitleFormatter.format(it.yearMonth)}"
                findViewById<TextView>(R.id.top_title_view).text = str
            }
        }
    }


    /**
     * Pads one-digit values so tags keep a fixed width: 5 becomes "05", and 12 stays "12".
     */
    fun dateToString(date: Int): String {
        return if (date < 10) {
            "0$date"
        } else {
            date.toString()
        }
    }

    /**
     * Holds the activity so a tap can update its shared selection state, calendar, list and
     * header.
     */
    class DayViewContainer(
        private val activity: StatisticsActivity,
        view: View
    ) : ViewContainer(view) {
        // Will be set when this container is bound. See the dayBinder.
        lateinit var day: CalendarDay
        val textView: TextView = view.findViewById(R.id.calendar_tv)
        val checkedView: ImageView = view.findViewById(R.id.check_iv)

        init {
            // The tap copies the cell's tag into chooseDate, redraws the calendar, reloads the
            // list, and shows the day as yyyy-MM-dd by parsing the tag and reformatting it.
            textView.setOnClickListener {
                activity.chooseDate = textView.tag as String
                activity.findViewById<CalendarView>(R.id.calendar).notifyCalendarChanged()
                activity.showDataView(activity.chooseDate!!, activity.statisticsDataAdapter)
                activity.findViewById<TextView>(R.id.time_view).text =
                    (activity.dashDateFormat.format(
                        activity.simpleDateFormat.parse(activity.chooseDate!!)
                    ))
            }
        }
    }

    /**
     * Collects every record kind for one day inside a lifecycleScope coroutine, which is cancelled
     * when the activity is destroyed. The queries run one after another. Each Statistics row holds
     * the record's creation time, a display text and a second text.
     */
    fun showDataView(date: String, statisticsDataAdapter: StatisticsDataAdapter) {
        val list = arrayListOf<Statistics>()
        // The range comes from the yyyyMMdd date. Its startTime and endTime are asserted non-null
        // on every query, so a null bound throws inside the coroutine.
        val timeScope = DateUtils.getTimeScopeForDay(date)
        lifecycleScope.launch {
            // Body measurements have an empty second text; only foods, sports and trends fill it.
            statisticsViewModel.getCurrentWeightsByIdAndTime(
                userId,
                timeScope.startTime!!, timeScope.endTime!!
            ).forEach {
                list.add(
                    Statistics(
                        it.createdAt,
                        "体重 ${it.value}kg",
                        ""
                    )
                )
            }
            statisticsViewModel.getHeightsByIdAndTime(
                userId,
                timeScope.startTime!!, timeScope.endTime!!
            ).forEach {
                list.add(
                    Statistics(
                        it.createdAt,
                        "身高${it.value}cm",
                        ""
                    )
                )
            }
            statisticsViewModel.getWaistsByIdAndTime(
                userId,
                timeScope.startTime!!, timeScope.endTime!!
            ).forEach {
                list.add(
                    Statistics(
                        it.createdAt,
                        "腰围 ${it.value}cm",
                        ""
                    )
                )
            }
            statisticsViewModel.getBustsByIdAndTime(
                userId,
                timeScope.startTime!!, timeScope.endTime!!
            ).forEach {
                list.add(
                    Statistics(
                        it.createdAt,
                        "胸围 ${it.value}cm",
                        ""
                    )
                )
            }
            statisticsViewModel.getUpperArmsByIdAndTime(
                userId,
                timeScope.startTime!!, timeScope.endTime!!
            ).forEach {
                list.add(
                    Statistics(
                        it.createdAt,
                        "上臂围${it.value}cm",
                        ""
                    )
                )
            }
            statisticsViewModel.getHiplinesByIdAndTime(
                userId,
                timeScope.startTime!!, timeScope.endTime!!
            ).forEach {
                list.add(
                    Statistics(
                        it.createdAt,
                        "臀围 ${it.value}cm",
                        ""
                    )
                )
            }
            statisticsViewModel.getShoulderWidthsByIdAndTime(
                userId,
                timeScope.startTime!!, timeScope.endTime!!
            ).forEach {
                list.add(
                    Statistics(
                        it.createdAt,
                        "肩宽 ${it.value}cm",
                        ""
                    )
                )
            }
            statisticsViewModel.getCalfCircumferencesByIdAndTime(
                userId,
                timeScope.startTime!!, timeScope.endTime!!
            ).forEach {
                list.add(
                    Statistics(
                        it.createdAt,
                        "小腿围 ${it.value}cm",
                        ""
                    )
                )
            }
            statisticsViewModel.getThighCircumferencesByIdAndTime(
                userId,
                timeScope.startTime!!, timeScope.endTime!!
            ).forEach {
                list.add(
                    Statistics(
                        it.createdAt,
                        "大腿围 ${it.value}cm",
                        ""
                    )
                )
            }
            statisticsViewModel.getFoodsByIdAndTime(
                userId,
                timeScope.startTime!!, timeScope.endTime!!
            ).forEach {
                // Category codes 0, 1 and 2 each map to their own label. Any other code falls
                // through to the fourth label.
                val category = when (it.category) {
                    0 -> "早餐"
                    1 -> "中餐"
                    2 -> "晚餐"
                    else -> "加餐"
                }
                // A calorie value of exactly 0.0 drops the calorie part of the text; any other
                // value is shown with its unit.
                list.add(
                    Statistics(
                        it.createdAt,
                        "$category ${it.name} ${
                            if (it.calorie == 0.0) {
                                ""
                            } else {
                                "${it.calorie!!}千卡"
                            }
                        }",
                        it.tips!!
                    )
                )
            }
            // Sports use their name as the main text and their tips as the second text.
            statisticsViewModel.getSportsByIdAndTime(
                userId,
                timeScope.startTime!!, timeScope.endTime!!
            ).forEach {
                list.add(
                    Statistics(
                        it.createdAt,
                        it.name!!,
                        it.tips!!
                    )
                )
            }
            // Trends have no main text; their content goes into the second text.
            statisticsViewModel.getTrendsByIdAndTime(
                userId,
                timeScope.startTime!!, timeScope.endTime!!
            ).forEach {
                list.add(
                    Statistics(
                        it.createdAt,
                        "",
                        it.content!!
                    )
                )
            }

            // Newest entries first
            list.sortWith { o1, o2 ->
                (o2.time - o1.time).sign
            }

            // Replaces whatever the adapter showed before with this day's rows.
            statisticsDataAdapter.submitList(list)
        }
    }

}
