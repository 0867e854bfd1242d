/*
 * Shows a user's calf circumference records for a chosen week, month or year as summary figures
 * and a bar chart of the newest value per day or per month. A click on a mode or arrow button
 * changes currentMode and currentTimeScopeNumber. changeViewByData then loads that period's
 * records and per-slot coordinates on the IO dispatcher and passes them to updateView on the main
 * thread. updateView fills the text fields and picks one of the two charts, which showLineChart
 * fills. Adding a record through the dialog reruns the same load.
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
import com.ralmevio.reduceweight.databinding.FragmentCalfCircumferenceBinding
import com.ralmevio.reduceweight.ui.add.AddHeightFragment
import com.ralmevio.reduceweight.ui.base.BaseFragment
import com.ralmevio.reduceweight.util.DateUtils
import com.ralmevio.reduceweight.util.IntentExtras
import com.ralmevio.reduceweight.util.LineChartUtils
import com.ralmevio.reduceweight.vo.CalfCircumference
import com.ralmevio.reduceweight.vo.Coordinate
import com.ralmevio.reduceweight.widget.CustomBarChart
import com.ralmevio.reduceweight.widget.CustomBarDataSet
import com.ralmevio.reduceweight.widget.FigureTopChangeView

import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Comparator
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CalfCircumferenceFragment() : BaseFragment(), View.OnClickListener {

    /** userId goes in the arguments, so the fragment that the system rebuilds keeps it. */
    constructor(userId: Int) : this() {
        arguments = bundleOf(IntentExtras.CHOOSE_USER_ID_KEY to userId)
    }

    /**
     * Read from the arguments on every access, so requireArguments throws if the fragment was
     * built with the no-arg constructor and given no arguments.
     */
    private val userId get() = requireArguments().getInt(IntentExtras.CHOOSE_USER_ID_KEY)

    private var _binding: FragmentCalfCircumferenceBinding? = null
    /**
     * _binding is set in onCreateView, and reading binding before that throws.
     */
    private val binding get() = _binding!!

    /**
     * Must be injected before figureViewModel is first read, because the viewModels delegate calls
     * the factory lambda on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * 0 is week, 1 is month and 2 is year, as set in onClick and read by getTimeScope. Any other
     * value makes getTimeScope throw.
     */
    internal var currentMode = 0
    /**
     * Offset from the current period, with 0 meaning the current one. The previous and next
     * buttons shift it by one, and picking a mode resets it to 0. DateUtils turns it into start
     * and end times.
     */
    private var currentTimeScopeNumber = 0
    private val figureViewModel: FigureViewModel by viewModels { viewModelFactory }
    private val dateFormat = SimpleDateFormat("yyyy年MM月dd日")
    private val yTitle = "小腿围(cm)"
    private val dayFormat = SimpleDateFormat("dd")

    /**
     * Compares by sign instead of returning the difference, because value is a Double and
     * converting it to Int would turn a gap such as 0.3 into 0.
     */
    internal var comparator: Comparator<CalfCircumference> =
        Comparator { t1, t2 ->
            when {
                (t1.value - t2.value) < 0 -> -1
                (t1.value - t2.value) > 0 -> 1
                else -> 0
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without attaching; the container only supplies layout params.
        _binding = FragmentCalfCircumferenceBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Both charts are configured before the first load, so showLineChart only has to set data. The
     * top view starts in week mode, which matches currentMode's initial 0.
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
     * Called from onViewCreated, so requireView already has the inflated layout here.
     */
    private fun initView() {
        requireView().findViewById<TextView>(R.id.week_view).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.month_view).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.year_view).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.previous_time_button).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.next_time_button).setOnClickListener(this)

        val weightTypeView = requireView().findViewById<TextView>(R.id.change_title_view)
        weightTypeView.text = "小腿围变化"

        val maxTitleView = requireView().findViewById<TextView>(R.id.max_title_view)
        maxTitleView.text = "最高小腿围"

        val minTitleView = requireView().findViewById<TextView>(R.id.min_title_view)
        minTitleView.text = "最低小腿围"

        val addCalfCircumferenceView = requireView().findViewById<TextView>(R.id.add_calf_circumference)
        // Opens the add dialog with figure type 9. On completion it reloads with the current mode
        // and offset, so the new record shows up.
        addCalfCircumferenceView.setOnClickListener {
            val addHeightFragment = AddHeightFragment.newInstance()
            addHeightFragment.setTitle("新增小腿围")
            addHeightFragment.setFigureType(9)
            addHeightFragment.setOnCompleteListener(object : AddHeightFragment.OnCompleteListener {
                override fun onComplete() {
                    changeViewByData()
                }
            })
            addHeightFragment.show(requireActivity().supportFragmentManager, "add")
        }
    }

    /**
     * Configures a bar chart so that only the bottom x labels show. Both y axes are hidden, but
     * the left axis minimum of 0 makes bars start at zero.
     */
    private fun initLineChart(barChart: CustomBarChart) {
        val description = Description()
        description.isEnabled = false
        barChart.description = description

        val xAxis = barChart.xAxis
        val leftAxis = barChart.axisLeft
        val rightAxis = barChart.axisRight

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.textColor = resources.getColor(R.color.gray)

        rightAxis.setDrawGridLines(false)

        leftAxis.setDrawGridLines(false)
        leftAxis.isEnabled = false
        leftAxis.setDrawAxisLine(false)
        rightAxis.isEnabled = false
        leftAxis.axisMinimum = 0f

        barChart.setTouchEnabled(true)
        barChart.isDragEnabled = true
        barChart.setDrawGridBackground(false)
        barChart.legend.isEnabled = false
    }

    /**
     * Each coordinate becomes one bar at x = index. Every bar has the same height,
     * LineChartUtils.getDefaultMaxValue(9). The real yValue rides along as the entry's data and
     * appears only as the bar label. Example: a week where only the third day has 35.2 gives seven
     * equal bars, and only the third is labelled "35.2".
     */
    private fun showLineChart(
        barChart: CustomBarChart,
        coordinates: List<Coordinate>
    ) {
        val entityList: MutableList<BarEntry> = ArrayList()

        for (i in coordinates.indices) {
            entityList.add(BarEntry(i.toFloat(), LineChartUtils.getDefaultMaxValue(9), coordinates[i]))
        }

        val xAxis = barChart.xAxis
        // The week view gets 7 labels and the year view 12. The month view also gets 7, so not
        // every day is labelled.
        var labelCount = 7
        if (currentMode == 2) {
            labelCount = 12
        }
        xAxis.labelCount = labelCount
        // Maps an x position back to its coordinate label. Positions at or beyond the list size
        // get an empty label.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (value < coordinates.size) {
                    coordinates[value.toInt()].xValue
                } else ""
            }
        }

        val dataSet = CustomBarDataSet(entityList, " ")
        dataSet.setValueFormatter(object : ValueFormatter() {
            // Labels a bar with its stored yValue, not its drawn height. getFormattedValue turns 0
            // into an empty label, so days or months without a record show no number.
            override fun getBarLabel(barEntry: BarEntry): String {
                val coordinate = barEntry.data as Coordinate
                return getFormattedValue(coordinate.yValue.toFloat())
            }

            override fun getFormattedValue(value: Float): String {
                return if (value == 0f) {
                    ""
                } else {
                    value.toString()
                }
            }
        })
        dataSet.setColors(
            arrayListOf(
                resources.getColor(R.color.gray5),
                resources.getColor(R.color.progress_bar_color_1)
            )
        )

        dataSet.valueTextSize = 10f
        dataSet.isHighlightEnabled = true
        // Highlighting stays enabled, but alpha 0 means a tapped bar gets no visible overlay.
        dataSet.highLightAlpha = 0
        val data = BarData(dataSet)
        data.barWidth = 0.5f
        barChart.data = data

        barChart.invalidate()

        val m = Matrix()
        // More than 12 bars means a per-day month view of 28 to 31 bars. Scaling x by 2 fits about
        // half of them on screen and leaves the rest reachable by dragging. The animation runs
        // only in this case.
        if (coordinates.size > 12) {
            m.postScale(2f, 1f)
            barChart.viewPortHandler.refresh(m, barChart, false)
            barChart.animateY(500)
        }
    }

    /**
     * Runs on the main thread. endTime is treated as exclusive, which matches the day loops that
     * use it as the upper bound. So the header subtracts one day: a scope from the 1st to the 8th
     * shows the 1st to the 7th.
     */
    internal fun updateView(
        timeScope: DateUtils.TimeScope,
        data: List<CalfCircumference>?,
        min: CalfCircumference?,
        max: CalfCircumference?,
        coordinates: List<Coordinate>
    ) {
        val startTime = timeScope.startTime!!
        val endTime = timeScope.endTime!!

        requireView().findViewById<TextView>(R.id.time_scope_view).text =
            dateFormat.format(startTime) + "-" + dateFormat.format(endTime - 86400000L)

        // A null or empty list shows zeros in every field, and the charts below are still drawn
        // from the coordinates.
        if (data.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.day_view).text = "0"
            requireView().findViewById<TextView>(R.id.max_view).text = "0"
            requireView().findViewById<TextView>(R.id.min_view).text = "0"
            requireView().findViewById<TextView>(R.id.change_view).text = "0"
            requireView().findViewById<TextView>(R.id.range_view).text = "0%"
            requireView().findViewById<TextView>(R.id.day_average).text = "0"
        } else {
            // Assumes data is in time order: change is last minus first, range is change / first ×
            // 100, and day average is change / recorded days. Example: first 36.0, last 35.1 over
            // 3 recorded days gives -0.9, -2.50% and -0.3.
            val days = getRecordDays(data)
            val firstValue = data[0].value
            val lastValue = data[data.size - 1].value
            val dValue = lastValue - firstValue

            requireView().findViewById<TextView>(R.id.day_view).text = days.toString()
            // max and min are non-null whenever data is non-empty, because changeViewByData
            // computes them from the same list.
            requireView().findViewById<TextView>(R.id.max_view).text = String.format("%.1f", max!!.value)
            requireView().findViewById<TextView>(R.id.min_view).text = String.format("%.1f", min!!.value)
            requireView().findViewById<TextView>(R.id.change_view).text = String.format("%.1f", dValue)
            requireView().findViewById<TextView>(R.id.range_view).text = (String.format("%.2f", ((dValue / firstValue) * 100)).toString() + "%")
            requireView().findViewById<TextView>(R.id.day_average).text = String.format("%.1f", dValue / days)
        }

        // The coordinate count picks the chart: more than 12 uses monthBarChart and hides
        // barChart, otherwise the reverse.
        if (coordinates.size > 12) {
            requireView().findViewById<CustomBarChart>(R.id.month_barChart).visibility = View.VISIBLE
            requireView().findViewById<CustomBarChart>(R.id.barChart).visibility = View.GONE
            showLineChart(requireView().findViewById(R.id.month_barChart), coordinates)
        } else {
            requireView().findViewById<CustomBarChart>(R.id.month_barChart).visibility = View.GONE
            requireView().findViewById<CustomBarChart>(R.id.barChart).visibility = View.VISIBLE
            showLineChart(requireView().findViewById(R.id.barChart), coordinates)
        }
    }

    // Counts the days between the first and last record that have at least one record
    private fun getRecordDays(calfCircumferences: List<CalfCircumference>): Int {
        var count = 0
        // Truncates the first and last timestamps to local midnight by formatting and parsing
        // them, then walks one day (86400000 ms) at a time. A day counts once if any createdAt
        // falls in [day, day + 1 day). Example: records on the 1st at 09:00 and 20:00 and on the
        // 3rd at 08:00 check the 1st, 2nd and 3rd and return 2.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val startTime = sdf.format(Date(calfCircumferences[0].createdAt))
        val endTime = sdf.format(Date(calfCircumferences[calfCircumferences.size - 1].createdAt))
        for (i in sdf.parse(startTime)!!.time..sdf.parse(endTime)!!.time step 86400000L) {
            val start = i
            val end = i + 86400000L
            for (j in calfCircumferences.indices) {
                if (calfCircumferences[j].createdAt >= start
                    && calfCircumferences[j].createdAt < end) {
                    count++
                    break
                }
            }
        }
        return count
    }

    /**
     * Mode buttons reset the offset to 0 and update the top view. Arrow buttons only move the
     * offset. Every handled click, and any other id, ends in a reload. A null view throws.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.week_view -> {
                currentMode = 0
                currentTimeScopeNumber = 0
                requireView().findViewById<FigureTopChangeView>(R.id.top_date_change_view).updateView(0)
            }
            R.id.month_view -> {
                currentMode = 1
                currentTimeScopeNumber = 0
                requireView().findViewById<FigureTopChangeView>(R.id.top_date_change_view).updateView(1)
            }
            R.id.year_view -> {
                currentMode = 2
                currentTimeScopeNumber = 0
                requireView().findViewById<FigureTopChangeView>(R.id.top_date_change_view).updateView(2)
            }
            R.id.previous_time_button -> --currentTimeScopeNumber
            R.id.next_time_button -> ++currentTimeScopeNumber
        }
        changeViewByData()
    }

    /**
     * Reads currentMode and the offset once at launch, then does all queries on the IO dispatcher.
     * max and min stay null for an empty result. Year mode uses per-month coordinates; the other
     * modes use per-day ones.
     */
    internal fun changeViewByData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val timeScope = getTimeScope(currentMode)
            val calfCircumferences = getCalfCircumferencesForTime(timeScope)
            var max: CalfCircumference? = null
            var min: CalfCircumference? = null
            if (!calfCircumferences.isNullOrEmpty()) {
                max = Collections.max(calfCircumferences, comparator)
                min = Collections.min(calfCircumferences, comparator)
            }
            val coordinates = if (currentMode >= 2) {
                getMonthNewestCalfCircumferences(timeScope)
            } else {
                getDaysNewestCalfCircumferences(timeScope)
            }

            withContext(Dispatchers.Main) {
                // view is null once the fragment's view is gone, and in that case updateView's
                // requireView calls would throw, so the update is skipped.
                if (view != null) {
                    updateView(timeScope, calfCircumferences, min, max, coordinates)
                }
            }
        }
    }

    /**
     * Walks from the last day of the scope back to its start, one day per step, and asks the view
     * model for that day's newest record. A day without a record gets yValue 0.0. The list is
     * reversed so the oldest day comes first, labelled by day of month; a week scope gives 7
     * coordinates.
     */
    internal suspend fun getDaysNewestCalfCircumferences(timeScope: DateUtils.TimeScope): List<Coordinate> {
        val calfCircumferences: MutableList<Coordinate> = ArrayList()
        val startTime = timeScope.startTime!!
        val endTime = timeScope.endTime!!
        for (i in endTime - 86400000L downTo startTime step 86400000L) {
            val start = i
            val end = i + 86400000L
            val calfCircumference =
                figureViewModel.getNewsCalfCircumferenceByTime(userId, start, end)
            val coordinate = Coordinate(9, 0, dayFormat.format(start), 0.0)
            if (calfCircumference == null) {
                coordinate.yValue = 0.0
            } else {
                coordinate.yValue = calfCircumference.value
            }
            calfCircumferences.add(coordinate)
        }
        Collections.reverse(calfCircumferences)
        return calfCircumferences
    }

    internal suspend fun getMonthNewestCalfCircumferences(timeScope: DateUtils.TimeScope): List<Coordinate> {
        val calfCircumferences: MutableList<Coordinate> = ArrayList()
        // Builds 12 back-to-back month windows from the scope start. Each window's length is
        // DateUtils.getDaysByMonth(i, cal) days, and the next window starts where the previous one
        // ended. Labels are the month number followed by a suffix character.
        var startTime = timeScope.startTime!!
        val cal = Date(startTime)
        for (i in 1..12) {
            val endTime = startTime + 86400000L * DateUtils.getDaysByMonth(i, cal)
            val calfCircumference =
                figureViewModel.getNewsCalfCircumferenceByTime(userId, startTime, endTime)
            val coordinate =
                Coordinate(9, 0, i.toString() + "月", 0.0)
            if (calfCircumference == null) {
                coordinate.yValue = 0.0
            } else {
                coordinate.yValue = calfCircumference.value
            }
            calfCircumferences.add(coordinate)
            startTime = endTime
        }
        return calfCircumferences
    }

    /**
     * Throws if the scope or either of its times is null. The nullable result is handled by
     * changeViewByData's isNullOrEmpty checks.
     */
    internal suspend fun getCalfCircumferencesForTime(timeScope: DateUtils.TimeScope?): List<CalfCircumference>? {
        val startTime = timeScope!!.startTime!!
        val endTime = timeScope.endTime!!
        return figureViewModel.getCalfCircumferencesForTime(userId, startTime, endTime)
    }

    /**
     * Unknown modes map to null, and the trailing !! turns that into a NullPointerException.
     */
    internal fun getTimeScope(currentMode: Int): DateUtils.TimeScope {
        return when (currentMode) {
            0 -> {
                DateUtils.getWeekTimeScope(currentTimeScopeNumber)
            }
            1 -> {
                DateUtils.getMonthTimeScope(currentTimeScopeNumber)
            }
            2 -> {
                DateUtils.getYearTimeScope(currentTimeScopeNumber)
            }
            else -> {
                null
            }
        }!!
    }

}
