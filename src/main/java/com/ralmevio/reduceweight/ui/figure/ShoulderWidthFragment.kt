/*
 * Shows one user's shoulder-width readings for a week, month or year: summary numbers (days
 * recorded, highest, lowest, change, percentage change, daily average) and a bar chart holding the
 * newest reading per day or per month. Clicks on the mode tabs and on the previous and next
 * buttons update currentMode and currentTimeScopeNumber, then call changeViewByData. That method
 * reads the data through FigureViewModel on the IO dispatcher, then switches to the main thread to
 * call updateView. updateView fills the text views and draws one of the two charts. Both loading
 * paths read the two fields when they run, so a click must set those fields before it reloads.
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
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.FragmentShoulderWidthBinding
import com.ralmevio.reduceweight.ui.add.AddHeightFragment
import com.ralmevio.reduceweight.ui.base.BaseFragment
import com.ralmevio.reduceweight.util.DateUtils
import com.ralmevio.reduceweight.util.IntentExtras
import com.ralmevio.reduceweight.util.LineChartUtils
import com.ralmevio.reduceweight.vo.Coordinate
import com.ralmevio.reduceweight.vo.ShoulderWidth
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

/**
 * Shoulder-width statistics screen, and the one click handler for its period tabs and its previous
 * and next buttons.
 */
class ShoulderWidthFragment() : BaseFragment(), View.OnClickListener {

    /** userId goes in the arguments, so the fragment that the system rebuilds keeps it. */
    constructor(userId: Int) : this() {
        arguments = bundleOf(IntentExtras.CHOOSE_USER_ID_KEY to userId)
    }

    /**
     * requireArguments throws if the fragment was built without arguments, so only the userId
     * constructor or a system rebuild of it supplies this.
     */
    private val userId get() = requireArguments().getInt(IntentExtras.CHOOSE_USER_ID_KEY)

    /**
     * Must be set before figureViewModel is first read, because the viewModels delegate builds the
     * view model with this factory on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val figureViewModel: FigureViewModel by viewModels { viewModelFactory }
    /**
     * 0 is week, 1 is month and 2 is year, matching the tabs in onClick and the branches in
     * getTimeScope; 2 also picks monthly buckets and 12 axis labels.
     */
    private var currentMode = 0
    /**
     * Period offset passed to DateUtils. Previous subtracts one and next adds one, and any tab
     * click resets it to 0.
     */
    private var currentTimeScopeNumber = 0
    private var _binding: FragmentShoulderWidthBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    private val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
    private val yTitle = "肩宽(cm)"
    /**
     * Day-of-month pattern used for the labels under the daily bars.
     */
    private val simpleDateFormat1 = SimpleDateFormat("dd")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShoulderWidthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView looks views up through requireView, which only works once onCreateView has
        // returned, so it runs here.
        initView()
        // Both charts get the same setup, and updateView later shows only one of them.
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

        requireView().findViewById<TextView>(R.id.change_title_view).text = "肩宽变化"
        requireView().findViewById<TextView>(R.id.max_title_view).text = "最高肩宽"
        requireView().findViewById<TextView>(R.id.min_title_view).text = "最低肩宽"

        // Opens the add dialog, and reloads the current period when the dialog reports completion
        // so a new reading shows at once.
        requireView().findViewById<TextView>(R.id.add_shoulder_width)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val dialog = AddHeightFragment.newInstance()
                    dialog.setTitle("新增" + "肩宽")
                    // 8 is the shoulder width figure type
                    dialog.setFigureType(8)
                    dialog.setOnCompleteListener(object : AddHeightFragment.OnCompleteListener {
                        override fun onComplete() {
                            changeViewByData()
                        }
                    })

                    dialog.show(requireActivity().supportFragmentManager, "add")
                }
            })
    }

    /**
     * Configures a bar chart: no description or legend, no y axes or grid lines, gray x labels
     * along the bottom, and a left axis that starts at 0 so bars rise from zero.
     */
    private fun initLineChart(barChart: CustomBarChart) {
        val description = Description()
        description.isEnabled = false
        barChart.description = description
        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        val axisLeft = barChart.axisLeft
        val axisRight = barChart.axisRight
        xAxis.setDrawGridLines(false)
        xAxis.textColor = resources.getColor(R.color.gray)
        axisRight.setDrawGridLines(false)
        axisLeft.setDrawGridLines(false)
        axisLeft.isEnabled = false
        axisLeft.setDrawAxisLine(false)
        axisRight.isEnabled = false
        axisLeft.axisMinimum = 0f
        barChart.setTouchEnabled(true)
        barChart.setDragEnabled(true)
        barChart.setDrawGridBackground(false)
        val legend: Legend = barChart.legend
        legend.isEnabled = false
    }

    private fun showLineChart(
        barChart: CustomBarChart,
        coordinates: MutableList<Coordinate>
    ) {
        // One bar per coordinate at x = index. Every bar gets the same height from
        // LineChartUtils.getDefaultMaxValue(8), and the real reading travels in the entry's data
        // for the label.
        val values = ArrayList<BarEntry>()
        for (i in coordinates.indices) {
            values.add(
                BarEntry(
                    i.toFloat(),
                    LineChartUtils.getDefaultMaxValue(8),
                    coordinates[i]
                )
            )
        }
        val xAxis = barChart.xAxis
        // Year mode labels all 12 months, while the daily views ask for 7 labels.
        val labelCount = if (currentMode == 2) 12 else 7
        xAxis.setLabelCount(labelCount)

        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Maps a bar's x index back to its coordinate label. An index at or past the end
                // gives an empty label, for example 7.0 with 7 coordinates.
                return if (value < coordinates.size) {
                    coordinates[value.toInt()].xValue
                } else {
                    ""
                }
            }
        }

        val set: CustomBarDataSet? = CustomBarDataSet(values, " ")
        set!!.valueFormatter = object : ValueFormatter() {
            override fun getBarLabel(barEntry: BarEntry): String {
                val coordinate = barEntry.data as Coordinate
                // A missing reading is stored as 0, which the formatter below turns into an empty
                // label so days without data show no number.
                return getFormattedValue(coordinate.yValue.toFloat())
            }

            // A value of 42.5 becomes "42.5" and 0 becomes an empty string.
            override fun getFormattedValue(value: Float): String =
                if (value == 0f) "" else value.toString()
        }

        set.colors = arrayListOf(
            resources.getColor(R.color.gray5),
            resources.getColor(R.color.progress_bar_color_1)
        )

        set.valueTextSize = 10f
        set.isHighlightEnabled = true
        // Highlighting stays on, but alpha 0 means a tap draws no visible overlay.
        set.highLightAlpha = 0

        val data = BarData(set)
        // Bars take half of the one-unit gap between indices.
        data.setBarWidth(0.5f)
        barChart.data = data
        barChart.invalidate()

        val matrix = Matrix()
        // With more than 12 bars the x scale doubles, so about half of them fit on screen, for
        // example 15 of 30, and the rest are reached by dragging. The animation also runs only in
        // this case.
        if (coordinates.size > 12) {
            matrix.postScale(2f, 1f)

            barChart.viewPortHandler.refresh(matrix, barChart, false)
            barChart.animateY(500)
        }
    }

    internal fun updateView(
        timeScope: DateUtils.TimeScope,
        shoulderWidths: List<ShoulderWidth>?,
        min: ShoulderWidth?,
        max: ShoulderWidth?,
        coordinates: MutableList<Coordinate>
    ) {
        // The end label subtracts one day because endTime closes the last daily bucket [endTime -
        // 1 day, endTime), so the header shows that last day and not the day after the period.
        requireView().findViewById<TextView>(R.id.time_scope_view).text =
            simpleDateFormat.format(timeScope.startTime!!) + "-" + simpleDateFormat.format(timeScope.endTime!! - 24 * 60 * 60 * 1000)
        // max and min were computed in changeViewByData from this same list, so they are non-null
        // whenever the list has items.
        if (!shoulderWidths.isNullOrEmpty()) {
            val dayNumber = getRecordDays(shoulderWidths)
            requireView().findViewById<TextView>(R.id.day_view).text = dayNumber.toString()
            requireView().findViewById<TextView>(R.id.max_view).text = String.format(
                "%.1f",
                max!!.value.toDouble()
            )
            requireView().findViewById<TextView>(R.id.min_view).text =
                String.format("%.1f", min!!.value.toDouble())

            // Change is last item minus first item by list position. For example, 40.0 then 41.0
            // gives 1.0, a range of 1.0 / 40.0 * 100 = 2.50%, and with 5 recorded days a daily
            // average of 0.2.
            val change: Double =
                shoulderWidths[shoulderWidths.size - 1].value - shoulderWidths[0].value
            requireView().findViewById<TextView>(R.id.change_view).text =
                String.format("%.1f", change)

            val rangeText = String.format("%.2f", change / shoulderWidths[0].value * 100) + "%"
            requireView().findViewById<TextView>(R.id.range_view).text = rangeText

            // The average divides by days that have a reading, not by the calendar days in the
            // period.
            requireView().findViewById<TextView>(R.id.day_average).text =
                String.format("%.1f", change / dayNumber)
        } else {
            // With no readings every figure shows zero.
            requireView().findViewById<TextView>(R.id.day_view).text = "0"
            requireView().findViewById<TextView>(R.id.max_view).text = "0"
            requireView().findViewById<TextView>(R.id.min_view).text = "0"
            requireView().findViewById<TextView>(R.id.change_view).text = "0"
            requireView().findViewById<TextView>(R.id.range_view).text = "0%"
            requireView().findViewById<TextView>(R.id.day_average).text = "0"
        }

        // Year mode always gives 12 coordinates, so only a daily range longer than 12 days uses
        // month_barChart with its scrolling zoom.
        if (coordinates.size > 12) {
            requireView().findViewById<CustomBarChart>(R.id.month_barChart).visibility =
                View.VISIBLE
            requireView().findViewById<CustomBarChart>(R.id.barChart).visibility = View.GONE
            showLineChart(requireView().findViewById(R.id.month_barChart), coordinates)
        } else {
            requireView().findViewById<CustomBarChart>(R.id.month_barChart).visibility = View.GONE
            requireView().findViewById<CustomBarChart>(R.id.barChart).visibility = View.VISIBLE
            showLineChart(requireView().findViewById(R.id.barChart), coordinates)
        }
    }

    /**
     * Counts calendar days that hold at least one reading, from the first reading's day to the
     * last one's. Formatting and then parsing yyyy-MM-dd cuts each timestamp to local midnight.
     * For example, readings Monday 09:00, Monday 20:00 and Wednesday 08:00 step through Monday,
     * Tuesday and Wednesday and give 2.
     */
    private fun getRecordDays(shoulderWidths: List<ShoulderWidth>): Int {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val startTimeString = simpleDateFormat.format(Date(shoulderWidths[0].createdAt))
        val endTimeString =
            simpleDateFormat.format(Date(shoulderWidths[shoulderWidths.size - 1].createdAt))
        val startTime = simpleDateFormat.parse(startTimeString)!!.time
        val endTime = simpleDateFormat.parse(endTimeString)!!.time
        var number = 0
        val timeInterval = 24 * 60 * 60 * 1000L
        for (i in startTime..endTime step timeInterval) {
            for (j in shoulderWidths.indices) {
                // The break makes a day with several readings count once.
                if (shoulderWidths[j].createdAt >= i && shoulderWidths[j].createdAt < i + timeInterval) {
                    number++
                    break
                }
            }
        }
        return number
    }

    override fun onClick(p0: View?) {
        when (p0!!.id) {
            R.id.week_view -> {
                currentMode = 0
                // A new mode starts again at the current period, and the header view is told which
                // tab is active.
                currentTimeScopeNumber = 0
                requireView().findViewById<FigureTopChangeView>(R.id.top_date_change_view)
                    .updateView(0)
            }
            R.id.month_view -> {
                currentMode = 1
                currentTimeScopeNumber = 0
                requireView().findViewById<FigureTopChangeView>(R.id.top_date_change_view)
                    .updateView(1)
            }
            R.id.year_view -> {
                currentMode = 2
                currentTimeScopeNumber = 0
                requireView().findViewById<FigureTopChangeView>(R.id.top_date_change_view)
                    .updateView(2)
            }
            R.id.previous_time_button -> {
                --currentTimeScopeNumber
            }
            R.id.next_time_button -> {
                ++currentTimeScopeNumber
            }
        }

        // Every handled click reloads, whether it changed the mode or the offset.
        changeViewByData()
    }

    internal fun changeViewByData() {
        // The database work runs off the main thread. lifecycleScope cancels the work when the
        // fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val timeScope = getTimeScope(currentMode)
            val shoulderWidths = getShoulderWidthsForTime(timeScope)
            val min: ShoulderWidth?
            val max: ShoulderWidth?
            if (!shoulderWidths.isNullOrEmpty()) {
                // Highest and lowest by value, using comparator.
                max = Collections.max(shoulderWidths, comparator)
                min = Collections.min(shoulderWidths, comparator)
            } else {
                max = null
                min = null
            }

            // Year mode groups readings into 12 monthly buckets, and the other modes use one
            // bucket per day.
            val coordinates = if (currentMode >= 2) {
                getMonthNewestShoulderWidths(timeScope)
            } else {
                getDaysNewestShoulderWidths(timeScope)
            }
            withContext(Dispatchers.Main) {
                // The view can be gone once loading ends, and updateView would then throw in
                // requireView, so the update is skipped.
                if (view != null) {
                    updateView(timeScope, shoulderWidths, min, max, coordinates)
                }
            }
        }
    }

    /**
     * Orders readings by the sign of their value difference: negative gives -1, positive gives 1
     * and equal gives 0.
     */
    internal var comparator: Comparator<ShoulderWidth> =
        Comparator { shoulderWidth1, shoulderWidth2 ->
            if (shoulderWidth1.value - shoulderWidth2.value < 0) {
                -1
            } else if (shoulderWidth1.value - shoulderWidth2.value > 0) {
                1
            } else {
                0
            }
        }

    /**
     * Builds one Coordinate per day of the scope, with the newest reading in [dayStart, dayEnd) as
     * yValue, or 0 when there is none. The loop stops at startTime + 1 day, so the earliest bucket
     * is [startTime, startTime + 1 day). A 7-day scope gives exactly 7 coordinates.
     */
    internal suspend fun getDaysNewestShoulderWidths(timeScope: DateUtils.TimeScope): MutableList<Coordinate> {
        val coordinates = mutableListOf<Coordinate>()
        val endTime = timeScope.endTime!!
        // Walk the days backwards from the end of the scope, then restore chronological order
        for (i in endTime downTo timeScope.startTime!! + 24 * 60 * 60 * 1000 step
            24 * 60 * 60 * 1000.toLong()
        ) {
            val dayStart = i - 24 * 60 * 60 * 1000
            val shoulderWidth =
                figureViewModel.getNewsShoulderWidthByTime(userId, dayStart, i)
            // 8 is the same figure type the add dialog uses, and the label is the day of month of
            // the bucket's start.
            val coordinate = Coordinate(
                8, 0,
                simpleDateFormat1.format(dayStart), 0.0
            )
            if (shoulderWidth == null) {
                coordinate.yValue = 0.0
            } else {
                coordinate.yValue = shoulderWidth.value
            }

            coordinates.add(coordinate)
        }

        // The list was filled newest first, and reversing it puts the first day at index 0, to
        // match the x order of the bars.
        coordinates.reverse()
        return coordinates
    }

    /**
     * Builds 12 monthly Coordinates labelled "1月" through "12月". Each takes the newest reading in
     * a window that starts at the scope start and is as many days long as DateUtils.getDaysByMonth
     * reports for month i of that date's year.
     */
    internal suspend fun getMonthNewestShoulderWidths(timeScope: DateUtils.TimeScope): MutableList<Coordinate> {
        var startTime = timeScope.startTime!!
        val date = Date(startTime)
        val coordinates = mutableListOf<Coordinate>()
        for (i in 1..12) {
            val days = DateUtils.getDaysByMonth(i, date)
            val shoulderWidth = figureViewModel.getNewsShoulderWidthByTime(
                userId, startTime,
                startTime + 24 * 60 * 60 * 1000L * days
            )
            val coordinate =
                Coordinate(8, 0, "$i" + "月", 0.0)
            if (shoulderWidth == null) {
                coordinate.yValue = 0.0
            } else {
                coordinate.yValue = shoulderWidth.value
            }

            coordinates.add(coordinate)

            // Moves the window forward by the month just used, so each window starts where the one
            // before ended. For example, a 31-day first month puts the second window 31 days after
            // startTime.
            startTime += 24 * 60 * 60 * 1000L * days
        }

        return coordinates
    }

    /**
     * Returns every reading in [startTime, endTime) as the view model provides it. A null result
     * is treated like an empty list by the callers.
     */
    internal suspend fun getShoulderWidthsForTime(timeScope: DateUtils.TimeScope): List<ShoulderWidth>? {
        val startTime = timeScope.startTime!!
        val endTime = timeScope.endTime!!
        return figureViewModel.getShoulderWidthsForTime(userId, startTime, endTime)
    }

    /**
     * Picks the DateUtils scope for the mode at the current offset. Any mode other than 0, 1 or 2
     * leaves timeScope null, and the final !! then throws NullPointerException.
     */
    internal fun getTimeScope(currentMode: Int): DateUtils.TimeScope {
        var timeScope: DateUtils.TimeScope? = null
        when (currentMode) {
            0 -> timeScope = DateUtils.getWeekTimeScope(currentTimeScopeNumber)
            1 -> timeScope = DateUtils.getMonthTimeScope(currentTimeScopeNumber)
            2 -> timeScope = DateUtils.getYearTimeScope(currentTimeScopeNumber)
        }

        return timeScope!!
    }
}
