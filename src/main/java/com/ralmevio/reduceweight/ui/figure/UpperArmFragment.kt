/*
 * Shows one user's upper-arm measurements for a week, month or year period, with summary figures
 * and a bar chart for that period. A click changes the period type or moves the period offset, and
 * then calls changeViewByData. That method works out the time scope from currentMode and
 * currentTimeScopeNumber and queries the view model off the main thread. It builds one Coordinate
 * per day (week and month) or per calendar month (year), then hands everything to updateView on
 * the main thread. The two fields that select the period are shared by the click handler, the
 * loader and getTimeScope.
 */
package com.ralmevio.reduceweight.ui.figure

import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.FragmentUpperArmBinding
import com.ralmevio.reduceweight.ui.add.AddHeightFragment
import com.ralmevio.reduceweight.ui.base.BaseFragment
import com.ralmevio.reduceweight.util.DateUtils
import com.ralmevio.reduceweight.util.IntentExtras
import com.ralmevio.reduceweight.util.LineChartUtils
import com.ralmevio.reduceweight.vo.Coordinate
import com.ralmevio.reduceweight.vo.UpperArm
import com.ralmevio.reduceweight.widget.CustomBarChart
import com.ralmevio.reduceweight.widget.CustomBarDataSet
import com.ralmevio.reduceweight.widget.FigureTopChangeView
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpperArmFragment() : BaseFragment(),
    OnClickListener {

    /** userId goes in the arguments, so the fragment that the system rebuilds keeps it. */
    constructor(userId: Int) : this() {
        arguments = bundleOf(IntentExtras.CHOOSE_USER_ID_KEY to userId)
    }

    /**
     * Read from the arguments each time. requireArguments throws if the no-argument constructor
     * was used and no arguments were set. getInt gives 0 when the key is absent.
     */
    private val userId get() = requireArguments().getInt(IntentExtras.CHOOSE_USER_ID_KEY)

    private var _binding: FragmentUpperArmBinding? = null
    /**
     * Valid only from onCreateView on; before that the !! throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first use, so viewModelFactory must be injected before any loader method
     * runs.
     */
    private val figureViewModel: FigureViewModel by viewModels { viewModelFactory }

    /**
     * Holds one of the MODE_* constants. It picks both the DateUtils scope and whether coordinates
     * are per day or per month.
     */
    private var currentMode = MODE_WEEK

    /**
     * Offset passed to DateUtils with the mode. 0 is the scope DateUtils returns for offset 0. The
     * next button adds one, the previous button subtracts one, and choosing a mode resets it to 0.
     */
    private var currentTimeScopeNumber = 0

    /**
     * Day-of-month pattern used for the x-axis labels of daily coordinates.
     */
    private val simpleDateFormat1: SimpleDateFormat =
        SimpleDateFormat("dd")

    /**
     * Returns only the sign of the difference, so close Double values such as 30.2 and 30.5 still
     * compare as unequal. Used for both max and min.
     */
    private var comparator = Comparator { obj: UpperArm, o: UpperArm ->
        val diff = obj.value - o.value
        if (diff < 0) -1 else if (diff > 0) 1 else 0
    }
    /**
     * Pattern for the start and end dates in the period header.
     */
    private val simpleDateFormat =
        SimpleDateFormat("yyyy年MM月dd日")
    private val yTitle: String = "上臂围(cm)"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpperArmBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The listeners and both chart configurations must be in place before changeViewByData,
     * because the load finishes asynchronously and fills whichever chart it picks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initLineChart(binding.barChart)
        initLineChart(binding.monthBarChart)
        binding.topDateChangeView.updateView(currentMode)
        changeViewByData()
    }

    /**
     * Routes the mode and previous/next controls to this fragment's onClick and sets the titles of
     * the summary boxes.
     */
    private fun initView() {
        val weekView = view!!.findViewById<TextView>(R.id.week_view)
        weekView.setOnClickListener(this)
        val monthView =
            view!!.findViewById<TextView>(R.id.month_view)
        monthView.setOnClickListener(this)
        val yearView =
            view!!.findViewById<TextView>(R.id.year_view)
        yearView.setOnClickListener(this)
        val previousTimeButton =
            view!!.findViewById<FrameLayout>(R.id.previous_time_button)
        previousTimeButton.setOnClickListener(this)
        val nextTimeButton =
            view!!.findViewById<FrameLayout>(R.id.next_time_button)
        nextTimeButton.setOnClickListener(this)
        val changeView =
            view!!.findViewById<TextView>(R.id.change_title_view)
        changeView.text = "上臂围变化"
        val maxView =
            view!!.findViewById<TextView>(R.id.max_title_view)
        maxView.text = "最高上臂围"
        val minView =
            view!!.findViewById<TextView>(R.id.min_title_view)
        minView.text = "最低上臂围"
        val addButton =
            view!!.findViewById<TextView>(R.id.add_upper_arm)
        // Opens the entry dialog with figure type 7, the same code this file passes to Coordinate
        // and LineChartUtils.getDefaultMaxValue. When the entry completes, the current period is
        // reloaded so the new record appears.
        addButton.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                val addHeightFragment = AddHeightFragment.newInstance()
                addHeightFragment.setTitle("新增上臂围")
                addHeightFragment.setFigureType(7)
                addHeightFragment.setOnCompleteListener(object : AddHeightFragment.OnCompleteListener {
                    override fun onComplete() {
                        changeViewByData()
                    }
                })
                addHeightFragment.show(requireActivity().supportFragmentManager, "add")
            }
        })
    }

    /**
     * Shared setup for the daily chart and the long month chart. Both y axes are hidden and the
     * minimum is pinned at 0 so bars start from the baseline. Dragging stays on so a zoomed chart
     * can be scrolled.
     */
    private fun initLineChart(barChart: CustomBarChart) {
        val description = Description()
        description.isEnabled = false
        barChart.description = description
        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        val leftAxis = barChart.axisLeft
        val rightAxis = barChart.axisRight
        xAxis.setDrawGridLines(false)
        xAxis.setTextColor(resources.getColor(R.color.gray))
        rightAxis.setDrawGridLines(false)
        leftAxis.setDrawGridLines(false)
        leftAxis.isEnabled = false
        leftAxis.setDrawAxisLine(false)
        rightAxis.isEnabled = false
        leftAxis.axisMinimum = 0f
        barChart.setTouchEnabled(true)
        barChart.setDragEnabled(true)
        barChart.setDrawGridBackground(false)
        val legend = barChart.legend
        legend.isEnabled = false
    }

    /**
     * Every bar gets the same height, LineChartUtils.getDefaultMaxValue(7), and carries its
     * Coordinate as entry data. The measured value appears only as the bar label, so bars do not
     * scale with the value.
     */
    private fun showLineChart(
        barChart: CustomBarChart,
        coordinates: List<Coordinate>
    ) {
        val values = ArrayList<BarEntry>()
        var i = 0
        val n = coordinates.size
        while (i < n) {
            values.add(
                BarEntry(
                    i.toFloat(),
                    LineChartUtils.getDefaultMaxValue(7),
                    coordinates[i]
                )
            )
            i++
        }
        val xAxis = barChart.xAxis
        // A year scope gives 12 month coordinates, so all 12 labels are requested; otherwise 7 are
        // requested.
        xAxis.setLabelCount(if (currentMode == MODE_YEAR) 12 else 7)
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The x value is the bar index. Indices at or beyond the list size get no label.
                return if (value < coordinates.size) coordinates[value.toInt()].xValue else ""
            }
        }
        val dataSet = CustomBarDataSet(values, " ")
        dataSet.setValueFormatter(object : ValueFormatter() {
            // The label comes from the attached Coordinate's yValue, not from the bar height. A
            // yValue of 0.0 (no record in that window) is shown as an empty label.
            override fun getBarLabel(barEntry: BarEntry): String {
                val coordinate = barEntry.data as Coordinate
                val value = coordinate.yValue.toFloat()
                return getFormattedValue(value)
            }

            override fun getFormattedValue(value: Float): String {
                return if (value == 0f) "" else value.toString()
            }
        })
        dataSet.colors = arrayListOf(
            resources.getColor(R.color.gray5),
            resources.getColor(R.color.progress_bar_color_1)
        )
        dataSet.valueTextSize = 10f
        dataSet.isHighlightEnabled = true
        dataSet.setHighLightAlpha(0)
        val data = BarData(dataSet)
        data.barWidth = 0.5f
        barChart.data = data
        barChart.invalidate()
        val matrix = Matrix()
        // Only long lists, such as a 30-day month, are stretched 2x horizontally. About half the
        // bars are then visible and the rest are reached by dragging. The 12-bar year chart and
        // the 7-bar week chart are not stretched.
        if (coordinates.size > 12) {
            matrix.postScale(2f, 1f)
            barChart.viewPortHandler.refresh(matrix, barChart, false)
            barChart.animateY(500)
        }
    }

    /**
     * Runs on the main thread after a load. It fills the period header and summary boxes and puts
     * the coordinates on one of the two charts.
     */
    fun updateView(
        timeScope: DateUtils.TimeScope,
        data: List<UpperArm>?,
        min: UpperArm?,
        max: UpperArm?,
        coordinates: List<Coordinate>
    ) {
        val timeScopeView = view!!.findViewById<TextView>(R.id.time_scope_view)
        var viewText =
            simpleDateFormat.format(timeScope.startTime!!)
        viewText += "-"
        // One day is subtracted so the header shows the last day inside the scope, treating
        // endTime as exclusive.
        viewText += simpleDateFormat.format(timeScope.endTime!! - 86400000)
        timeScopeView.text = viewText
        if (!data.isNullOrEmpty()) {
            val day: Int
            // Number of distinct calendar days with a record, used as the divisor for the per-day
            // average.
            day = getRecordDays(data)
            val dayView = view!!.findViewById<TextView>(R.id.day_view)
            dayView.text = day.toString()
            val maxView = view!!.findViewById<TextView>(R.id.max_view)
            maxView.text = java.lang.String.format("%.1f", max!!.value)
            val minView = view!!.findViewById<TextView>(R.id.min_view)
            minView.text = java.lang.String.format("%.1f", min!!.value)
            // Change is the last entry's value minus the first entry's value, in the order the
            // view model returned them.
            val change = data[data.size - 1].value - data[0].value
            val changeView = view!!.findViewById<TextView>(R.id.change_view)
            changeView.text = java.lang.String.format("%.1f", change)
            val rangeView = view!!.findViewById<TextView>(R.id.range_view)
            // Relative change against the first value. For example, 30.0 → 31.5 gives a change of
            // 1.5 and shows 5.00%.
            rangeView.text = java.lang.String.format("%.2f", change / data[0].value * 100) + "%"
            val dayAverage = view!!.findViewById<TextView>(R.id.day_average)
            // Change spread over the recorded days. For example, 1.5 over 3 days shows 0.5.
            dayAverage.text = java.lang.String.format("%.1f", change / day)
        } else {
            val dayView = view!!.findViewById<TextView>(R.id.day_view)
            dayView.text = "0"
            val maxView = view!!.findViewById<TextView>(R.id.max_view)
            maxView.text = "0"
            val minView = view!!.findViewById<TextView>(R.id.min_view)
            minView.text = "0"
            val changeView = view!!.findViewById<TextView>(R.id.change_view)
            changeView.text = "0"
            val rangeView = view!!.findViewById<TextView>(R.id.range_view)
            rangeView.text = "0%"
            val dayAverage = view!!.findViewById<TextView>(R.id.day_average)
            dayAverage.text = "0"
        }
        //更新chart的视图
        if (coordinates.size > 12) {
            val monthBarChart = view!!.findViewById<CustomBarChart>(R.id.month_barChart)
            monthBarChart.visibility = View.VISIBLE
            val barChart = view!!.findViewById<CustomBarChart>(R.id.barChart)
            barChart.visibility = View.GONE
            showLineChart(monthBarChart, coordinates)
        } else {
            val monthBarChart = view!!.findViewById<CustomBarChart>(R.id.month_barChart)
            monthBarChart.visibility = View.GONE
            val barChart = view!!.findViewById<CustomBarChart>(R.id.barChart)
            barChart.visibility = View.VISIBLE
            showLineChart(barChart, coordinates)
        }
    }

    // Counts the days between the first and the last record that have at least one record.
    private fun getRecordDays(upperArms: List<UpperArm>): Int {
        // Walks the days from the first record's day to the last record's day. Each day with at
        // least one record is counted once. For example, records on the 3rd, 3rd and 5th check the
        // 3rd, 4th and 5th and return 2.
        var count = 0
        val format1 = SimpleDateFormat("yyyy-MM-dd")
        val format2 = Date(upperArms[0].createdAt)
        val timeFormat1 = format1.format(format2)
        val format2l = Date(upperArms[upperArms.size - 1].createdAt)
        val timeFormat2l = format1.format(format2l)
        // Formatting and parsing back as yyyy-MM-dd truncates both timestamps to local midnight,
        // so each day window starts at a day boundary.
        val time1 = format1.parse(timeFormat1).time
        val time2 = format1.parse(timeFormat2l).time
        val step = (24 * 60 * 60 * 1000).toLong()
        val range: LongProgression = time1..time2 step step
        var i = range.first
        val last = range.last
        val step1 = range.step
        // Expanded form of iterating the progression. The body runs only when the range is
        // non-empty, and stops after the last value.
        if ((step1 > 0 && i <= last) || (step1 < 0 && i >= last)) {
            do {
                for (index in upperArms.indices) {
                    // Each window is [day start, day start + 24h). The break stops the scan at the
                    // first record in that window, so several records on one day count once.
                    if (upperArms[index].createdAt >= i && upperArms[index].createdAt < i + 86400000) {
                        count++
                        break
                    }
                }
                if (i == last) break
                i += step1
            } while (true)
        }
        return count
    }

    override fun onClick(v: View) {
        // Choosing a mode resets the offset and updates the top date control. Previous and next
        // only move the offset. Every click, including any other id, ends with a reload.
        when (v.id) {
            R.id.week_view -> {
                currentMode =
                    MODE_WEEK
                currentTimeScopeNumber = 0
                val topDateChangeView = view!!.findViewById<FigureTopChangeView>(R.id.top_date_change_view)
                topDateChangeView.updateView(
                    currentMode
                )
            }
            R.id.month_view -> {
                currentMode =
                    MODE_MONTH
                currentTimeScopeNumber = 0
                val topDateChangeView = view!!.findViewById<FigureTopChangeView>(R.id.top_date_change_view)
                topDateChangeView.updateView(
                    currentMode
                )
            }
            R.id.year_view -> {
                currentMode =
                    MODE_YEAR
                currentTimeScopeNumber = 0
                val topDateChangeView = view!!.findViewById<FigureTopChangeView>(R.id.top_date_change_view)
                topDateChangeView.updateView(
                    currentMode
                )
            }
            R.id.next_time_button -> currentTimeScopeNumber++
            R.id.previous_time_button -> currentTimeScopeNumber--
        }
        changeViewByData()
    }


    /**
     * Reads currentMode and currentTimeScopeNumber when the coroutine starts on the IO dispatcher.
     * It is launched in lifecycleScope, so it is cancelled when the fragment is destroyed.
     */
    fun changeViewByData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val timeScope = getTimeScope(currentMode)
            val upperArms = getUpperArmsForTime(timeScope)
            var min: UpperArm? = null
            var max: UpperArm? = null
            if (!upperArms.isNullOrEmpty()) {
                max = Collections.max(upperArms, comparator)
                min = Collections.min(upperArms, comparator)
            }
            // The year mode gets 12 monthly coordinates, and the other modes get one per day.
            val coordinates = if (currentMode >= MODE_YEAR) {
                getMonthNewestUpperArms(timeScope)
            } else {
                getDaysNewestUpperArms(timeScope)
            }
            withContext(Dispatchers.Main) {
                // The view can be destroyed while the load runs. Without this check, updateView's
                // view!! would throw.
                if (view != null) {
                    updateView(timeScope, upperArms, min, max, coordinates)
                }
            }
        }
    }

    /**
     * Builds one-day windows backwards from endTime and takes the record the view model returns
     * for each window, or 0.0 when there is none. The list is reversed at the end so it runs
     * oldest first. For example, a 7-day scope from S gives windows whose upper ends are S+7d down
     * to S+1d, and after the reverse the first window is [S, S+1d).
     */
    suspend fun getDaysNewestUpperArms(timeScope: DateUtils.TimeScope): List<Coordinate> {
        val coordinates: MutableList<Coordinate> = arrayListOf()
        var begin = timeScope.endTime!!
        val over = timeScope.startTime!!
        val delta = 24*60*60*1000L
        val range: LongProgression = begin downTo over + delta step delta
        var i = range.first
        val last = range.last
        val step = range.step
        // An empty progression, meaning the scope is shorter than one day, returns an empty list.
        if ((step > 0 && i > last) || (step < 0 && i < last)) {
            return coordinates.apply { reverse() }
        }
        begin = i - delta
        do {
            val heights: UpperArm? = figureViewModel.getNewsUpperArmByTime(userId, begin, i)
            val dateView =
                Coordinate(7, 0.toLong(), simpleDateFormat1.format(begin), 0.0)
            if (heights == null) {
                dateView.yValue = 0.0
            } else {
                dateView.yValue = heights.value
            }
            coordinates.add(dateView)
            if (i == last) break
            // step is negative, so this moves both window bounds one day earlier.
            begin = i + step
            i = begin
            begin -= delta
        } while (true)
        return coordinates.apply { reverse() }
    }

    /**
     * Splits the year scope into 12 back-to-back windows starting at startTime. Each window's
     * length is the day count DateUtils gives for month i and the scope start date. Each window is
     * labelled i plus 月.
     */
    suspend fun getMonthNewestUpperArms(timeScope: DateUtils.TimeScope): List<Coordinate> {
        var start = timeScope.startTime!!
        val date = Date(start)
        val coordinates: MutableList<Coordinate> = arrayListOf()
        val range = 1..12
        var i = range.first
        val last = range.last
        val step = range.step
        if ((step > 0) && (i > last)) {
            return coordinates
        }
        var days =
            86400000L * DateUtils.getDaysByMonth(i, date)
        do {
            val upperArms: UpperArm? = figureViewModel.getNewsUpperArmByTime(userId, start, start + days)
            val monthView = Coordinate(7, 0.toLong(), "${i}月", 0.0)
            if (upperArms == null) {
                monthView.yValue = 0.0
            } else {
                monthView.yValue = upperArms.value
            }
            coordinates.add(monthView)
            // The next window starts exactly where this one ended, so months neither overlap nor
            // leave gaps.
            start += days
            if (i == last) break
            i += step
            days = 86400000L * DateUtils.getDaysByMonth(i, date)
        } while (true)
        return coordinates
    }

    /**
     * Returns the view model's records for the whole scope, which may be null. Callers treat null
     * and empty the same.
     */
    suspend fun getUpperArmsForTime(timeScope: DateUtils.TimeScope): List<UpperArm>? {
        val startTime = timeScope.startTime!!
        val endTime = timeScope.endTime!!
        return figureViewModel.getUpperArmsForTime(userId, startTime, endTime)
    }

    /**
     * The parameter shadows the property of the same name, but both calls pass the property. A
     * mode outside the three constants gives null, and the trailing !! then throws.
     */
    fun getTimeScope(currentMode: Int) = when (currentMode) {
        MODE_WEEK -> DateUtils.getWeekTimeScope(currentTimeScopeNumber)
        MODE_MONTH -> DateUtils.getMonthTimeScope(currentTimeScopeNumber)
        MODE_YEAR -> DateUtils.getYearTimeScope(currentTimeScopeNumber)
        else -> null
    }!!

    /**
     * changeViewByData compares modes with >=, so MODE_YEAR must stay the largest value.
     */
    companion object {
        private const val MODE_WEEK = 0
        private const val MODE_MONTH = 1
        private const val MODE_YEAR = 2
    }
}
