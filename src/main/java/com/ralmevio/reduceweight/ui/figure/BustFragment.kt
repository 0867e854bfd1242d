/*
 * Shows one user's bust measurements for a week, month or year window, as summary numbers plus a
 * bar chart. Tab and previous/next clicks change currentMode and currentTimeScopeNumber, then call
 * changeViewByData. It loads the records, min/max and per-day or per-month coordinates through
 * figureViewModel on the IO dispatcher. It then switches to the main thread and calls updateView,
 * which fills the text views and draws one of the two charts. Saving a new value in the
 * AddHeightFragment dialog triggers the same reload.
 */
package com.ralmevio.reduceweight.ui.figure

import android.annotation.SuppressLint
import android.graphics.Matrix
import android.os.Bundle
import android.util.Log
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
import com.ralmevio.reduceweight.databinding.FragmentBustBinding
import com.ralmevio.reduceweight.ui.add.AddHeightFragment
import com.ralmevio.reduceweight.ui.base.BaseFragment
import com.ralmevio.reduceweight.util.DateUtils
import com.ralmevio.reduceweight.util.IntentExtras
import com.ralmevio.reduceweight.util.LineChartUtils
import com.ralmevio.reduceweight.vo.Bust
import com.ralmevio.reduceweight.vo.Coordinate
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
 * The fragment is its own click listener for the three mode tabs and the previous/next buttons,
 * and all its view state lives in currentMode and currentTimeScopeNumber.
 */
class BustFragment() : BaseFragment(), View.OnClickListener {

    /** userId goes in the arguments, so the fragment that the system rebuilds keeps it. */
    constructor(userId: Int) : this() {
        arguments = bundleOf(IntentExtras.CHOOSE_USER_ID_KEY to userId)
    }

    /**
     * Read from the arguments on every access. requireArguments throws if the fragment was built
     * with the empty constructor and never given arguments.
     */
    private val userId get() = requireArguments().getInt(IntentExtras.CHOOSE_USER_ID_KEY)

    private var _binding: FragmentBustBinding? = null

    /**
     * Must be injected before figureViewModel is first read; that first read happens inside the
     * coroutine started by changeViewByData.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val figureViewModel: FigureViewModel by viewModels { viewModelFactory }

    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentBustBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        // Listeners and chart styling are set before the first load, so the first updateView draws
        // onto configured charts; currentMode is still 0 (week) here.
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
        requireView().findViewById<FrameLayout>(R.id.previous_time_button)
                .setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.next_time_button).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.change_title_view).text = "胸围变化"
        requireView().findViewById<TextView>(R.id.max_title_view).text = "最高胸围"
        requireView().findViewById<TextView>(R.id.min_title_view).text = "最低胸围"

        requireView().findViewById<TextView>(R.id.add_bust).setOnClickListener {
            val addHeightFragment = AddHeightFragment.newInstance()
            addHeightFragment.setTitle("新增胸围")
            // 4 is the same figure type this file passes to Coordinate and
            // LineChartUtils.getDefaultMaxValue.
            addHeightFragment.setFigureType(4)
            addHeightFragment.setOnCompleteListener(object : AddHeightFragment.OnCompleteListener {
                override fun onComplete() {
                    // Reloads using the mode and offset that are current when the dialog
                    // completes.
                    changeViewByData()
                }
            })
            addHeightFragment.show(requireActivity().supportFragmentManager, "add")
        }
    }

    /**
     * Used only in updateView, which runs on the main thread.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")

    /**
     * Despite the name, this styles a bar chart. Both y axes are hidden, the left axis starts at 0
     * so bars rise from the baseline, and description and legend are off. Touch and drag stay on
     * so the horizontally scaled month chart can be scrolled.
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
        xAxis.textColor = resources.getColor(R.color.gray)
        //axis right
        rightAxis.setDrawGridLines(false)
        // axis left
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.isEnabled = false
        rightAxis.isEnabled = false
        barChart.setTouchEnabled(true)
        barChart.isDragEnabled = true
        leftAxis.axisMinimum = 0f
        barChart.setDrawGridBackground(false)
        val legend = barChart.legend
        legend.isEnabled = false
    }

    /**
     * Every bar gets the same height, getDefaultMaxValue(4), with its x set to the list index. The
     * measured value travels in the entry's data as the Coordinate and is only shown as the bar
     * label.
     */
    private fun showLineChart(barChart: CustomBarChart, coordinates: List<Coordinate>) {
        val maxEntries = ArrayList<BarEntry>()
        val dataSetSize = coordinates.size
        for (i in 0 until dataSetSize) {
            val barEntry = BarEntry(
                    i.toFloat(),
                    LineChartUtils.getDefaultMaxValue(4),
                    coordinates[i])
            maxEntries.add(barEntry)
        }
        val xAxis = barChart.xAxis
        // Year mode has one bar per month; week and month modes ask for 7 labels.
        xAxis.labelCount = if (currentMode == 2) 12 else 7
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Axis positions at or beyond the last index get an empty label.
                if (value < coordinates.size) {
                    return coordinates[value.toInt()].xValue
                }
                return ""
            }
        }
        val barDataSet = CustomBarDataSet(maxEntries, " ")
        //设置数值：包括柱中的值
        barDataSet.valueFormatter = object : ValueFormatter() {
            override fun getBarLabel(barEntry: BarEntry): String {
                // Uses the coordinate's yValue, not the entry's y, because the entry height is the
                // fixed default.
                val coordinate = barEntry.data as Coordinate
                return getFormattedValue(coordinate.yValue.toFloat())
            }

            override fun getFormattedValue(value: Float): String {
                // A 0 means no record in that window, so the label stays blank; 85.5 shows as
                // "85.5".
                return if (value == 0f) "" else value.toString()
            }
        }
        barDataSet.colors = arrayListOf(
                resources.getColor(R.color.gray5),
                resources.getColor(R.color.progress_bar_color_1))
        barDataSet.setValueTextSize(10f)
        barDataSet.isHighlightEnabled = true
        // Alpha 0 leaves a tapped bar looking unchanged.
        barDataSet.highLightAlpha = 0
        val data = BarData(barDataSet)
        //设置柱体宽
        data.setBarWidth(0.5f)
        barChart.data = data
        barChart.invalidate()
        val matrix = Matrix()
        // Only month mode produces more than 12 coordinates (one per day). Scaling x by 2 shows
        // about half of them, and the rest are reached by dragging.
        if (coordinates.size > 12) {
            // 缩放的比例
            matrix.postScale(2f, 1f);
            barChart.viewPortHandler.refresh(matrix, barChart, false);
            barChart.animateY(500);
        }
    }

    /**
     * Expects min and max to be non-null whenever the list is non-empty, which changeViewByData
     * guarantees.
     */
    @SuppressLint("SetTextI18n")
    internal fun updateView(
            timeScope: DateUtils.TimeScope,
            it: List<Bust>?,
            min: Bust?,
            max: Bust?,
            coordinates: List<Coordinate>,
    ) {
        // One day is subtracted from endTime, so a scope ending at the midnight after its last day
        // displays that last day as the end date.
        requireView().findViewById<TextView>(R.id.time_scope_view).text =
                simpleDateFormat.format(timeScope.startTime!!) +
                        "-" +
                        simpleDateFormat.format(timeScope.endTime!! - 24 * 60 * 60 * 1000)
        if (!it.isNullOrEmpty()) {
            // At least 1 for a non-empty list, since the first record always falls in the first
            // day counted, so the division below never divides by zero.
            val days = getRecordDays(it)
            requireView().findViewById<TextView>(R.id.day_view).text = days.toString()
            requireView().findViewById<TextView>(R.id.max_view).text =
                    String.format("%.1f", max!!.value)
            requireView().findViewById<TextView>(R.id.min_view).text =
                    String.format("%.1f", min!!.value)
            // Last minus first, so the list must be in time order. Example: first 90.0, last 88.5
            // over 3 recorded days gives change -1.5, range -1.5/90*100 = "-1.67%" and day average
            // "-0.5".
            val change = it[it.size - 1].value - it[0].value
            requireView().findViewById<TextView>(R.id.change_view).text =
                    String.format("%.1f", change)
            requireView().findViewById<TextView>(R.id.range_view).text =
                    String.format("%.2f", change / it[0].value * 100) + "%"
            requireView().findViewById<TextView>(R.id.day_average).text =
                    String.format("%.1f", change / days)
        } else {
            requireView().findViewById<TextView>(R.id.day_view).text = "0"
            requireView().findViewById<TextView>(R.id.max_view).text = "0"
            requireView().findViewById<TextView>(R.id.min_view).text = "0"
            requireView().findViewById<TextView>(R.id.change_view).text = "0"
            requireView().findViewById<TextView>(R.id.range_view).text = "0%"
            requireView().findViewById<TextView>(R.id.day_average).text = "0"
        }
        // Month mode (28 to 31 daily coordinates) uses the scrollable month chart; week (7) and
        // year (12) use the plain chart.
        if (coordinates.size > 12) {
            requireView().findViewById<CustomBarChart>(R.id.month_barChart).visibility =
                    View.VISIBLE
            requireView().findViewById<CustomBarChart>(R.id.barChart).visibility = View.GONE
            showLineChart(requireView().findViewById(R.id.month_barChart), coordinates)
        } else {
            requireView().findViewById<CustomBarChart>(R.id.month_barChart).visibility =
                    View.GONE
            requireView().findViewById<CustomBarChart>(R.id.barChart).visibility = View.VISIBLE
            showLineChart(requireView().findViewById(R.id.barChart), coordinates)
        }
    }

    /**
     * Counts the calendar days, from the first record's day through the last record's day, that
     * contain at least one record. Each day start comes from formatting to yyyy-MM-dd and parsing
     * back, which gives midnight in the default time zone. Example: records on the 1st, 1st and
     * 3rd give a 3-day range with 2 counted days.
     */
    private fun getRecordDays(busts: List<Bust>): Int {
        var days = 0
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val start = sdf.format(Date(busts[0].createdAt))
        val end = sdf.format(Date(busts[busts.size - 1].createdAt))
        for (cur in sdf.parse(start).time..sdf.parse(end).time step 86400000L) {
            for (bust in busts) {
                if (bust.createdAt >= cur && bust.createdAt < cur + 86400000) {
                    // The break stops a second record on the same day from counting twice.
                    days++
                    break
                }
            }
        }
        return days
    }


    /**
     * 0 is week, 1 is month and 2 is year, matching getTimeScope.
     */
    private var currentMode = 0

    /**
     * Window offset handed to DateUtils; next adds 1, previous subtracts 1, and any mode switch
     * resets it to 0.
     */
    private var currentTimeScopeNumber = 0

    override fun onClick(view: View?) {
        when (view!!.id) {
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
            R.id.next_time_button -> currentTimeScopeNumber++
            R.id.previous_time_button -> currentTimeScopeNumber--
        }
        // Runs after every click, including ids not matched above.
        changeViewByData()
    }

    internal fun changeViewByData() {
        // currentMode and currentTimeScopeNumber are read when the coroutine runs, not when it is
        // launched.
        lifecycleScope.launch(Dispatchers.IO) {
            val timeScope = getTimeScope(currentMode)
            val busts = getBustsForTime(timeScope)
            var min: Bust? = null
            var max: Bust? = null
            if (!busts.isNullOrEmpty()) {
                max = Collections.max(busts, comparator)
                min = Collections.min(busts, comparator)
            }
            // Year mode builds 12 monthly coordinates; week and month modes build one per day.
            val coordinates = if (currentMode >= 2) {
                getMonthNewestBusts(timeScope)
            } else {
                getDaysNewestBusts(timeScope)
            }
            // uithread
            withContext(Dispatchers.Main) {
                Log.e("999999", "bust minBust=$min...maxBust=$max")
                // lifecycleScope follows the fragment, not its view, so the view may already be
                // destroyed when loading ends; updateView is then skipped.
                if (view != null) updateView(timeScope, busts, min, max, coordinates)
            }
        }
    }

    /**
     * Two-digit day of month, used as the x label in week and month modes.
     */
    private val dayFormat = SimpleDateFormat("dd")
    internal suspend fun getDaysNewestBusts(timeScope: DateUtils.TimeScope)
            : List<Coordinate> {
        val coordinates = ArrayList<Coordinate>()
        val bustByDay = 86400000L
        val endTime = timeScope.endTime!!
        val startTime = timeScope.startTime!!
        // Walks backward one day at a time, and each window is [cur - 1 day, cur). The last step
        // has cur = startTime + 1 day, so the earliest window starts at startTime. A 7-day scope
        // yields 7 coordinates.
        for (cur in endTime downTo startTime + bustByDay step bustByDay) {
            val startOfDay = cur - bustByDay
            val newsBust = figureViewModel.getNewsBustByTime(userId, startOfDay, cur)
            val coordinate = Coordinate(4, 0,
                    dayFormat.format(startOfDay), 0.0)
            if (newsBust == null) {
                coordinate.yValue = 0.0
            } else {
                coordinate.yValue = newsBust.value
            }
            coordinates.add(coordinate)
        }
        // Puts the coordinates into chronological order for the chart.
        coordinates.reverse()
        return coordinates
    }

    internal suspend fun getMonthNewestBusts(timeScope: DateUtils.TimeScope)
            : List<Coordinate> {
        val startTime = timeScope.startTime!!
        val date = Date(startTime)
        val coordinates: MutableList<Coordinate> =
                ArrayList()
        var startOfMonth = startTime
        // Twelve back-to-back windows starting at startTime, each as long as
        // DateUtils.getDaysByMonth(i, date) days. For example, a 31-day month spans 31 *
        // 86,400,000 = 2,678,400,000 ms.
        for (i in 1..12) {
            val days: Int
            val coordinate: Coordinate
            //1月到12月：今年的月份的不同天数
            days = DateUtils.getDaysByMonth(i, date)
            val instant = days * 86400000L
            val bust =
                    figureViewModel.getNewsBustByTime(userId, startOfMonth, startOfMonth + instant)
            coordinate = Coordinate(4, 0, "${i}月",
                    0.0
            )
            if (bust == null) {
                coordinate.yValue = 0.0
            } else {
                coordinate.yValue = bust.value
            }
            coordinates.add(coordinate)
            // Moves to the end of this window so the next month's window abuts it.
            startOfMonth += instant
        }
        return coordinates
    }


    internal suspend fun getBustsForTime(timeScope: DateUtils.TimeScope?): List<Bust>? {
        // Both scope bounds must be non-null; the records returned are what updateView and the
        // min/max search work on.
        return figureViewModel.getBustsForTime(userId, timeScope!!.startTime!!, timeScope.endTime!!)
    }

    private val xTag_year = arrayOf("1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月",
            "9月", "10月", "11月", "12月")

    private val yTitle = "胸围(cm)"

    /**
     * Orders records by value alone; used only to pick the min and max records.
     */
    private var comparator: Comparator<Bust> = object : Comparator<Bust> {
        override fun compare(lhs: Bust?, rhs: Bust?): Int {
            return if (lhs!!.value < rhs!!.value) -1 else if (lhs.value > rhs.value) 1 else 0
        }
    }

    /**
     * The parameter shadows the field of the same name. Any mode other than 0 to 2 maps to null,
     * and the !! then throws a NullPointerException.
     */
    internal fun getTimeScope(currentMode: Int): DateUtils.TimeScope {
        return when (currentMode) {
            0 -> DateUtils.getWeekTimeScope(currentTimeScopeNumber)
            1 -> DateUtils.getMonthTimeScope(currentTimeScopeNumber)
            2 -> DateUtils.getYearTimeScope(currentTimeScopeNumber)
            else -> null
        }!!
    }
}
