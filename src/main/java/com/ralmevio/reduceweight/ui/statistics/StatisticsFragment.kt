/*
 * Shows a user's weight statistics: current, goal and start weights as proportional bars with a
 * completion percentage, a BMI readout, a bar chart of one weight per day over a week, and a bar
 * chart of the newest body measurements. onCreateView reads the user id and display unit from
 * default shared preferences and fixes the week scope. onViewCreated then sets up both charts and
 * starts three LiveData observations, and each observation redraws its own part whenever new data
 * arrives. Both charts carry their real values in Coordinate objects attached to bars of equal
 * height.
 */
package com.ralmevio.reduceweight.ui.statistics

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.FragmentStatisticsBinding
import com.ralmevio.reduceweight.ui.base.BaseFragment
import com.ralmevio.reduceweight.ui.bmi.BmiActivity
import com.ralmevio.reduceweight.ui.figure.FigureActivity
import com.ralmevio.reduceweight.ui.home.WeightDetailsActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.DateUtils
import com.ralmevio.reduceweight.util.UnitUtils
import com.ralmevio.reduceweight.vo.Coordinate
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.FigureItem
import com.ralmevio.reduceweight.vo.UserItem
import com.ralmevio.reduceweight.widget.BmiProgressView
import com.ralmevio.reduceweight.widget.CustomBarDataSet
import com.ralmevio.reduceweight.widget.CustomMarkView
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max

class StatisticsFragment : BaseFragment() {

    lateinit var binding: FragmentStatisticsBinding

    /**
     * Week range used both for the query and for the chart days. It is set in onCreateView and
     * later read with !!, so it must exist before any observer runs.
     */
    private var timeScope: DateUtils.TimeScope? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The lazy delegate builds the view model with viewModelFactory on first access, which happens
     * in onViewCreated, so the factory has to be injected by then.
     */
    private val statisticsViewModel: StatisticsViewModel by viewModels {
        viewModelFactory
    }

    /**
     * The fallback of 1 applies until onCreateView reads checkUserId. The value is passed to every
     * query and to the BMI screen.
     */
    private var userId: Int = 1
    private var dateFormat = SimpleDateFormat("yyyy年MM月dd日")
    private var monthDayFormat = SimpleDateFormat("MM月dd日")
    /**
     * Two-digit day of month, used to build each bar's x-axis label.
     */
    private val dayFormat = SimpleDateFormat("dd")

    /**
     * Display unit name and factor. The defaults are replaced in onCreateView from the
     * unit_check_key preference, and every shown weight is divided by weightUnitValue.
     */
    private var weightUnitName = "千克"
    private var weightUnitValue = 1000.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ColorUtils.setStatusBarColor(requireActivity())
        // These preferences are read on each view creation, so a rebuilt view picks up the current
        // user and unit.
        userId = PreferenceManager.getDefaultSharedPreferences(requireContext()).getInt(
            "checkUserId", 1
        )

        // 从设置获取默认的单位
        val defaultUnit =
            PreferenceManager.getDefaultSharedPreferences(requireContext()).getInt("unit_check_key", 0)
        val unit = UnitUtils.getUnit(defaultUnit)
        weightUnitName = unit.cnName
        weightUnitValue = unit.value


        // The scope must exist before onViewCreated, because the week query and the chart both
        // dereference its start and end with !!.
        timeScope = DateUtils.getWeekTimeScope(0)
        binding = FragmentStatisticsBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 获取当前日期
        val date = dateFormat.format(Date())
        // The title's date is fixed when the view is created and does not update later.
        binding.statisticsTitleView.text = "${date}的体重统计"

        val weightBarChart = requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.barChart)!!
        // Both charts get the same static setup here. Their data is set later by showLineChart,
        // once the observers deliver.
        initLineChart(weightBarChart)

        val figureBarChart = requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.figure_barChart)!!
        initLineChart(figureBarChart)

        // 查询数据
        initData()
        initSleepData()
    }

    /**
     * 初始化相关数据
     */
    private fun initData() {
        // The three observations are independent. Each is tied to viewLifecycleOwner, so updates
        // stop when the view is destroyed and resume with the next view.
        observeCurrentWeightsForWeek()
        observeNewestFigureData()
        observeUserItem()
    }

    private fun observeUserItem() {
        statisticsViewModel.observeUserItemById(userId)
            .observe(viewLifecycleOwner, object : Observer<UserItem> {
                override fun onChanged(userItem: UserItem) {
                    // Each stored weight carries its own unit, so it is multiplied by that unit's
                    // value and divided by the display unit's value. For example, 150 stored in a
                    // unit with value 500 shows as 75.0 when weightUnitValue is 1000.
                    val newestCurrentWeight =
                        userItem.currentWeight * UnitUtils.getUnit(userItem.currentWeightUnit).value / weightUnitValue
                    val newestGoalWeight =
                        userItem.goalWeight * UnitUtils.getUnit(userItem.goalWeightUnit).value / weightUnitValue
                    val newestStartWeight =
                        userItem.startWeight * UnitUtils.getUnit(userItem.startWeightUnit).value / weightUnitValue
                    // A height of 0 is replaced by 170.0, so the BMI division below never divides
                    // by zero.
                    var height = userItem.height
                    if (height == 0.0) {
                        height = 170.0
                    }
                    // BMI divides by a fixed 1000 instead of weightUnitValue, so it does not
                    // change with the display unit. Height squared is divided by 10000, which
                    // scales height down by 100 before squaring. A scaled weight of 68 with height
                    // 170 gives 68 / 2.89 ≈ 23.5.
                    val bmi = userItem.currentWeight * UnitUtils.getUnit(userItem.currentWeightUnit).value / 1000 /
                            ((height * height) / (100 * 100))

                    showCurrentWeightStatistics(
                        newestCurrentWeight,
                        newestGoalWeight,
                        newestStartWeight
                    )
                    showBmiStatistics(bmi)
                }
            })
    }

    /**
     * 查询最近一周的体重
     */
    private fun observeCurrentWeightsForWeek() {
        // Every list emitted for the range redraws the whole week chart and its max, min and count
        // texts.
        statisticsViewModel.observeCurrentWeightsByIdAndTime(
            userId,
            timeScope!!.startTime!!,
            timeScope!!.endTime!!
        )
            .observe(viewLifecycleOwner, object : Observer<List<CurrentWeight>> {
                override fun onChanged(it: List<CurrentWeight>) {
                    showWeightLineChartStatistics(it)
                }
            })
    }

    private fun observeNewestFigureData() {
        // Each emitted FigureItem replaces the whole measurement chart.
        statisticsViewModel.observeFiguresById(userId)
            .observe(viewLifecycleOwner, object : Observer<FigureItem> {
                override fun onChanged(figureItem: FigureItem) {
                    showFigureLineChartStatistics(figureItem)
                }
            })
    }

    /* ============================================== CURRENT WEIGHT =================================================== */

    private fun showCurrentWeightStatistics(
        newestCurrentWeight: Double,
        newestGoalWeight: Double,
        newestStartWeight: Double
    ) {
        // These layout params are fetched once and changed inside the posted runnables. They are
        // then assigned back so that the views request a new layout.
        val currentWeightLayoutParams =
            requireView().findViewById<View>(R.id.current_weight_progress_view).layoutParams
        val goalWeightLayoutParams =
            requireView().findViewById<View>(R.id.goal_weight_progress_view).layoutParams
        val startWeightLayoutParams =
            requireView().findViewById<View>(R.id.start_weight_progress_view).layoutParams

        // 设置progressBar的文字
        requireView().findViewById<TextView>(R.id.current_weight_view).text =
            "%.1f".format(newestCurrentWeight) + weightUnitName
        requireView().findViewById<TextView>(R.id.goal_weight_view).text =
            "%.1f".format(newestGoalWeight) + weightUnitName
        requireView().findViewById<TextView>(R.id.start_weight_view).text =
            "%.1f".format(newestStartWeight) + weightUnitName
        requireView().findViewById<TextView>(R.id.weight_complete_view).text =
            calCompletion(newestStartWeight, newestCurrentWeight, newestGoalWeight)

        // The largest weight takes the full width of its group, and the other two bars are scaled
        // against it. Ties go to the first matching branch, in the order current, goal, start.
        val maxValue = max(
            max(newestCurrentWeight, newestStartWeight),
            newestGoalWeight
        )
        // 以最大值占满宽度，其余progressBar按比例计算长度
        if (maxValue == newestCurrentWeight) {
            // post defers the work until after layout, so the group's measured width is known when
            // it is read. With current 80, goal 60, start 70 and a width of 600, the bars get 600,
            // 450 and 525.
            requireView().findViewById<LinearLayout>(R.id.current_weight_progress_group).post(object : Runnable {
                override fun run() {
                    val width =
                        requireView().findViewById<LinearLayout>(R.id.current_weight_progress_group).width
                    currentWeightLayoutParams.width = width
                    requireView().findViewById<View>(R.id.current_weight_progress_view).layoutParams =
                        currentWeightLayoutParams

                    goalWeightLayoutParams.width =
                        (newestGoalWeight / newestCurrentWeight * width).toInt()
                    requireView().findViewById<View>(R.id.goal_weight_progress_view).layoutParams =
                        goalWeightLayoutParams

                    startWeightLayoutParams.width =
                        (newestStartWeight / newestCurrentWeight * width).toInt()
                    requireView().findViewById<View>(R.id.start_weight_progress_view).layoutParams =
                        startWeightLayoutParams
                }
            })
        } else if (maxValue == newestGoalWeight) {
            // Same scaling, with the goal weight as the full-width reference and the goal group's
            // width.
            requireView().findViewById<LinearLayout>(R.id.goal_weight_progress_group).post(object : Runnable {
                override fun run() {
                    val width =
                        requireView().findViewById<LinearLayout>(R.id.goal_weight_progress_group).width
                    goalWeightLayoutParams.width = width
                    requireView().findViewById<View>(R.id.goal_weight_progress_view).layoutParams =
                        goalWeightLayoutParams

                    currentWeightLayoutParams.width =
                        (newestCurrentWeight / newestGoalWeight * width).toInt()
                    requireView().findViewById<View>(R.id.current_weight_progress_view).layoutParams =
                        currentWeightLayoutParams

                    startWeightLayoutParams.width =
                        (newestStartWeight / newestGoalWeight * width).toInt()
                    requireView().findViewById<View>(R.id.start_weight_progress_view).layoutParams =
                        startWeightLayoutParams
                }
            })
        } else if (maxValue == newestStartWeight) {
            // Same scaling, with the start weight as the full-width reference and the start
            // group's width.
            requireView().findViewById<LinearLayout>(R.id.start_weight_progress_group).post(object : Runnable {
                override fun run() {
                    val width =
                        requireView().findViewById<LinearLayout>(R.id.start_weight_progress_group).width
                    startWeightLayoutParams.width = width
                    requireView().findViewById<View>(R.id.start_weight_progress_view).layoutParams =
                        startWeightLayoutParams

                    goalWeightLayoutParams.width =
                        (newestGoalWeight / newestStartWeight * width).toInt()
                    requireView().findViewById<View>(R.id.goal_weight_progress_view).layoutParams =
                        goalWeightLayoutParams

                    currentWeightLayoutParams.width =
                        (newestCurrentWeight / newestStartWeight * width).toInt()
                    requireView().findViewById<View>(R.id.current_weight_progress_view).layoutParams =
                        currentWeightLayoutParams
                }
            })
        }
    }

    /**
     * 当前体重完成相关
     * caution: 需要判断方向为增肌还是减重
     */
    private fun calCompletion(startWeight: Double, currentWeight: Double, goalWeight: Double):String {
        // Completion is the share of the distance from start to goal already covered, clamped to
        // 0% and 100%. The direction of the goal decides which side counts as done.
        return when {
            // Gaining case: start 60, goal 70 and current 65 give (65 - 60) / (70 - 60) * 100 =
            // 50.0%.
            startWeight < goalWeight -> {
                if (currentWeight >= goalWeight) {
                    return "100%"
                }
                if (currentWeight <= startWeight) {
                    return "0%"
                }
                return "%.1f%%".format((currentWeight - startWeight) / (goalWeight - startWeight) * 100)
            }
            // Losing case: start 80, goal 70 and current 76 give (80 - 76) / (80 - 70) * 100 =
            // 40.0%. Reaching or passing the goal gives 100%.
            startWeight > goalWeight -> {
                if (currentWeight <= goalWeight) {
                    return "100%"
                }
                if (currentWeight >= startWeight) {
                    return "0%"
                }
                return "%.1f%%".format((startWeight - currentWeight) / (startWeight - goalWeight) * 100)
            }
            else -> {
                if (currentWeight == goalWeight) {
                    return "100%"
                }
                if (currentWeight >= goalWeight * 2) {
                    return "0%"
                }

                return "%.1f%%".format(
                    (1 - abs(currentWeight - goalWeight) / goalWeight) * 100
                )
            }
        }

    }

    /* ============================================== BMI =================================================== */
    private fun showBmiStatistics(bmi: Double) {
        // The listener is set again on every user update. The BMI screen receives the same
        // checkUserId that the queries use.
        requireView().findViewById<TextView>(R.id.bmi_details_button)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val it = Intent(requireActivity(), BmiActivity::class.java)
                    it.putExtra("checkUserId", userId)
                    startActivity(it)
                }
            })

        requireView().findViewById<TextView>(R.id.bmi_value_view).text = "%.1f".format(bmi)
        // The progress widget gets the unrounded BMI, while the text above shows one decimal.
        requireView().findViewById<BmiProgressView>(R.id.bmi_progress).setBmi(bmi)
    }

    private fun initSleepData() {

    }

    /* ============================================== WEIGHT_LINECHART =================================================== */

    private fun initLineChart(barChart: BarChart) {

        // Shared static setup for both bar charts: no description, legend, grid lines or visible y
        // axes, and scaling turned off.
        val description = Description()
        description.isEnabled = false
        barChart.description = description
        barChart.setScaleEnabled(false)

        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.textColor = resources.getColor(R.color.gray)

        val rightAxis = barChart.axisRight
        rightAxis.setDrawGridLines(false)

        val leftAxis = barChart.axisLeft
        leftAxis.setDrawGridLines(false)
        leftAxis.textColor = resources.getColor(R.color.gray)
        leftAxis.setDrawAxisLine(false)
        rightAxis.isEnabled = false
        leftAxis.isEnabled = false
        // Bars grow from 0 even though both y axes are hidden.
        leftAxis.axisMinimum = 0f

        barChart.setDrawGridBackground(false)

        val legend = barChart.legend
        legend.isEnabled = false
    }

    private fun showWeightLineChartStatistics(currentWeights: List<CurrentWeight>) {
        // Each emission replaces the previous click listener with a new one.
        requireView().findViewById<TextView>(R.id.weight_details_button)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val it = Intent(requireActivity(), WeightDetailsActivity::class.java)
                    startActivity(it)
                }
            })

        // The loop below treats endTime as exclusive, so one day of 86400000 ms is subtracted to
        // show the last day actually included.
        val weekTimeScopeText =
            "${monthDayFormat.format(timeScope!!.startTime)}-${monthDayFormat.format(
                timeScope!!.endTime!! - 86400000L
            )}"
        // With no records, both extremes show 未记录 and the count is 0. The chart is still drawn,
        // with every day left empty.
        if (currentWeights.isEmpty()) {
            requireView().findViewById<TextView>(R.id.weight_max_view).text = "未记录"
            requireView().findViewById<TextView>(R.id.weight_min_view).text = "未记录"
            requireView().findViewById<TextView>(R.id.weight_times_view).text =
                Html.fromHtml(getWeightRecordTimesSummary(0))
        } else {
            // Max and min compare the values converted to the display unit, so records stored in
            // different units are compared alike.
            val inDisplayUnit = compareBy<CurrentWeight> { UnitUtils.convertByUnit(it, weightUnitValue) }
            val maxWeight = Collections.max(currentWeights, inDisplayUnit)
            val minWeight = Collections.min(currentWeights, inDisplayUnit)
            requireView().findViewById<TextView>(R.id.weight_max_view).text =
                "%.1f".format(maxWeight.value * UnitUtils.getUnit(maxWeight.unit).value / weightUnitValue) + weightUnitName
            requireView().findViewById<TextView>(R.id.weight_min_view).text =
                "%.1f".format(minWeight.value * UnitUtils.getUnit(minWeight.unit).value / weightUnitValue) + weightUnitName
            requireView().findViewById<TextView>(R.id.weight_times_view).text =
                Html.fromHtml(getWeightRecordTimesSummary(currentWeights.size))
        }

        val coordinates = getNewestWeightsCoordinate(currentWeights)
        requireView().findViewById<TextView>(R.id.time_scope_view).text =
            Html.fromHtml(getTimeScopeSummary(weekTimeScopeText))
        // false means the weight chart gets no marker view.
        showLineChart(coordinates, requireView().findViewById(R.id.barChart), false)
    }

    private fun showFigureLineChartStatistics(figureItem: FigureItem) {
        requireView().findViewById<TextView>(R.id.figure_details_button)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val it = Intent(requireActivity(), FigureActivity::class.java)
                    startActivity(it)
                }
            })

        val coordinates = getFiguresCoordinate(figureItem)
        // true means the figure chart gets a marker view.
        showLineChart(coordinates, requireView().findViewById(R.id.figure_barChart), true)
    }

    private fun getTimeScopeSummary(weekScopeText: String): String {
        // The red font tag is rendered by Html.fromHtml where this string is used.
        return "在<font color='#ff0000'>$weekScopeText</font>这周内"
    }

    private fun getWeightRecordTimesSummary(num: Int): String {
        return "您共计记录<font color='#ff0000'>$num</font>次体重"
    }

    private fun getSleepRecordTimeSummary(date: String): String {
        return "您于<font color='#ff0000'>$date</font>开始睡眠"
    }

    private fun getSleepRecordNumSummary(num: Int): String {
        return "共计进入<font color='#ff0000'>$num</font>次睡眠"
    }

    /**
     * 七天之内的x和y坐标
     * @param weights 七天之内的weight实体类
     * @return List<Coordinate>
     */
    private fun getNewestWeightsCoordinate(weights: List<CurrentWeight>): List<Coordinate> {
        val coordinates = ArrayList<Coordinate>()
        // i steps backward from endTime one day at a time and stops at startTime plus one day.
        // Each step covers the half-open day [i - one day, i), and the earliest such day starts at
        // startTime, so a seven-day scope yields seven coordinates.
        for (i in timeScope!!.endTime!! downTo timeScope!!.startTime!! + 86400000L step 86400000L) {
            val time = i - 86400000L
            // Each day starts with yValue 0.0, which the bar label formatter shows as empty when
            // no record falls in that day.
            val coordinate = Coordinate(2, time, "${dayFormat.format(time)}日", 0.0)
            if (!weights.isEmpty()) {
                // The scan runs from the last index and breaks on the first match. When a day
                // holds several records, the one latest in list order is shown.
                for (j in weights.indices.reversed()) {
                    if (weights[j].createdAt < i && weights[j].createdAt >= time) {
                        val format =
                            "%.1f".format(Locale.ROOT, weights[j].value * UnitUtils.getUnit(weights[j].unit).value / weightUnitValue)
                        // The value is rounded to one decimal through the "%.1f" string before
                        // becoming the bar label, so the label matches the text shown elsewhere. A
                        // day with no record keeps yValue 0, which the label formatter renders as
                        // empty.
                        coordinate.yValue = format.toDouble()
                        break
                    }
                }
            }
            coordinates.add(coordinate)
        }
        // The loop built the days newest first. Reversing puts them in chronological order for
        // bars drawn left to right.
        coordinates.reverse()
        return coordinates
    }

    private fun getFiguresCoordinate(figureItem: FigureItem): List<Coordinate> {
        val coordinates = ArrayList<Coordinate>()
        // All measurements share one timestamp taken at call time. A missing measurement becomes
        // 0.0, which shows as an empty label.
        val createdTime = System.currentTimeMillis()
        coordinates.add(Coordinate(3, createdTime, "身高", figureItem.height ?: 0.0))
        coordinates.add(Coordinate(4, createdTime, "胸围", figureItem.bust ?: 0.0))
        coordinates.add(Coordinate(5, createdTime, "腰围", figureItem.waist ?: 0.0))
        coordinates.add(Coordinate(6, createdTime, "臀围", figureItem.hipline ?: 0.0))
        coordinates.add(Coordinate(8, createdTime, "肩宽", figureItem.shoulderWidth ?: 0.0))
        coordinates.add(Coordinate(7, createdTime, "上臂围", figureItem.upperArm ?: 0.0))
        coordinates.add(Coordinate(9, createdTime, "小腿围", figureItem.calfCircumference ?: 0.0))
        coordinates.add(Coordinate(10, createdTime, "大腿围", figureItem.thighCircumference ?: 0.0))

        return coordinates
    }

    private fun showLineChart(
        coordinates: List<Coordinate>,
        barChart: BarChart,
        needHighLight: Boolean
    ) {
        // Every bar gets the same height of 100f, and the real value rides along as the entry's
        // Coordinate data. Bars therefore never differ in height, and only the label shows the
        // value.
        val barEntries: ArrayList<BarEntry> = ArrayList()
        coordinates.forEachIndexed { index, coordinate ->
            val barEntry = BarEntry(index.toFloat(), 100f, coordinate)
            barEntries.add(barEntry)
        }

        val xAisx = barChart.xAxis
        // One label per coordinate. The formatter maps an x position back to its coordinate's
        // xValue, and positions at or past the list size get an empty label.
        xAisx.labelCount = coordinates.size
        xAisx.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String? {
                if (value < coordinates.size) {
                    return coordinates[value.toInt()].xValue
                }
                return ""
            }
        }

        val barDataSet = CustomBarDataSet(barEntries, " ")
        barDataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Zero means no value, so it gets no label. Other values print with
                // Float.toString.
                if (value == 0f) {
                    return ""
                }
                return value.toString()
            }

            // The label is read from the Coordinate, not from the bar's fixed 100f height.
            override fun getBarLabel(barEntry: BarEntry): String {
                val coordinate = barEntry.data as Coordinate
                return getFormattedValue(coordinate.yValue.toFloat())
            }
        }
        barDataSet.setColors(
            arrayListOf(
                resources.getColor(R.color.gray5),
                resources.getColor(R.color.progress_bar_color_1)
            )
        )
        barDataSet.valueTextSize = 10f
        barDataSet.isHighlightEnabled = true
        // An alpha of 0 keeps a tapped bar from being visibly tinted, while selecting it still
        // reaches the listener below.
        barDataSet.highLightAlpha = 0

        val barData = BarData(barDataSet)
        barData.barWidth = 0.5f
        barChart.data = barData

        if (needHighLight) {
            // The marker starts hidden, and chartView ties it to this chart.
            val markView =
                CustomMarkView(requireContext(), R.layout.custom_mark_view_layout)
            barChart.marker = markView
            markView.chartView = barChart
            markView.visibility = View.GONE
        }

        // Every entry built above carries a Coordinate as its data, so the cast holds for any bar
        // that is selected.
        barChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                if (e == null) {
                    return
                }
                val coordinate = e.data as Coordinate
                showCoordinateDetails(coordinate)
            }

            override fun onNothingSelected() {}

        })
        // invalidate redraws the chart with the data set above.
        barChart.invalidate()
    }

    private fun showCoordinateDetails(coordinate: Coordinate) {}
}
