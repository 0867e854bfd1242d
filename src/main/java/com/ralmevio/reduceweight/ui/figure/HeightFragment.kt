/*
 * Shows one user's height records for a week, month or year period as summary figures and a bar
 * chart. Clicks on the mode tabs or the previous/next buttons change currentMode and
 * currentTimeScopeNumber, and then changeViewByData reloads. That reload runs on the IO
 * dispatcher: it gets the period from DateUtils, fetches the heights and per-slot newest values
 * through FigureViewModel, and finds the min and max. Back on the main thread, updateView fills
 * the text views and sends the Coordinates to one of two bar charts. Both charts must be set up by
 * initLineChart before showLineChart gives them data.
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
import com.ralmevio.reduceweight.databinding.FragmentHeightBinding
import com.ralmevio.reduceweight.ui.add.AddHeightFragment
import com.ralmevio.reduceweight.ui.base.BaseFragment
import com.ralmevio.reduceweight.util.DateUtils
import com.ralmevio.reduceweight.util.IntentExtras
import com.ralmevio.reduceweight.util.LineChartUtils
import com.ralmevio.reduceweight.vo.Coordinate
import com.ralmevio.reduceweight.vo.Height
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
 * The primary no-argument constructor is what the system uses when it rebuilds the fragment, so
 * all per-instance input has to come from arguments.
 */
class HeightFragment() : BaseFragment(), View.OnClickListener {

    /** userId goes in the arguments, so the fragment that the system rebuilds keeps it. */
    constructor(userId: Int) : this() {
        arguments = bundleOf(IntentExtras.CHOOSE_USER_ID_KEY to userId)
    }

    /**
     * Read from arguments on every access; requireArguments throws if the fragment was built
     * without arguments, and Bundle.getInt gives 0 when the key is absent.
     */
    private val userId get() = requireArguments().getInt(IntentExtras.CHOOSE_USER_ID_KEY)

    private var _binding: FragmentHeightBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView has set _binding.
     */
    private val binding get() = checkNotNull(_binding)

    // 0 = week, 1 = month, 2 = year
    internal var currentMode = 0
    /**
     * Offset of the shown period from the current one, passed to the DateUtils getters (for
     * example -1 for the previous week); switching mode resets it to 0.
     */
    private var currentTimeScopeNumber = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, which happens inside the loading coroutine, so
     * viewModelFactory must already be injected by then.
     */
    private val figureViewModel: FigureViewModel by viewModels { viewModelFactory }

    private var simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
    private val yTitle = "身高(cm)"
    /**
     * Day-of-month pattern used for the x-axis labels of the daily bars.
     */
    private val simpleDateFormat1 = SimpleDateFormat("dd")
    /**
     * Orders heights by value using the sign of their difference, for Collections.max and min in
     * changeViewByData.
     */
    private val comparator: Comparator<Height> = object : Comparator<Height> {
        override fun compare(h1: Height, h2: Height): Int {
            return if (h1.value - h2.value < 0) {
                -1
            } else if (h1.value - h2.value > 0) {
                1
            } else {
                0
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHeightBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        // Listeners and titles are set first, and changeViewByData runs last, so both charts are
        // configured before any data reaches them.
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

        requireView().findViewById<TextView>(R.id.change_title_view).text = "身高变化"
        requireView().findViewById<TextView>(R.id.max_title_view).text = "最高身高"
        requireView().findViewById<TextView>(R.id.min_title_view).text = "最低身高"

        // Opens AddHeightFragment as a dialog; its completion callback reloads the current period
        // so the new record shows up.
        requireView().findViewById<TextView>(R.id.add_height).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                requireActivity().let {
                    val fragment = AddHeightFragment.newInstance().apply {
                        setTitle("新增身高")
                        setFigureType(3)
                        setOnCompleteListener(object : AddHeightFragment.OnCompleteListener {
                            override fun onComplete() {
                                changeViewByData()
                            }
                        })
                    }
                    fragment.show(it.supportFragmentManager, "add")
                }
            }
        })
    }

    /**
     * Hides the description, legend, both y axes and the grid lines, leaving only the bottom x
     * axis; the left-axis minimum of 0 makes bars start at zero.
     */
    private fun initLineChart(barChart: CustomBarChart) {
        val description = Description()
        description.isEnabled = false
        barChart.description = description
        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        val leftAxis = barChart.getAxisLeft()
        val rightAxis = barChart.getAxisRight()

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
        val legend = barChart.legend
        legend.isEnabled = false
    }

    private fun showLineChart(barChart: CustomBarChart, coordinates: List<Coordinate>) {
        val values = ArrayList<BarEntry>()
        for (i in coordinates.indices) {
            // Every bar gets the same height from LineChartUtils.getDefaultMaxValue, so bar size
            // does not encode the value; the Coordinate attached as entry data supplies the label
            // instead.
            values.add(BarEntry(i.toFloat(), LineChartUtils.getDefaultMaxValue(3), coordinates[i]))
        }
        val xAxis = barChart.xAxis
        // Year mode shows one label per month (12); the other modes ask for 7.
        val labelCount = if (currentMode == 2) 12 else 7
        xAxis.setLabelCount(labelCount)
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // value.toInt() truncates the axis position to an index, and positions past the
                // last coordinate get an empty label.
                return if (value < coordinates.size) {
                    coordinates[value.toInt()].xValue
                } else ""
            }
        }
        val dataSet = CustomBarDataSet(values, " ")
        dataSet.valueFormatter = object : ValueFormatter() {
            // Bar labels come from the attached Coordinate's yValue; a yValue of 0 gives an empty
            // label, so slots without a record show no number.
            override fun getBarLabel(barEntry: BarEntry): String {
                val coordinate: Coordinate = barEntry.data as Coordinate
                return getFormattedValue(coordinate.yValue.toFloat())
            }

            override fun getFormattedValue(value: Float): String {
                return if (value == 0f) {
                    ""
                } else value.toString()
            }
        }

        dataSet.colors = arrayListOf(resources.getColor(R.color.gray5), resources.getColor(R.color.progress_bar_color_1))
        dataSet.valueTextSize = 10f
        dataSet.isHighlightEnabled = true
        // Highlighting stays enabled, but alpha 0 makes the highlight overlay invisible.
        dataSet.highLightAlpha = 0
        val data = BarData(dataSet)
        data.barWidth = 0.5f
        barChart.data = data
        barChart.invalidate()
        val matrix = Matrix()
        // Only the month view has more than 12 bars (one per day). Scaling x by 2 fits about half
        // of them on screen, and the user drags to see the rest.
        if (coordinates.size > 12) {
            matrix.postScale(2f, 1f)
            barChart.viewPortHandler.refresh(matrix, barChart, false)
            barChart.animateY(500)
        }
    }

    internal fun updateView(
            timeScope: DateUtils.TimeScope,
            data: List<Height>,
            min: Height?,
            max: Height?,
            coordinates: List<Coordinate>,
    ) {
        // Both bounds must be set; checkNotNull throws IllegalStateException otherwise.
        val startTime = checkNotNull(timeScope.startTime)
        val endTime = checkNotNull(timeScope.endTime)
        // The end of the scope is exclusive, so the last shown day is one day earlier
        requireView().findViewById<TextView>(R.id.time_scope_view).text = simpleDateFormat.format(startTime) + "-" + simpleDateFormat.format(endTime - 24 * 60 * 60 * 1000)
        // max and min are non-null here because changeViewByData computes them whenever data is
        // non-empty. Change is last minus first in list order. For example, 170.0 then 171.5 over
        // 2 record days gives change 1.5, range 1.5/170*100 = 0.88% and a daily average of 0.75,
        // shown as 0.8.
        if (data.isNotEmpty()) {
            val recordDays = getRecordDays(data)
            requireView().findViewById<TextView>(R.id.day_view).text = recordDays.toString()
            requireView().findViewById<TextView>(R.id.max_view).text = String.format("%.1f", checkNotNull(max).value)
            requireView().findViewById<TextView>(R.id.min_view).text = String.format("%.1f", checkNotNull(min).value)
            val change = data[data.size - 1].value - data[0].value
            requireView().findViewById<TextView>(R.id.change_view).text = String.format("%.1f", change)
            val rangePercent = String.format("%.2f", change / data[0].value * 100)
            requireView().findViewById<TextView>(R.id.range_view).text = "$rangePercent%"
            requireView().findViewById<TextView>(R.id.day_average).text = String.format("%.1f", change / recordDays)
        } else {
            requireView().findViewById<TextView>(R.id.day_view).text = "0"
            requireView().findViewById<TextView>(R.id.max_view).text = "0"
            requireView().findViewById<TextView>(R.id.min_view).text = "0"
            requireView().findViewById<TextView>(R.id.change_view).text = "0"
            requireView().findViewById<TextView>(R.id.range_view).text = "0%"
            requireView().findViewById<TextView>(R.id.day_average).text = "0"
        }
        // More than 12 coordinates selects the separate month chart, which showLineChart also
        // zooms.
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

    /**
     * Counts calendar days that have at least one record. The first and last timestamps are cut to
     * midnight by formatting and reparsing, and then each 24-hour step from first to last day is
     * checked against every record. Example: records on day 1 at 09:00 and day 3 at 20:00 check 3
     * days and count 2. The method expects a non-empty list with the earliest record first and the
     * latest last.
     */
    private fun getRecordDays(heights: List<Height>): Int {
        val day = 86400000L
        var count = 0
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val start = simpleDateFormat.format(Date(heights[0].createdAt))
        val end = simpleDateFormat.format(Date(heights[heights.size - 1].createdAt))
        val startTime = simpleDateFormat.parse(start)!!.time
        val endTime = simpleDateFormat.parse(end)!!.time
        for (i in startTime..endTime step day) {
            for (element in heights) {
                if (element.createdAt >= i && element.createdAt < i + day) {
                    count++
                    break
                }
            }
        }
        return count
    }

    /**
     * Previous/next shift the period offset within the current mode; the mode tabs reset the
     * offset and update the top switch view. Every click ends with a reload.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.previous_time_button -> {
                currentTimeScopeNumber--
            }
            R.id.next_time_button -> {
                currentTimeScopeNumber++
            }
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
        }
        changeViewByData()
    }

    internal fun changeViewByData() {
        // Loading runs off the main thread, and lifecycleScope cancels it when the fragment is
        // destroyed. The view can be gone before the main-thread step runs, hence the null check
        // before updateView.
        lifecycleScope.launch(Dispatchers.IO) {
            val timeScope = getTimeScope(currentMode)
            val data: List<Height> = getHeightsForTime(timeScope)
            var max: Height? = null
            var min: Height? = null
            if (data.isNotEmpty()) {
                max = Collections.max(data, comparator)
                min = Collections.min(data, comparator)
            }
            val coordinates: List<Coordinate>
            // Year mode gets one coordinate per month; week and month modes get one per day.
            if (currentMode >= 2) {
                coordinates = getMonthNewestHeights(timeScope)
            } else {
                coordinates = getDaysNewestHeights(timeScope)
            }
            withContext(Dispatchers.Main) {
                if (view != null) updateView(timeScope, data, min, max, coordinates)
            }
        }
    }

    /**
     * Walks backwards from endTime in one-day steps and asks for the newest height in [i - day,
     * i); the label is that window's start day. If endTime is seven days after startTime, this
     * gives 7 coordinates. Days without a record get yValue 0.0.
     */
    internal suspend fun getDaysNewestHeights(timeScope: DateUtils.TimeScope): List<Coordinate> {
        val day = 86400000L
        val coordinates = ArrayList<Coordinate>()
        // Walk backwards day by day, then restore chronological order
        for (i in checkNotNull(timeScope.endTime) downTo checkNotNull(timeScope.startTime) + day step day) {
            val height: Height? = figureViewModel.getNewsHeightByTime(userId, i - day, i)
            val coordinate = Coordinate(3, 0, simpleDateFormat1.format(i - day), 0.0)
            coordinate.yValue = (height?.value ?: 0.0)
            coordinates.add(coordinate)
        }

        coordinates.reverse()
        return coordinates
    }

    /**
     * Builds 12 consecutive windows from startTime, each as many days long as
     * DateUtils.getDaysByMonth reports for that month number and the start date, labelled with the
     * month number followed by 月. Empty months get 0.0.
     */
    internal suspend fun getMonthNewestHeights(timeScope: DateUtils.TimeScope): List<Coordinate> {
        val day = 86400000
        var startTime = checkNotNull(timeScope.startTime)
        val date = Date(startTime)
        val coordinates = ArrayList<Coordinate>()
        var current = 1
        while (current <= 12) {
            // The day length is widened to Long before multiplying: 86400000 * 31 = 2678400000,
            // which would overflow Int.
            val dayShift = day.toLong() * DateUtils.getDaysByMonth(current, date)
            val height: Height? = figureViewModel.getNewsHeightByTime(userId, startTime, startTime + dayShift)
            val coordinate = Coordinate(3, 0, "${current}月", 0.0)
            coordinate.yValue = (if (height == null) 0.0 else height.value)
            coordinates.add(coordinate)
            startTime += dayShift
            current++
        }
        return coordinates
    }

    internal suspend fun getHeightsForTime(timeScope: DateUtils.TimeScope): List<Height> {
        val startTime = checkNotNull(timeScope.startTime)
        val endTime = checkNotNull(timeScope.endTime)
        return figureViewModel.getHeightsForTime(userId, startTime, endTime)
    }

    /**
     * Uses the shared currentTimeScopeNumber as the offset; any mode other than 0, 1 or 2 yields
     * null, and !! then throws NullPointerException.
     */
    internal fun getTimeScope(mode: Int): DateUtils.TimeScope {
        return when (mode) {
            0 -> DateUtils.getWeekTimeScope(currentTimeScopeNumber)
            1 -> DateUtils.getMonthTimeScope(currentTimeScopeNumber)
            2 -> DateUtils.getYearTimeScope(currentTimeScopeNumber)
            else -> null
        }!!
    }
}
