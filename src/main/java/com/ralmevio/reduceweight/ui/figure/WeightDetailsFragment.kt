/*
 * Shows one user's weight records as a bar chart and summary figures over a week, month or year
 * window that the user can page backward and forward through. Clicks on the mode and arrow views
 * change currentMode and currentTimeScopeNumber, and each change calls changeViewByData. That
 * method queries the view model on the IO dispatcher and then hands the results to updateView on
 * the main thread. updateView fills in the text figures and picks one of two charts: barChart for
 * 12 or fewer points, monthBarChart for more.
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
import com.ralmevio.reduceweight.databinding.FragmentWeightDetailsBinding
import com.ralmevio.reduceweight.ui.add.AddHeightFragment
import com.ralmevio.reduceweight.ui.base.BaseFragment
import com.ralmevio.reduceweight.util.DateUtils
import com.ralmevio.reduceweight.util.IntentExtras
import com.ralmevio.reduceweight.util.LineChartUtils
import com.ralmevio.reduceweight.vo.Coordinate
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.widget.CustomBarChart
import com.ralmevio.reduceweight.widget.CustomBarDataSet
import com.ralmevio.reduceweight.widget.FigureTopChangeView
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WeightDetailsFragment() : BaseFragment(), View.OnClickListener {

    /** userId goes in the arguments, so the fragment that the system rebuilds keeps it. */
    constructor(userId: Int) : this() {
        arguments = bundleOf(IntentExtras.CHOOSE_USER_ID_KEY to userId)
    }

    /**
     * Read from the arguments on every access, so requireArguments throws if the fragment was
     * built with the no-argument constructor and given no bundle.
     */
    private val userId get() = requireArguments().getInt(IntentExtras.CHOOSE_USER_ID_KEY)

    private var _binding: FragmentWeightDetailsBinding? = null
    /**
     * Throws if used while _binding is null, so it is only valid between onCreateView and the
     * view's teardown.
     */
    private val binding: FragmentWeightDetailsBinding get() = _binding!!

    /**
     * 0, 1 and 2 select the week, month and year scopes in getTimeScope; any other value makes
     * getTimeScope throw.
     */
    private var currentMode = 0
    /**
     * Offset from the current period passed to DateUtils; the arrow buttons move it by one, and
     * choosing a mode resets it to 0.
     */
    private var currentTimeScopeNumber = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built lazily through the injected factory, so viewModelFactory must be injected before the
     * first query in changeViewByData touches this.
     */
    private val figureViewModel: FigureViewModel by viewModels { viewModelFactory }
    private var simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
    private val yTitle = "体重(kg)"
    private val simpleDateFormat1 = SimpleDateFormat("dd")
    /**
     * Orders records by value only, for Collections.max and Collections.min; ties compare as
     * equal.
     */
    private val comparator: Comparator<CurrentWeight> = object : Comparator<CurrentWeight> {
        override fun compare(o1: CurrentWeight, o2: CurrentWeight): Int {
            val comparatorValue = when {
                o1.value - o2.value < 0 -> -1
                o1.value - o2.value > 0 -> 1
                else -> 0
            }
            return comparatorValue
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWeightDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Listeners and chart styling are set up before the first load, so the data that arrives is
     * drawn on charts that are already configured.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            initView()
            initLineChart(barChart)
            initLineChart(monthBarChart)
            topDateChangeView.updateView(currentMode)
            changeViewByData()
        }
    }

    private fun initView() {
        requireView().findViewById<TextView>(R.id.week_view).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.month_view).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.year_view).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.previous_time_button).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.next_time_button).setOnClickListener(this)
        val changeTitleView = requireView().findViewById<TextView>(R.id.change_title_view)
        changeTitleView.text = "体重变化"
        val maxTitleView = requireView().findViewById<TextView>(R.id.max_title_view)
        maxTitleView.text = "最高体重"
        val minTitleView = requireView().findViewById<TextView>(R.id.min_title_view)
        minTitleView.text = "最低体重"
        // The dialog's completion callback reloads the current window, so a newly added weight
        // appears without changing the mode or the offset.
        requireView().findViewById<TextView>(R.id.add_weight).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                val addHeightFragment = AddHeightFragment.newInstance()
                addHeightFragment.setTitle("新增体重")
                addHeightFragment.setFigureType(2)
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
     * Applies the same styling to both charts: both y axes and the legend are hidden, and the left
     * axis minimum is fixed at 0 so bars rise from zero.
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
        axisLeft.setDrawAxisLine(false)
        axisLeft.isEnabled = false
        axisRight.isEnabled = false
        axisLeft.axisMinimum = 0f
        barChart.setTouchEnabled(true)
        barChart.setDragEnabled(true)
        barChart.setDrawGridBackground(false)
        val legend = barChart.legend
        legend.isEnabled = false
    }

    private fun showLineChart(
        barChart: CustomBarChart,
        coordinates: List<Coordinate>
    ) {
        // Every bar gets the same height from LineChartUtils.getDefaultMaxValue(2); the real
        // weight travels as the entry's Coordinate data and is read back in getBarLabel.
        val values = ArrayList<BarEntry>()
        for (index in 0 until coordinates.size) {
            values.add(
                BarEntry(index.toFloat(), LineChartUtils.getDefaultMaxValue(2), coordinates[index])
            )
        }
        val xAxis = barChart.xAxis
        // Year mode shows 12 month labels; the other modes use 7.
        xAxis.labelCount = if (currentMode == 2) 12 else 7
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Maps the x index back to its Coordinate label; positions past the end get an
                // empty label.
                return if (value < coordinates.size) {
                    coordinates[value.toInt()].xValue
                } else {
                    ""
                }
            }
        }
        val nowWeight = CustomBarDataSet(values, " ")
        nowWeight.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // A value of 0 marks a period with no record, so its label is left blank instead
                // of showing "0.0".
                return if (value == 0f) {
                    ""
                } else {
                    value.toString()
                }
            }

            override fun getBarLabel(barEntry: BarEntry): String {
                val yValue = (barEntry.data as Coordinate).yValue
                return this.getFormattedValue(yValue.toFloat())
            }
        }
        nowWeight.setColors(
            arrayListOf(
                resources.getColor(R.color.gray5),
                resources.getColor(R.color.progress_bar_color_1)
            )
        )
        nowWeight.valueTextSize = 10f
        nowWeight.isHighlightEnabled = true
        nowWeight.setHighLightAlpha(0)
        val barData = BarData(nowWeight)
        barData.barWidth = 0.5f
        barChart.data = barData
        barChart.invalidate()
        val matrix = Matrix()
        // Past 12 points the viewport is zoomed 2x horizontally, so only part of the bars is shown
        // at once and dragging scrolls through the rest.
        if (coordinates.size > 12) {
            matrix.postScale(2f, 1f)
            barChart.viewPortHandler.refresh(
                matrix,
                barChart,
                false
            )
            barChart.animateY(500)
        }
    }

    private fun updateView(
        timeScope: DateUtils.TimeScope,
        data: List<CurrentWeight>?,
        min: CurrentWeight?,
        max: CurrentWeight?,
        coordinates: List<Coordinate>
    ) {
        val timeScopeView = requireView().findViewById<TextView>(R.id.time_scope_view)
        // The end shown is one day before endTime, which fits an end bound that falls on the
        // midnight after the last day shown.
        timeScopeView.text = "${
            simpleDateFormat.format(timeScope.startTime!!)
        }-${simpleDateFormat.format(timeScope.endTime!! - 24 * 60 * 60 * 1000)}"
        // The empty branch never touches min or max, which changeViewByData leaves null when there
        // are no records.
        if (data.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.day_view).text = "0"
            requireView().findViewById<TextView>(R.id.max_view).text = "0"
            requireView().findViewById<TextView>(R.id.min_view).text = "0"
            requireView().findViewById<TextView>(R.id.change_view).text = "0"
            requireView().findViewById<TextView>(R.id.range_view).text = "0%"
            requireView().findViewById<TextView>(R.id.day_average).text = "0"
        } else {
            val recordDays = getRecordDays(data)
            requireView().findViewById<TextView>(R.id.day_view).text = recordDays.toString()
            requireView().findViewById<TextView>(R.id.max_view).text =
                String.format("%.1f", max!!.value)
            requireView().findViewById<TextView>(R.id.min_view).text =
                String.format("%.1f", min!!.value)
            // Change is the last element minus the first, so it depends on the order of the list
            // returned by getCurrentWeightsByTime. For example, first 80.0 and last 78.0 give -2.0
            // and a range of -2.50%; over 4 recorded days the daily average is -0.5.
            val change = data[data.size - 1].value - data[0].value
            requireView().findViewById<TextView>(R.id.change_view).text =
                String.format("%.1f", change)
            requireView().findViewById<TextView>(R.id.range_view).text =
                String.format("%.2f", (change / data[0].value) * 100) + "%"
            requireView().findViewById<TextView>(R.id.day_average).text =
                String.format("%.1f", change / recordDays)
        }

        // More than 12 points selects monthBarChart and hides barChart; otherwise the reverse.
        // Only one chart is visible at a time.
        if (coordinates.size > 12) {
            requireView().findViewById<CustomBarChart>(R.id.month_barChart).visibility =
                View.VISIBLE
            requireView().findViewById<CustomBarChart>(R.id.barChart).visibility =
                View.GONE
            showLineChart(
                requireView().findViewById(R.id.month_barChart),
                coordinates
            )
        } else {
            requireView().findViewById<CustomBarChart>(R.id.month_barChart).visibility =
                View.GONE
            requireView().findViewById<CustomBarChart>(R.id.barChart).visibility =
                View.VISIBLE

            showLineChart(
                requireView().findViewById(R.id.barChart),
                coordinates
            )
        }
    }

    /**
     * Counts the distinct calendar days that have at least one record. The first and last
     * createdAt are cut back to midnight by formatting and reparsing them in the default time
     * zone, and the method then walks one day at a time between them. For example, records on day
     * 1 at 08:00 and 20:00 and on day 3 at 07:00 walk days 1 to 3 and give 2.
     */
    private fun getRecordDays(currentWeights: List<CurrentWeight>): Int {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val startTimeString = simpleDateFormat.format(Date(currentWeights[0].createdAt))
        val endTimeString =
            simpleDateFormat.format(Date(currentWeights[currentWeights.size - 1].createdAt))
        val startTime = simpleDateFormat.parse(startTimeString).time
        val endTime = simpleDateFormat.parse(endTimeString).time
        var recordDays = 0
        for (time in startTime..endTime step 1000 * 60 * 60 * 24) {
            for (k in currentWeights.indices) {
                // The break stops at the first record found in a day, so several records on one
                // day still count once.
                if (currentWeights[k].createdAt >= time && currentWeights[k].createdAt < time + (1000 * 60 * 60 * 24)) {
                    recordDays++
                    break
                }
            }
        }
        return recordDays
    }

    /**
     * Every click, including one on the mode that is already selected, ends in a reload through
     * changeViewByData.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.week_view -> {
                currentMode = 0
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
            R.id.next_time_button -> {
                currentTimeScopeNumber++
            }
            // The offset has no bound here; DateUtils receives whatever value the arrow clicks
            // produce.
            R.id.previous_time_button -> currentTimeScopeNumber--
        }
        changeViewByData()
    }

    private fun changeViewByData() {
        // The steps run one after another in this coroutine: scope, raw records, extremes, chart
        // points, then the UI update.
        lifecycleScope.launch(Dispatchers.IO) {
            val timeScope = getTimeScope(currentMode)
            val currentWeights = getCurrentWeightsForTime(timeScope)
            var max: CurrentWeight? = null
            var min: CurrentWeight? = null
            // max and min stay null for an empty or null result, which matches the empty branch in
            // updateView.
            if (!currentWeights.isNullOrEmpty()) {
                max = java.util.Collections.max(currentWeights, comparator)
                min = java.util.Collections.min(currentWeights, comparator)
            }
            // Year mode gets 12 monthly points; the week and month modes get one point per day.
            val coordinates =
                if (currentMode >= 2) getMonthNewestCurrentWeights(timeScope)
                else getDaysNewestCurrentWeights(timeScope)
            withContext(Dispatchers.Main) {
                // The view can be gone by the time the queries finish, so the UI is updated only
                // while it still exists.
                if (view != null) updateView(
                    timeScope,
                    currentWeights,
                    min, max,
                    coordinates
                )
            }
        }
    }

    /**
     * Walks backward from endTime in one-day steps, and each step queries the half-open range [t -
     * oneDay, t). A day with no record gets yValue 0. The loop stops at startTime + oneDay, so a
     * scope seven days long yields seven points.
     */
    private suspend fun getDaysNewestCurrentWeights(timeScope: DateUtils.TimeScope): MutableList<Coordinate> {
        val coordinates = ArrayList<Coordinate>()
        val oneDay = 1000L * 60 * 60 * 24
        for (threeTime in timeScope.endTime!! downTo (timeScope.startTime!! + oneDay) step oneDay) {
            val newestCurrentWeightByTime = figureViewModel.getNewestCurrentWeightByTime(
                userId, threeTime - oneDay, threeTime
            )
            val coordinate =
                Coordinate(2, 0, simpleDateFormat1.format(threeTime - oneDay), 0.0)
            if (newestCurrentWeightByTime == null) {
                coordinate.yValue = 0.0
            } else {
                coordinate.yValue = newestCurrentWeightByTime.value
            }
            coordinates.add(coordinate)
        }
        // Points were collected newest first; reversing them puts them in chronological order for
        // the x axis.
        coordinates.reverse()
        return coordinates
    }

    /**
     * Builds 12 consecutive ranges, starting at the scope start and advancing by each range's
     * length. Each length is the day count from DateUtils.getDaysByMonth(month, time) in
     * milliseconds, and time always stays at the original start.
     */
    private suspend fun getMonthNewestCurrentWeights(timeScope: DateUtils.TimeScope): MutableList<Coordinate> {
        var startTime = timeScope.startTime!!
        val time = Date(startTime)
        val coordinates = ArrayList<Coordinate>()
        for (month in 1..12) {
            val monthTime = 24L * 60 * 60 * 1000 * DateUtils.getDaysByMonth(
                month,
                time
            )
            val newestCurrentWeightByTime =
                figureViewModel.getNewestCurrentWeightByTime(
                    userId, startTime, startTime + monthTime
                )
            // Month labels come from the loop counter 1 to 12, not from the dates queried.
            val coordinate = Coordinate(2, 0, "${month}月", 0.0)
            if (newestCurrentWeightByTime == null) {
                coordinate.yValue = 0.0
            } else {
                coordinate.yValue = newestCurrentWeightByTime.value
            }
            startTime += monthTime
            coordinates.add(coordinate)
        }
        return coordinates
    }

    private suspend fun getCurrentWeightsForTime(timeScope: DateUtils.TimeScope): List<CurrentWeight> {
        return figureViewModel.getCurrentWeightsByTime(
            userId, timeScope.startTime!!, timeScope.endTime!!
        )
    }

    /**
     * A mode other than 0, 1 or 2 falls to null, and the !! then throws.
     */
    private fun getTimeScope(currentMode: Int): DateUtils.TimeScope {
        val timeScope = when (currentMode) {
            0 -> DateUtils.getWeekTimeScope(currentTimeScopeNumber)
            1 -> DateUtils.getMonthTimeScope(currentTimeScopeNumber)
            2 -> DateUtils.getYearTimeScope(currentTimeScopeNumber)
            else -> null
        }
        return timeScope!!
    }
}
