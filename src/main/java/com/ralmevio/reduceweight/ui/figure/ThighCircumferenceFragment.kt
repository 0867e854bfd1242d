/*
 * Shows a user's thigh circumference records for a week, month or year, with summary figures and a
 * bar chart. Clicks on the mode and previous/next controls change currentMode and
 * currentTimeScopeNumber. Every click, view creation and a completed add dialog then calls
 * changeViewByData. That method gets a TimeScope from DateUtils, loads the records and the newest
 * value per day or per month through FigureViewModel on the IO dispatcher, then passes them to
 * updateView on the main thread. updateView fills the summary texts and draws the coordinates on
 * one of two charts, chosen by how many coordinates there are.
 */
package com.ralmevio.reduceweight.ui.figure

import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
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
import com.ralmevio.reduceweight.databinding.FragmentThighCircumferenceBinding
import com.ralmevio.reduceweight.ui.add.AddHeightFragment
import com.ralmevio.reduceweight.ui.base.BaseFragment
import com.ralmevio.reduceweight.util.DateUtils
import com.ralmevio.reduceweight.util.DateUtils.TimeScope
import com.ralmevio.reduceweight.util.IntentExtras
import com.ralmevio.reduceweight.util.LineChartUtils
import com.ralmevio.reduceweight.vo.Coordinate
import com.ralmevio.reduceweight.vo.ThighCircumference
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

class ThighCircumferenceFragment() : BaseFragment(), View.OnClickListener {

    /** userId goes in the arguments, so the fragment that the system rebuilds keeps it. */
    constructor(userId: Int) : this() {
        arguments = bundleOf(IntentExtras.CHOOSE_USER_ID_KEY to userId)
    }

    /**
     * Read from the arguments on each access. requireArguments throws if the fragment was built
     * with the no-arg constructor and given no arguments.
     */
    private val userId get() = requireArguments().getInt(IntentExtras.CHOOSE_USER_ID_KEY)

    private var _binding: FragmentThighCircumferenceBinding? = null
    /**
     * Non-null only from onCreateView on; any access before that throws.
     */
    private val binding get() = _binding!!

    /**
     * Selects the scope kind in getTimeScope: 0 is week, 1 is month, 2 is year. Any other value
     * makes getTimeScope throw.
     */
    internal var currentMode = 0
    /**
     * Offset of the shown scope from the current one. It is reset to 0 whenever the mode changes
     * and is moved by one step per previous/next click.
     */
    private var currentTimeScopeNumber = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is created lazily, so viewModelFactory must be injected before the first data
     * load touches it.
     */
    private val figureViewModel: FigureViewModel by viewModels { viewModelFactory }
    private var simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
    private val yTitle = "大腿围(cm)"
    /**
     * Gives the two-digit day of month, used as the x label of each daily bar.
     */
    private val simpleDateFormat1 = SimpleDateFormat("dd")


    /**
     * Orders records by value only, from the sign of the difference. A null record throws through
     * the not-null assertions.
     */
    private var comparator = object : Comparator<ThighCircumference> {
        override fun compare(p0: ThighCircumference?, p1: ThighCircumference?): Int {
            val diff = p0!!.value - p1!!.value
            return when {
                diff < 0 -> -1
                diff > 0 -> 1
                else -> 0
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentThighCircumferenceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click handlers and both charts are set up before changeViewByData runs, because the
        // load ends by drawing into those charts.
        initView()
        initLineChart(binding.barChart)
        initLineChart(binding.monthBarChart)
        binding.topDateChangeView.updateView(currentMode)
        changeViewByData()
    }

    private fun initView() {
        requireView().findViewById<TextView>(R.id.week_view).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.month_view).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.year_view).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.previous_time_button).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.next_time_button).setOnClickListener(this)

        requireView().findViewById<TextView>(R.id.change_title_view).text = "大腿围变化"
        requireView().findViewById<TextView>(R.id.max_title_view).text = "最高大腿围"
        requireView().findViewById<TextView>(R.id.min_title_view).text = "最低大腿围"

        // Opens the add dialog. When the dialog completes, the whole view is reloaded, so a new
        // record shows up in the texts and the chart.
        requireView().findViewById<TextView>(R.id.add_thigh_circumference).setOnClickListener {
            val addHeightFragment = AddHeightFragment.newInstance()
            addHeightFragment.setTitle("新增大腿围")
            addHeightFragment.setFigureType(10)
            addHeightFragment.setOnCompleteListener(object : AddHeightFragment.OnCompleteListener {
                override fun onComplete() {
                    changeViewByData()
                }
            })
            addHeightFragment.show(requireActivity().supportFragmentManager, "add")
        }
    }

    /**
     * Gives both charts the same look: no description, no legend, no grid lines, both y axes
     * hidden and the x labels at the bottom. The left axis minimum is 0, so bars rise from zero.
     */
    private fun initLineChart(chart: CustomBarChart) {
        val description = Description()
        description.isEnabled = false
        chart.description = description
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        val leftYAxis = chart.axisLeft
        val rightYAxis = chart.axisRight
        xAxis.setDrawGridLines(false)
        xAxis.setTextColor(resources.getColor(R.color.gray))
        rightYAxis.setDrawGridLines(false)
        leftYAxis.setDrawGridLines(false)
        leftYAxis.setEnabled(false)
        leftYAxis.setDrawAxisLine(false)
        rightYAxis.setEnabled(false)
        leftYAxis.setAxisMinimum(0f)
        chart.setTouchEnabled(true)
        chart.isDragEnabled = true
        chart.setDrawGridBackground(false)
        val legend = chart.legend
        legend.isEnabled = false
    }


    private fun showLineChart(chart: CustomBarChart, originCoordinates: List<Coordinate>) {
        val entries = ArrayList<BarEntry>()
        // Each bar's height comes from LineChartUtils.getDefaultMaxValue(10), not from the record.
        // The Coordinate is attached as the entry's data, and the label formatter below reads the
        // shown value from it.
        originCoordinates.withIndex().forEach {
            entries.add(
                BarEntry(
                    it.index.toFloat(), LineChartUtils.getDefaultMaxValue(
                        10
                    ), originCoordinates[it.index]
                )
            )
        }

        val xAxis = chart.xAxis;
        // Year mode has 12 monthly coordinates, so it asks for 12 labels. Week and month modes ask
        // for 7.
        xAxis.setLabelCount(if (currentMode == 2) 12 else 7)
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Maps an x index back to the coordinate's label. A value past the last index gets
                // an empty label.
                return if (value < originCoordinates.size) {
                    originCoordinates[value.toInt()].xValue
                } else ""
            }
        }
        val set1: CustomBarDataSet = CustomBarDataSet(entries, " ")
        set1.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // A zero value means no record in that slot, so its label stays blank.
                return if (value == 0f) "" else value.toString()
            }

            override fun getBarLabel(barEntry: BarEntry): String {
                val coordinate: Coordinate = barEntry.data as Coordinate
                return getFormattedValue(coordinate.yValue.toFloat())
            }
        }

        set1.colors = arrayListOf(
            resources.getColor(R.color.gray5),
            resources.getColor(R.color.progress_bar_color_1)
        )
        set1.valueTextSize = 10f
        set1.isHighlightEnabled = true
        set1.highLightAlpha = 0
        val data = BarData(set1)
        data.setBarWidth(.5f)
        chart.data = data
        chart.invalidate()

        // A month scope gives 28 to 31 daily bars. Any chart with more than 12 bars is drawn at
        // twice the width, so it can be dragged sideways.
        if (originCoordinates.size > 12) {
            val matrix = Matrix()
            matrix.postScale(
                2f,
                1f
            ) // 2f代表X轴放大的倍数，1f代表Y轴放大的倍数(1f代表不变)
            chart.viewPortHandler
                .refresh(
                    matrix,
                    chart,
                    false
                )

            chart.animateY(500)
        }
    }


    internal fun updateView(
        timeScope: TimeScope,
        list: MutableList<ThighCircumference>,
        min: ThighCircumference?,
        max: ThighCircumference?,
        originCoordinates: List<Coordinate>
    ) {
        // endTime minus one day is shown as the last date. For example, if endTime is midnight
        // after the last day, the text ends at that last day.
        requireView().findViewById<TextView>(R.id.time_scope_view).text =
            "${simpleDateFormat.format(timeScope.startTime!!)}-${simpleDateFormat.format(timeScope.endTime!! - 24 * 60 * 60 * 1000)}"
        if (list.isNotEmpty()) {
            val day = getRecordDays(list)
            requireView().findViewById<TextView>(R.id.day_view).text = day.toString()
            // max and min are set whenever the list is non-empty, so the not-null assertions hold
            // on this branch.
            requireView().findViewById<TextView>(R.id.max_view).text = "%.1f".format(max!!.value)
            requireView().findViewById<TextView>(R.id.min_view).text = "%.1f".format(min!!.value)
            // Uses the list's first and last elements in the order the view model returned them.
            // For example, first 50.0 and last 48.0 give a change of -2.0, a range of -4.00% and,
            // over 3 record days, a daily average of -0.7.
            val change: Double = list[list.size - 1].value.toDouble() - list[0].value.toDouble()
            requireView().findViewById<TextView>(R.id.change_view).text =
                "%.1f".format(change)
            requireView().findViewById<TextView>(R.id.range_view).text =
                "%.2f".format(change.div(list[0].value) * 100) + "%"
            requireView().findViewById<TextView>(R.id.day_average).text =
                "%.1f".format(change.div(day))
        } else {
            // With no records every figure shows zero, and min and max are not read.
            requireView().findViewById<TextView>(R.id.day_view).text = "0"
            requireView().findViewById<TextView>(R.id.max_view).text = "0"
            requireView().findViewById<TextView>(R.id.min_view).text = "0"
            requireView().findViewById<TextView>(R.id.change_view).text = "0"
            requireView().findViewById<TextView>(R.id.range_view).text = "0%"
            requireView().findViewById<TextView>(R.id.day_average).text = "0"
        }
        // Matches the scaling rule in showLineChart. Scopes with more than 12 coordinates use
        // month_barChart, and the rest use barChart. Only the chosen chart is visible.
        if (originCoordinates.size > 12) {
            requireView().findViewById<CustomBarChart>(R.id.month_barChart).visibility = View.VISIBLE
            requireView().findViewById<CustomBarChart>(R.id.barChart).visibility = View.GONE
            showLineChart(requireView().findViewById(R.id.month_barChart), originCoordinates)
        } else {
            requireView().findViewById<CustomBarChart>(R.id.month_barChart).visibility = View.GONE
            requireView().findViewById<CustomBarChart>(R.id.barChart).visibility = View.VISIBLE
            showLineChart(requireView().findViewById(R.id.barChart), originCoordinates)
        }

    }

    // Counts the calendar days between the first and last record that have at least one record.
    private fun getRecordDays(thighCircumferences: MutableList<ThighCircumference>): Int {
        // Formatting the first and last records to a date and parsing that date back gives local
        // midnight of their days.
        val dayFormat = SimpleDateFormat("yyyy-MM-dd")
        val startDayStr = dayFormat.format(Date(thighCircumferences[0].createdAt))
        val endDayStr =
            dayFormat.format(Date(thighCircumferences[thighCircumferences.size - 1].createdAt))
        val startTime = dayFormat.parse(startDayStr)!!.time
        val endTime = dayFormat.parse(endDayStr)!!.time
        val oneDayTime = 24 * 60 * 60 * 1000L
        var recordDays = 0
        // Checks each day from the first record's day to the last record's day and counts it once
        // if any record falls in it. For example, records on the 3rd at 9:00 and 20:00 and one on
        // the 5th give days 3, 4 and 5, and a count of 2.
        for (dayTime in startTime..endTime step oneDayTime) {
            for (index in thighCircumferences.indices) {
                if (thighCircumferences[index].createdAt >= dayTime && thighCircumferences[index].createdAt < dayTime + oneDayTime) {
                    recordDays++;
                    break;
                }
            }
        }
        return recordDays
    }

    override fun onClick(v: View?) {
        // Mode buttons reset the offset to the current period. The time buttons only shift it.
        when (v!!.id) {
            R.id.week_view -> {
                currentMode = 0
                currentTimeScopeNumber = 0
                requireView().findViewById<FigureTopChangeView>(R.id.top_date_change_view)
                    .updateView(currentMode)
            }
            R.id.month_view -> {
                currentMode = 1
                currentTimeScopeNumber = 0
                requireView().findViewById<FigureTopChangeView>(R.id.top_date_change_view)
                    .updateView(currentMode)
            }
            R.id.year_view -> {
                currentMode = 2
                currentTimeScopeNumber = 0
                requireView().findViewById<FigureTopChangeView>(R.id.top_date_change_view)
                    .updateView(currentMode)
            }
            R.id.previous_time_button -> {
                currentTimeScopeNumber--
            }
            R.id.next_time_button -> {
                currentTimeScopeNumber++
            }
        }
        // Reached for every click, including the mode buttons, so every mode switch reloads the
        // data.
        changeViewByData()
    }

    internal fun changeViewByData() {
        // Mode and offset are read inside the coroutine, so the load uses their values at the time
        // it runs.
        lifecycleScope.launch((Dispatchers.IO)) {
            val timeScope = getTimeScope(currentMode)
            val list = getThighCircumferencesForTime(timeScope)
            var min: ThighCircumference? = null
            var max: ThighCircumference? = null
            if (list.isNotEmpty()) {
                max = Collections.max(list, comparator)
                min = Collections.min(list, comparator)
            }
            // Year mode gets 12 monthly coordinates. Week and month modes get one coordinate per
            // day.
            val originCoordinates: MutableList<Coordinate> =
                if (currentMode >= 2) {
                    getMonthNewestThighCircumferences(timeScope)
                } else {
                    getDaysNewestThighCircumferences(timeScope)
                }

            withContext(Dispatchers.Main) {
                // The view may be gone by the time the load finishes. updateView calls
                // requireView, which would throw in that case.
                if (view != null) updateView(timeScope, list, min, max, originCoordinates)
            }
        }

    }

    // Walks back from the end of the scope one day at a time, then restores chronological order.
    internal suspend fun getDaysNewestThighCircumferences(timeScope: TimeScope): MutableList<Coordinate> {
        val cs = mutableListOf<Coordinate>()
        val oneDayTimeSize = 24 * 60 * 60 * 1000L;
        // Each step covers the day ending at timeStamp. For example, with endTime equal to
        // startTime plus 7 days, the steps run from endTime down to startTime plus one day, which
        // is 7 windows covering each day once.
        for (timeStamp in timeScope.endTime!! downTo timeScope.startTime!! + oneDayTimeSize step oneDayTimeSize) {
            val newestThighCircumference = figureViewModel.getNewsThighCircumferenceByTime(
                userId,
                timeStamp - oneDayTimeSize,
                timeStamp
            )
            // Labelled with the day the window starts. The value stays 0.0 when that day has no
            // record.
            val coordinate = Coordinate(
                10,
                0,
                simpleDateFormat1.format(timeStamp - oneDayTimeSize),
                0.0
            )
            if (newestThighCircumference == null) {
                coordinate.yValue = 0.0
            } else {
                coordinate.yValue = newestThighCircumference.value
            }
            cs.add(coordinate)
        }
        // The walk runs backwards in time, so reversing puts the earliest day first, as the
        // chart's x indices expect.
        cs.reverse()
        return cs
    }

    internal suspend fun getMonthNewestThighCircumferences(timeScope: TimeScope): MutableList<Coordinate> {
        // Passed to DateUtils.getDaysByMonth as the date each month's length is looked up for.
        val calendar = Date(timeScope.startTime!!)
        val cs = mutableListOf<Coordinate>()
        var monthStartTime = timeScope.startTime!!
        // Always yields 12 coordinates, labelled by month number, starting from startTime.
        for (month in 1..12) {
            // For example, a 31-day month gives a span of 31 × 86,400,000 ms. Adding that span at
            // the end of the loop puts monthStartTime at the start of the next month.
            val monthTimeSpan =
                24 * 60 * 60 * 1000L * DateUtils.getDaysByMonth(month, calendar)
            val newestThighCircumference = figureViewModel.getNewsThighCircumferenceByTime(
                userId,
                monthStartTime,
                monthStartTime + monthTimeSpan
            )
            val coordinate = Coordinate(
                10,
                0,
                "${month}月",
                0.0
            )
            if (newestThighCircumference == null) {
                coordinate.yValue = 0.0
            } else {
                coordinate.yValue = newestThighCircumference.value
            }
            cs.add(coordinate)
            monthStartTime += monthTimeSpan
        }

        return cs
    }

    internal suspend fun getThighCircumferencesForTime(timeScope: TimeScope?): MutableList<ThighCircumference> {
        // Throws if the scope or either of its bounds is null.
        return figureViewModel.getThighCircumferencesForTime(
            userId,
            timeScope!!.startTime!!,
            timeScope.endTime!!
        ).toMutableList()
    }

    /**
     * Turns the mode and currentTimeScopeNumber into a week, month or year scope. Any mode other
     * than 0, 1 or 2 leaves the scope null, and the assertion then throws.
     */
    internal fun getTimeScope(currentMode: Int): TimeScope {
        var timeScope: TimeScope? = null
        when (currentMode) {
            0 -> {
                timeScope =
                    DateUtils.getWeekTimeScope(currentTimeScopeNumber)
            }
            1 -> {
                timeScope =
                    DateUtils.getMonthTimeScope(currentTimeScopeNumber)
            }
            2 -> {
                timeScope =
                    DateUtils.getYearTimeScope(currentTimeScopeNumber)
            }
        }
        return timeScope!!
    }
}
