/*
 * Shows a month calendar running from ten months before to ten months after the current month,
 * with a list under it of the records for one chosen day. Tapping a day, or scrolling to the
 * current month, stores that day as a compact year-month-day key in chooseDate. It then redraws
 * the calendar so the matching day is highlighted and calls showDataView. showDataView asks the
 * view model for every record type inside that day's time range, turns each record into a
 * Statistics row, sorts the rows newest first and hands them to the shared adapter. The day
 * binder, the click handler and the scroll listener all share chooseDate and the two
 * SimpleDateFormat fields.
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
import kotlinx.coroutines.launch
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle

class StatisticsCalendarActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily through the injected factory, so viewModelFactory must already be injected
     * before showDataView first touches the view model.
     */
    private val statisticsViewModel: StatisticsViewModel by viewModels { viewModelFactory }

    private var _binding: ActivityStatisticsBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!
    private val monthTitleFormatter = DateTimeFormatter.ofPattern("MMM")
    /**
     * Key of the selected day in simpleDateFormat's pattern; the day binder compares it with each
     * day's tag, and null leaves no day highlighted.
     */
    private var chooseDate: String? = null
    /**
     * simpleDateFormat handles the compact key used as tags and in chooseDate, while
     * simpleDateFormat1 gives the dash-separated form shown in the time view.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
    private val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Fallbacks used when the launching intent carries no "checkUserId" or "userSex" extra.
     */
    private var userId: Int = 1
    private var userSex: Int = 0
    /**
     * The one adapter that both day clicks and the month scroll listener fill or clear.
     */
    private var statisticsDataAdapter = StatisticsDataAdapter()

    /**
     * The layout's calendar, which the binding class has no field for.
     */
    private val calendar get() = findViewById<CalendarView>(R.id.calendar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this, R.color.white)
        _binding = ActivityStatisticsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        userId = intent.getIntExtra("checkUserId", 1)
        userSex = intent.getIntExtra("userSex", 0)
        // The first element of this locale-ordered list sets the calendar's first weekday, and the
        // legend labels are filled by index in the same order so that headers line up with the
        // columns.
        val daysOfWeek = DateUtils.daysOfWeekFromLocale()

        val currentMonth = YearMonth.now()
        val startMonth = currentMonth.minusMonths(10)
        val endMonth = currentMonth.plusMonths(10)
        findViewById<ImageView>(R.id.back_view).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.top_title_view).text = "日常记录"
        binding.dataView.adapter = statisticsDataAdapter
        binding.dataView.layoutManager = LinearLayoutManager(this)
        // Each legend child is cast to TextView and indexed into daysOfWeek, so the layout must
        // hold only TextViews and no more of them than the list has days.
        findViewById<LinearLayout>(R.id.legendLayout).children.forEachIndexed { index, view ->
            (view as TextView).text =
                daysOfWeek[index].getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase(
                    Locale.ENGLISH
                )
            view.setTextColorRes(R.color.gray4)
        }
        calendar.setup(startMonth, endMonth, daysOfWeek.first())
        calendar.scrollToMonth(currentMonth)

        calendar.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                // Month and day are zero-padded so the tag matches simpleDateFormat's pattern;
                // month 3, day 5 gives the year followed by "0305". This is what lets the tag
                // equal chooseDate and be parsed again on click.
                val dataDate = "${day.date.year}${dateToString(day.date.monthValue)}${
                    dateToString(day.date.dayOfMonth)
                }"
                val textView = container.textView
                textView.tag = dataDate
                // The bound day is highlighted only when its tag string equals the stored key; all
                // other days get the plain background.
                if (textView.tag == chooseDate) {
                    textView.setBackgroundResource(R.color.main_button_color)
                    textView.setTextColor(resources.getColor(R.color.white))
                } else {
                    textView.setBackgroundResource(R.color.gray5)
                    textView.setTextColor(resources.getColor(R.color.black))
                }
                textView.text = day.date.dayOfMonth.toString()
                // Runs after the colours above, so days from neighbouring months stay grey even
                // when they are the selected day.
                if (day.owner != DayOwner.THIS_MONTH) {
                    //非这个月的时间
                    textView.setTextColorRes(R.color.gray)
                }
            }
        }
        // On reaching the current month, selects today, redraws and loads today's records. On any
        // other month only the list is cleared, and chooseDate keeps its old value. The title is
        // updated in both cases.
        calendar.setMonthScrollListener {
            // The formatted key is sliced at fixed offsets: characters 0–4 are the year, 4–6 the
            // month and 6–8 the day.
            val nowDate = simpleDateFormat.format(System.currentTimeMillis())
            val nowYear = nowDate.substring(0, 4)
            val nowMonth = nowDate.substring(4, 6)
            val nowDay = nowDate.substring(6, 8)

            // The parsed ints drop the zero padding, so a month string of "03" becomes 3 and can
            // be compared with the scrolled month's number.
            if (Integer.parseInt(nowYear) == it.year && Integer.parseInt(nowMonth) == it.month) {
                binding.timeView.text =
                    "${nowYear}-${nowMonth}-${nowDay}"
                chooseDate = nowDate
                calendar.notifyCalendarChanged()
                showDataView(nowDate, statisticsDataAdapter)
            } else {
                statisticsDataAdapter.submitList(ArrayList())
            }
            findViewById<TextView>(R.id.top_title_view).text =
                "日常记录 · ${it.year}-${monthTitleFormatter.format(it.yearMonth)}"
        }
    }

    private fun showDataView(day:String,adapter: StatisticsDataAdapter){

        val data = ArrayList<Statistics>()
        // startTime and endTime are asserted non-null, so a scope without them throws inside the
        // coroutine.
        val info = DateUtils.getTimeScopeForDay(day)
        // Runs every query one after another in lifecycleScope, so the work is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            val currentWeights = statisticsViewModel.getCurrentWeightsByIdAndTime(
                userId,
                info.startTime!!,
                info.endTime!!
            )
            val waists =
                statisticsViewModel.getWaistsByIdAndTime(userId, info.startTime!!, info.endTime!!)
            val busts =
                statisticsViewModel.getBustsByIdAndTime(userId, info.startTime!!, info.endTime!!)
            val hiplines =
                statisticsViewModel.getHiplinesByIdAndTime(userId, info.startTime!!, info.endTime!!)
            val shoulders = statisticsViewModel.getShoulderWidthsByIdAndTime(
                userId,
                info.startTime!!,
                info.endTime!!
            )
            val upperArms = statisticsViewModel.getUpperArmsByIdAndTime(
                userId,
                info.startTime!!,
                info.endTime!!
            )
            val calfCircumferences = statisticsViewModel.getCalfCircumferencesByIdAndTime(
                userId, info.startTime!!,
                info.endTime!!
            )
            val thighCircumference = statisticsViewModel.getThighCircumferencesByIdAndTime(
                userId, info.startTime!!,
                info.endTime!!
            )
            val heights =
                statisticsViewModel.getHeightsByIdAndTime(userId, info.startTime!!, info.endTime!!)
            val foods =
                statisticsViewModel.getFoodsByIdAndTime(userId, info.startTime!!, info.endTime!!)
            val sports =
                statisticsViewModel.getSportsByIdAndTime(userId, info.startTime!!, info.endTime!!)
            val trends =
                statisticsViewModel.getTrendsByIdAndTime(userId, info.startTime!!, info.endTime!!)

            // Rows are appended in a fixed order by record type; this order only shows in the list
            // for rows with equal times, because the list is sorted afterwards.
            currentWeights.forEach {
                val data1 = "体重 ${it.value}kg"
                val statistics = Statistics(it.createdAt, data1, "")
                data.add(statistics)
            }
            heights.forEach {
                val data1 = "身高${it.value}cm"
                val statistics = Statistics(it.createdAt, data1, "")
                data.add(statistics)
            }
            waists.forEach {
                val data1 = "腰围 ${it.value}cm"
                val statistics = Statistics(it.createdAt, data1, "")
                data.add(statistics)
            }
            busts.forEach {
                val data1 = "胸围 ${it.value}cm"
                val statistics = Statistics(it.createdAt, data1, "")
                data.add(statistics)
            }
            upperArms.forEach {
                val data1 = "上臂围${it.value}cm"
                val statistics = Statistics(it.createdAt, data1, "")
                data.add(statistics)
            }
            hiplines.forEach {
                val data1 = "臀围 ${it.value}cm"
                val statistics = Statistics(it.createdAt, data1, "")
                data.add(statistics)
            }

            shoulders.forEach {
                val data1 = "肩宽 ${it.value}cm"
                val statistics = Statistics(it.createdAt, data1, "")
                data.add(statistics)
            }
            calfCircumferences.forEach {
                val data1 = "小腿围 ${it.value}cm"
                val statistics = Statistics(it.createdAt, data1, "")
                data.add(statistics)
            }
            thighCircumference.forEach {
                val data1 = "大腿围 ${it.value}cm"
                val statistics = Statistics(it.createdAt, data1, "")
                data.add(statistics)
            }
            foods.forEach {
                var category = ""
                // Categories 0, 1 and 2 get their own labels, and any other value falls into the
                // last label.
                when (it.category) {
                    0 -> category = "早餐"
                    1 -> category = "中餐"
                    2 -> category = "晚餐"
                    else -> category = "加餐"
                }

                // A calorie value of exactly 0.0 leaves the calorie suffix empty.
                val low = if (it.calories == 0.0) {

                    ""
                } else {
                    "${it.calories!!}千卡"
                }
                val name = "$category ${it.name} $low"
                val statistics = Statistics(it.createdAt, name, it.tips!!)
                data.add(statistics)
            }
            sports.forEach {
                val statistics = Statistics(it.createdAt, it.name!!, it.tips!!)
                data.add(statistics)
            }
            trends.forEach {
                val statistics = Statistics(it.createdAt, "", it.content!!)
                data.add(statistics)
            }

            // The comparator sorts descending by time and returns the sign of the difference
            // instead of casting the Long to Int. For example, o1.time 100 and o2.time 200 give i
            // = 100, which returns 1, so o1 goes after o2. The sort is stable, so rows with equal
            // times keep their type order.
            data.sortWith(Comparator { o1, o2 ->
                val i = o2.time - o1.time
                when {
                    i > 0 -> 1
                    i == 0L -> 0
                    else -> -1
                }
            })
            // Replaces the adapter's whole list with this day's rows.
            adapter.submitList(data)
        }
    }
    /**
     * An inner class, so each cell can reach chooseDate, the adapter, the date formats and
     * showDataView in the activity.
     */
    inner class DayViewContainer(view: View) : ViewContainer(view) {
        val textView = view.findViewById<TextView>(R.id.calendar_tv)
        val checkedView = view.findViewById<ImageView>(R.id.check_iv)
        lateinit var day: CalendarDay // Will be set when this container is bound.

        init {
            // Reads the tag that the day binder set on this cell. It then stores the tag as the
            // selection, redraws the calendar to move the highlight, loads that day's records and
            // shows the key again in the dash-separated form.
            textView.setOnClickListener {
                chooseDate = textView.tag as String
                findViewById<CalendarView>(R.id.calendar).notifyCalendarChanged()
                showDataView(chooseDate!!,statisticsDataAdapter)
                findViewById<TextView>(R.id.time_view).text = simpleDateFormat1.format(
                    simpleDateFormat.parse(
                        chooseDate!!
                    )
                )
            }
        }
    }

    /**
     * Pads values below 10 with a leading zero, so 7 becomes "07" and 12 stays "12", keeping month
     * and day two digits wide in the tag key.
     */
    fun dateToString(date: Int): String {
        if (date < 10) {
            return "0$date"
        } else {
            return date.toString()
        }
    }
}
