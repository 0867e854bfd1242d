/*
 * Shows one user's waist records for a week, month or year window as summary figures plus a bar
 * chart, and lets the user add a record. Clicks on the mode tabs or the previous/next buttons
 * change currentMode and currentTimeScopeNumber, then call changeViewByData. That method works out
 * the window through DateUtils and queries FigureViewModel on the IO dispatcher for the records
 * and the newest value per slot. It then passes everything to updateView on Main, which fills the
 * text fields and picks one of two charts for showLineChart. Both charts must go through
 * initLineChart before any data is drawn.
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
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.FragmentWaistBinding
import com.ralmevio.reduceweight.ui.add.AddHeightFragment
import com.ralmevio.reduceweight.ui.base.BaseFragment
import com.ralmevio.reduceweight.util.DateUtils
import com.ralmevio.reduceweight.util.IntentExtras
import com.ralmevio.reduceweight.util.LineChartUtils
import com.ralmevio.reduceweight.vo.Coordinate
import com.ralmevio.reduceweight.vo.Waist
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

/**
 * Acts as its own click listener, so the single onClick handles the five tab and navigation views
 * registered in initView.
 */
class WaistFragment() : BaseFragment(), View.OnClickListener {

  /** userId goes in the arguments, so the fragment that the system rebuilds keeps it. */
  constructor(userId: Int) : this() {
    arguments = bundleOf(IntentExtras.CHOOSE_USER_ID_KEY to userId)
  }

  /**
   * Read on each access; requireArguments throws if the fragment was built with the no-arg
   * constructor and never given arguments.
   */
  private val userId get() = requireArguments().getInt(IntentExtras.CHOOSE_USER_ID_KEY)

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  /**
   * The lazy delegate reads viewModelFactory only on first use, which first happens inside
   * changeViewByData, so injection must happen before that.
   */
  private val figureViewModel: FigureViewModel by viewModels { viewModelFactory }
  private var currentMode = 0    // 0 周 1 月 2 年
  private var _binding: FragmentWaistBinding? = null

  /**
   * Throws if read before onCreateView has set _binding.
   */
  private val binding get() = _binding!!
  private var simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
  private val yTitle = "腰围(cm)"
  /**
   * Window offset passed to DateUtils; the previous/next buttons move it by one and any mode tab
   * resets it to 0.
   */
  private var currentTimeScopeNumber = 0
  /**
   * Day-of-month pattern used for the x labels of the daily bars.
   */
  private val simpleDateFormat1 = SimpleDateFormat("dd")

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentWaistBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Listeners and both charts are set up before the first load, so the first updateView finds
    // configured charts.
    initView()
    initLineChart(binding.barChart)
    initLineChart(binding.monthBarChart)
    binding.topDateChangeView.updateView(currentMode)
    changeViewByData()
  }

  private fun initView() {
    val weekView = requireView().findViewById<TextView>(R.id.week_view)
    weekView.setOnClickListener(this)
    requireView().findViewById<TextView>(R.id.month_view).setOnClickListener(this)
    requireView().findViewById<TextView>(R.id.year_view).setOnClickListener(this)

    requireView().findViewById<FrameLayout>(R.id.previous_time_button).setOnClickListener(this)
    requireView().findViewById<FrameLayout>(R.id.next_time_button).setOnClickListener(this)

    val changeTitleView = requireView().findViewById<TextView>(R.id.change_title_view)
    changeTitleView.text = "腰围变化"
    val maxTitleView = requireView().findViewById<TextView>(R.id.max_title_view)
    maxTitleView.text = "最高腰围"
    val minTitleView = requireView().findViewById<TextView>(R.id.min_title_view)
    minTitleView.text = "最低腰围"

    // Opens the add dialog; when it reports completion, the data is reloaded for the current mode
    // and offset.
    requireView().findViewById<TextView>(R.id.add_waist).setOnClickListener {
      val addFragment = AddHeightFragment.newInstance()
      addFragment.setTitle("新增腰围")
      addFragment.setFigureType(5)
      addFragment.setOnCompleteListener(object : AddHeightFragment.OnCompleteListener {
        override fun onComplete() {
          changeViewByData()
        }
      })
      addFragment.show(requireActivity().supportFragmentManager, "add")
    }
  }

  /**
   * Configures a bar chart: hides the description, legend, both y-axes and the grid lines, and
   * puts the x-axis at the bottom; the left-axis minimum of 0 makes bars start at zero.
   */
  private fun initLineChart(barChart: CustomBarChart) {
    val description = Description()
    description.isEnabled = false
    barChart.description = description
    val xAxis = barChart.xAxis
    xAxis.position = XAxis.XAxisPosition.BOTTOM
    val axisLeft: YAxis = barChart.axisLeft
    val axisRight: YAxis = barChart.axisRight
    xAxis.setDrawGridLines(false)
    xAxis.textColor = resources.getColor(R.color.gray)
    axisRight.setDrawGridLines(false)
    axisLeft.setDrawGridLines(false)
    axisLeft.isEnabled = false
    axisLeft.setDrawAxisLine(false)
    axisRight.isEnabled = false
    axisLeft.axisMinimum = 0.0f
    barChart.setTouchEnabled(true)
    barChart.isDragEnabled = true
    barChart.setDrawGridBackground(false)
    val legend = barChart.legend
    legend.isEnabled = false
  }

  /**
   * Each coordinate becomes a bar at x = its index, with the same height from
   * LineChartUtils.getDefaultMaxValue(5) and the Coordinate attached as entry data, so all bars
   * are equal and the real value appears only in the label.
   */
  private fun showLineChart(barChart: CustomBarChart, coordinates: List<Coordinate>) {
    val list = arrayListOf<BarEntry>()
    coordinates.forEachIndexed { index, coordinate ->
      list.add(
        BarEntry(
          index.toFloat(), LineChartUtils.getDefaultMaxValue(5), coordinate
        )
      )
    }
    val xAxis = barChart.xAxis
    // Twelve labels in year mode (one per month), seven otherwise.
    xAxis.labelCount = if (currentMode == 2) 12 else 7
    xAxis.valueFormatter = object : ValueFormatter() {
      override fun getFormattedValue(value: Float): String {
        // Maps an axis position back to that slot's xValue; toInt truncates, and positions past
        // the list get an empty label.
        return if (value < coordinates.size) coordinates[value.toInt()].xValue else ""
      }
    }
    val set = CustomBarDataSet(list, " ")
    // Labels read yValue from the attached Coordinate rather than from the bar height; a 0.0
    // value, meaning no record in that slot, yields an empty label.
    set.valueFormatter = object : ValueFormatter() {
      override fun getBarLabel(barEntry: BarEntry): String {
        return getFormattedValue((barEntry.data as Coordinate).yValue.toFloat())
      }

      override fun getFormattedValue(value: Float): String {
        return if (value == 0.0f) "" else value.toString()
      }
    }
    set.setColors(
      arrayListOf(
        resources.getColor(R.color.gray5),
        resources.getColor(R.color.progress_bar_color_1)
      )
    )
    set.valueTextSize = 10f
    set.isHighlightEnabled = true
    // Alpha 0 keeps a tapped bar from being tinted while highlighting stays enabled.
    set.highLightAlpha = 0
    val data = BarData(set)
    data.barWidth = 0.5f
    barChart.data = data
    barChart.invalidate()
    val matrix = Matrix()
    // Only charts with more than 12 slots, as in month mode, get a horizontal zoom of 2 and the Y
    // animation.
    if (coordinates.size > 12) {
      matrix.postScale(2f, 1f)
      barChart.viewPortHandler.refresh(matrix, barChart, false)
      barChart.animateY(500)
    }
  }


  fun updateView(
    timeScope: DateUtils.TimeScope,
    data: List<Waist>?,
    min: Waist?,
    max: Waist?,
    coordinates: List<Coordinate>
  ) {
    val timeScopeView = requireView().findViewById<TextView>(R.id.time_scope_view)
    // The end is shown one day before endTime because endTime is the start of the day after the
    // window, as the slot loop in getDaysNewestWaists shows.
    timeScopeView.text = "${simpleDateFormat.format(timeScope.startTime!!)}-" +
            simpleDateFormat.format(timeScope.endTime!! - 86400000)
    if (data == null || data.isEmpty()) {
      requireView().findViewById<TextView>(R.id.day_view).text = "0"
      requireView().findViewById<TextView>(R.id.max_view).text = "0"
      requireView().findViewById<TextView>(R.id.min_view).text = "0"
      requireView().findViewById<TextView>(R.id.change_view).text = "0"
      requireView().findViewById<TextView>(R.id.range_view).text = "0%"
      requireView().findViewById<TextView>(R.id.day_average).text = "0"
    } else {
      // The change is the last list element minus the first. For example, a first value of 80, a
      // last of 78 and 4 record days give -2.0, -2.50% and a daily average of -0.5.
      val recordDays = getRecordDays(data)
      requireView().findViewById<TextView>(R.id.day_view).text = recordDays.toString()
      // max and min are non-null here because changeViewByData sets both whenever the list is not
      // empty.
      requireView().findViewById<TextView>(R.id.max_view).text =
        String.format("%.1f", max!!.value)
      requireView().findViewById<TextView>(R.id.min_view).text =
        String.format("%.1f", min!!.value)
      val diff = data[data.size - 1].value - data[0].value
      requireView().findViewById<TextView>(R.id.change_view).text = String.format("%.1f", diff)
      requireView().findViewById<TextView>(R.id.range_view).text =
        String.format("%.2f", (diff / data[0].value) * 100) + "%"
      requireView().findViewById<TextView>(R.id.day_average).text =
        String.format("%.1f", diff / recordDays)
    }
    // More than 12 slots selects the separate month chart and hides the other one.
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
   * 统计有记录的天数
   */
  private fun getRecordDays(waists: List<Waist>): Int {
    // The first and last timestamps are cut to local midnight by formatting and reparsing. Each
    // day in between counts if any record falls in it. Records on day one at 10:00 and 20:00 and
    // on day three give three loop passes and a count of 2.
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    var n = 0
    val first = sdf.format(Date(waists[0].createdAt))
    val last = sdf.format(Date(waists[waists.size - 1].createdAt))
    val start = sdf.parse(first).time
    val end = sdf.parse(last).time
    var day: Long = start
    while (day <= end) {
      if (waists.any { it.createdAt in day until (day + 86400000) }) {
        n++
      }
      day += 86400000
    }
    return n
  }

  override fun onClick(v: View?) {
    // Each mode tab resets the offset to 0. Every click, even one on an unmatched id, ends in a
    // reload.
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
    changeViewByData()
  }

  /**
   * Orders waists by value using the sign of the difference; Collections.max and Collections.min
   * use it in changeViewByData.
   */
  private var comparator = object : Comparator<Waist> {
    override fun compare(o1: Waist?, o2: Waist?): Int {
      if (o1!!.value - o2!!.value < 0) {
        return -1
      }
      if (o1.value - o2.value > 0) {
        return 1
      }
      return 0
    }
  }

  fun changeViewByData() {
    // Database queries run on IO, and view updates are switched back to Main, only while the
    // view still exists.
    lifecycleScope.launch(Dispatchers.IO) {
      // currentMode and currentTimeScopeNumber are read on the IO thread when the coroutine runs,
      // not at the moment of the click.
      val timeScope = getTimeScope(currentMode)
      val waists = getWaistsForTime(timeScope)
      var max: Waist? = null
      var min: Waist? = null
      if (!waists.isNullOrEmpty()) {
        max = Collections.max(waists, comparator)
        min = Collections.min(waists, comparator)
      }
      // Year mode gets twelve monthly slots; week and month mode get one slot per day.
      val coordinates = if (currentMode >= 2) {
        getMonthNewestWaists(timeScope)
      } else getDaysNewestWaists(timeScope)
      withContext(Dispatchers.Main) {
        if (view != null) updateView(timeScope, waists, min, max, coordinates)
      }
    }
  }

  /**
   * Any mode outside 0 to 2 maps to null, which the trailing !! turns into a NullPointerException.
   */
  private fun getTimeScope(currentMode: Int): DateUtils.TimeScope {
    return when (currentMode) {
      0 -> DateUtils.getWeekTimeScope(currentTimeScopeNumber)
      1 -> DateUtils.getMonthTimeScope(currentTimeScopeNumber)
      2 -> DateUtils.getYearTimeScope(currentTimeScopeNumber)
      else -> null
    }!!
  }

  /**
   * 根据时间范围获取腰围列表
   */
  private suspend fun getWaistsForTime(timeScope: DateUtils.TimeScope?): List<Waist> =
    figureViewModel.getWaistsForTime(
      userId,
      timeScope!!.startTime!!,
      timeScope.endTime!!
    )

  /**
   * Walks backward from endTime one day at a time until startTime plus one day. Each slot covers
   * [i - day, i) and holds that slot's newest waist, or 0.0 if there is none. A seven-day window
   * gives seven slots.
   */
  suspend fun getDaysNewestWaists(timeScope: DateUtils.TimeScope): List<Coordinate> {
    val coordinates = arrayListOf<Coordinate>()
    val day = 86400000L
    for (i in timeScope.endTime!! downTo (timeScope.startTime!! + day) step day) {
      val waist = figureViewModel.getNewsWaistByTime(userId, i - day, i)
      // The label is the day of month at the start of the slot.
      val coordinate = Coordinate(5, 0L, simpleDateFormat1.format(i - day), 0.0)
      if (waist == null) {
        coordinate.yValue = 0.0
      } else {
        coordinate.yValue = waist.value
      }
      coordinates.add(coordinate)
    }
    // Reversed so that slots run oldest first, matching bar x positions from left to right.
    coordinates.reverse()
    return coordinates
  }

  /**
   * Builds twelve contiguous slots from startTime. Each slot is as many days long as
   * DateUtils.getDaysByMonth returns for that month number. Each holds the newest waist in the
   * slot, or 0.0 if there is none.
   */
  suspend fun getMonthNewestWaists(timeScope: DateUtils.TimeScope): List<Coordinate> {
    var time = timeScope.startTime!!
    val date = Date(time)
    val coordinates = arrayListOf<Coordinate>()
    for (i in 1..12) {
      val day = 86400000L * DateUtils.getDaysByMonth(i, date)
      val waist = figureViewModel.getNewsWaistByTime(userId, time, time + day)
      val coordinate = Coordinate(5, 0L, "${i}月", 0.0)
      if (waist == null) {
        coordinate.yValue = 0.0
      } else {
        coordinate.yValue = waist.value
      }
      coordinates.add(coordinate)
      // Moving time by the slot length makes each month start where the previous one ended.
      time += day
    }
    return coordinates
  }
}
