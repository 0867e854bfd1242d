/*
 * Shows one user's hip-circumference records for a week, month or year as summary numbers and a
 * bar chart. Clicks on the mode and previous/next buttons change `currentMode` and
 * `currentTimeScopeNumber`, then call `changeViewByData`. That method turns those two fields into
 * a time range through `getTimeScope`. On the IO dispatcher it loads the records, their min and
 * max, and one value per day or per month from `figureViewModel`. It then passes everything to
 * `updateView` on the main thread. A record added through the `AddHeightFragment` dialog triggers
 * the same refresh.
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
import com.ralmevio.reduceweight.databinding.FragmentHiplineBinding
import com.ralmevio.reduceweight.ui.add.AddHeightFragment
import com.ralmevio.reduceweight.ui.base.BaseFragment
import com.ralmevio.reduceweight.util.DateUtils
import com.ralmevio.reduceweight.util.IntentExtras
import com.ralmevio.reduceweight.util.LineChartUtils
import com.ralmevio.reduceweight.vo.Coordinate
import com.ralmevio.reduceweight.vo.Hipline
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

class HiplineFragment() : BaseFragment(), View.OnClickListener {

  /** userId goes in the arguments, so the fragment that the system rebuilds keeps it. */
  constructor(userId: Int) : this() {
    arguments = bundleOf(IntentExtras.CHOOSE_USER_ID_KEY to userId)
  }

  /**
   * Read from the arguments on every access. `requireArguments` throws if the fragment was built
   * with the no-arg constructor and never given arguments, and `getInt` gives 0 when the key is
   * absent.
   */
  private val userId get() = requireArguments().getInt(IntentExtras.CHOOSE_USER_ID_KEY)

  private var _binding: FragmentHiplineBinding? = null

  /**
   * Throws if read before `onCreateView` assigns `_binding`; most views below are looked up with
   * `requireView().findViewById` instead.
   */
  private val binding get() = _binding!!

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Created lazily with the injected factory, so `viewModelFactory` must be set before the first
   * read, which happens inside the IO coroutine.
   */
  private val figureViewModel: FigureViewModel by viewModels { viewModelFactory }

  /**
   * Formats both ends of the range label in `updateView`, using the default locale and time zone.
   */
  private var simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")

  private val yTitle = "臀围(cm)"

  private val xTag_year = arrayOf("1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月")

  /**
   * Day-of-month label under each bar in week and month modes.
   */
  private val simpleDateFormat1 = SimpleDateFormat("dd")

  /**
   * Reset to 0 whenever a mode button is clicked; previous/next move it by one step.
   */
  private var currentTimeScopeNumber = 0 // 当前时间范围的值,0表示这个时间范围,-1表示上一个时间范围,1表示下一个时间范围

  /**
   * `getTimeScope` handles 0 (week), 1 (month) and 2 (year); `showLineChart` and
   * `changeViewByData` treat 2 as year mode.
   */
  internal var currentMode: Int = 0 // 当前筛选模式

  /**
   * Orders records by ascending `value`, for `Collections.max` and `Collections.min` in
   * `changeViewByData`.
   */
  private var comparator: Comparator<Hipline> = Comparator { p0, p1 ->
    when {
      p0!!.value < p1!!.value -> {
        -1
      }
      p0.value > p1.value -> {
        1
      }
      else -> {
        0
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // `attachToRoot` is false because the fragment framework adds the returned root to the
    // container itself.
    _binding = FragmentHiplineBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView()
    // Both charts get the same styling; `updateView` shows only one of them at a time.
    initLineChart(requireView().findViewById(R.id.barChart))
    initLineChart(requireView().findViewById(R.id.month_barChart))
    requireView().findViewById<FigureTopChangeView>(R.id.top_date_change_view).updateView(currentMode)
    // Loads and draws the current week on first display, since `currentMode` starts at 0.
    changeViewByData()
  }

  private fun initView() {
    requireView().findViewById<TextView>(R.id.week_view).setOnClickListener(this)
    requireView().findViewById<TextView>(R.id.month_view).setOnClickListener(this)
    requireView().findViewById<TextView>(R.id.year_view).setOnClickListener(this)
    requireView().findViewById<FrameLayout>(R.id.previous_time_button).setOnClickListener(this)
    requireView().findViewById<FrameLayout>(R.id.next_time_button).setOnClickListener(this)
    requireView().findViewById<TextView>(R.id.change_title_view).text = "臀围变化"
    requireView().findViewById<TextView>(R.id.max_title_view).text = "最高臀围"
    requireView().findViewById<TextView>(R.id.min_title_view).text = "最低臀围"
    // Opens a dialog with figure type 6, the same type number passed to `Coordinate` and
    // `LineChartUtils` in this file.
    requireView().findViewById<TextView>(R.id.add_hipline).setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View?) {
        val addHeightFragment = AddHeightFragment.newInstance().apply {
          setTitle("新增臀围")
          setFigureType(6)
          setOnCompleteListener(object : AddHeightFragment.OnCompleteListener {
            // Reloads the current range so the new record shows up in the numbers and bars.
            override fun onComplete() {
              changeViewByData()
            }
          })
        }
        addHeightFragment.show(requireActivity().supportFragmentManager, "add")
      }
    })

  }

  /**
   * Despite its name, styles a bar chart: it hides the description, legend, both y axes and grid
   * lines, and puts x labels at the bottom.
   */
  private fun initLineChart(barChart: CustomBarChart) {
    //不显示description
    val description = Description()
    description.isEnabled = false
    barChart.description = description
    val xAxis = barChart.xAxis//x轴
    xAxis.position = XAxis.XAxisPosition.BOTTOM
    val yAxisLeft = barChart.axisLeft//y轴
    val yAxisRight = barChart.axisRight//右边的y轴
    xAxis.setDrawGridLines(false)
    xAxis.textColor = resources.getColor(R.color.gray)
    yAxisRight.setDrawGridLines(false)
    yAxisLeft.setDrawGridLines(false)
    yAxisLeft.setDrawAxisLine(false)
    yAxisLeft.isEnabled = false
    yAxisRight.isEnabled = false
    // A zero minimum keeps bars rising from the baseline even though the axis is hidden.
    yAxisLeft.axisMinimum = 0f
    //允许触摸、拖动
    barChart.setTouchEnabled(true)
    barChart.setDragEnabled(true)
    barChart.setDrawGridBackground(false)
    val legend = barChart.legend//不显示图例
    legend.isEnabled = false
  }

  /**
   * Every bar gets the same height, `getDefaultMaxValue(6)`, and carries its `Coordinate` as data.
   * The bar label shows the real `yValue`. For 7 coordinates the x positions are 0 to 6.
   */
  private fun showLineChart(barChart: CustomBarChart, coordinates: List<Coordinate>) {
    val entries = ArrayList<BarEntry>()
    coordinates.forEachIndexed { index, item ->
      entries.add(BarEntry(index.toFloat(), LineChartUtils.getDefaultMaxValue(6), item))
    }
    val xAxis = barChart.xAxis//x轴
    // Month mode has more bars than labels, so only 7 of its roughly 30 days get x labels.
    val xValuesNumber = if (currentMode == 2) { //年模式X轴显示12个文字，其余显示7个
      12
    } else {
      7
    }
    xAxis.labelCount = xValuesNumber
    xAxis.valueFormatter = object : ValueFormatter() {
      override fun getFormattedValue(value: Float): String {
        // `toInt` truncates, so 2.5 maps to index 2. Positions at or past the list size get an
        // empty label.
        return if (value < coordinates.size) {
          coordinates[value.toInt()].xValue
        } else {
          ""
        }
      }
    }
    val barDataSet = CustomBarDataSet(entries, " ")
    barDataSet.valueFormatter = object : ValueFormatter() {
      // The label comes from the attached coordinate, not the uniform bar height. A `yValue` of 0,
      // meaning no record that day, gives an empty label, and 85.5 gives "85.5".
      override fun getBarLabel(barEntry: BarEntry): String {
        val coordinate = barEntry.data as Coordinate
        return getFormattedValue(coordinate.yValue.toFloat())
      }

      override fun getFormattedValue(value: Float): String {
        return if (value == 0f) {
          ""
        } else {
          "$value"
        }
      }
    }
    barDataSet.colors = arrayListOf(
      resources.getColor(R.color.gray5),
      resources.getColor(R.color.progress_bar_color_1)
    )
    barDataSet.setValueTextSize(10f)
    barDataSet.isHighlightEnabled = true
    // Bars can still be selected by touch, but an alpha of 0 draws no highlight overlay.
    barDataSet.setHighLightAlpha(0)

    val data = BarData(barDataSet)
    // Width in x units, so each bar fills half of the space between positions.
    data.barWidth = 0.5f
    barChart.data = data
    barChart.invalidate()
    val matrix1 = Matrix()
    // Only month mode (28 to 31 bars) exceeds 12. Scaling x by 2 halves the visible span, and drag
    // is enabled in `initLineChart` to scroll the rest.
    if (coordinates.size > 12) {
      matrix1.postScale(2f, 1f)
      barChart.viewPortHandler.refresh(matrix1, barChart, false)
      barChart.animateY(500)
    }
  }

  internal fun updateView(
    timeScope: DateUtils.TimeScope, data: List<Hipline>?, min: Hipline?, max: Hipline?, coordinates: List<Coordinate>
  ) {
    // Subtracts one day from `endTime` so a range ending at midnight shows its last included day.
    // For example, a week from Monday 00:00 to the next Monday 00:00 is labelled Monday to Sunday.
    requireView().findViewById<TextView>(R.id.time_scope_view).text = "${simpleDateFormat.format(timeScope.startTime!!)}-${
    simpleDateFormat.format(timeScope.endTime!! - 24 * 3600 * 1000)
    }"
    // Uses `data.first()` and `data.last()` as the earliest and latest records, so it relies on
    // the order returned by `getHiplinesForTime`. `max` and `min` are non-null here because
    // `changeViewByData` computes them from this same non-empty list.
    if (data != null && data.isNotEmpty()) {
      val days = getRecordDays(data)
      requireView().findViewById<TextView>(R.id.day_view).text = "$days"
      requireView().findViewById<TextView>(R.id.max_view).text = "%.1f".format(max!!.value)
      requireView().findViewById<TextView>(R.id.min_view).text = "%.1f".format(min!!.value)
      // Example: first 90.0 and last 88.5 give a change of -1.5 and a range of -1.67%. Over 3
      // record days the daily average is -0.5.
      val change = data.last().value - data.first().value
      requireView().findViewById<TextView>(R.id.change_view).text = "%.1f".format(change)
      requireView().findViewById<TextView>(R.id.range_view).text = "%.2f".format(change / data.first().value * 100) + "%"
      requireView().findViewById<TextView>(R.id.day_average).text = "%.1f".format(change / days)
    } else {
      requireView().findViewById<TextView>(R.id.day_view).text = "0"
      requireView().findViewById<TextView>(R.id.max_view).text = "0"
      requireView().findViewById<TextView>(R.id.min_view).text = "0"
      requireView().findViewById<TextView>(R.id.change_view).text = "0"
      requireView().findViewById<TextView>(R.id.range_view).text = "0%"
      requireView().findViewById<TextView>(R.id.day_average).text = "0"
    }
    // More than 12 coordinates only happens in month mode, which is drawn on the separate month
    // chart.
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
   * 获取时间范围内的记录天数
   *
   * @param hiplines 臀围记录数组
   * @return 时间范围内的记录天数
   */
  private fun getRecordDays(hiplines: List<Hipline>): Int {
    // Formatting and reparsing with a date-only pattern truncates the first and last timestamps to
    // local midnight.
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    val minTimeString = sdf.format(Date(hiplines[0].createdAt))
    val maxTimeString = sdf.format(Date(hiplines[hiplines.size - 1].createdAt))

    val min = sdf.parse(minTimeString).time
    val max = sdf.parse(maxTimeString).time

    // Steps one day at a time and counts each day holding at least one record; `break` keeps a day
    // from being counted twice. For records at 1st 08:00, 1st 20:00 and 3rd 09:00, the days are
    // 1st, 2nd and 3rd, giving 2. The result is at least 1 for a non-empty list.
    var days = 0
    (min..max step 24 * 3600 * 1000L).forEach { value ->
      for (i in hiplines.indices) {
        if (hiplines[i].createdAt >= value && hiplines[i].createdAt < value + 24 * 3600 * 1000) {
          days++
          break
        }
      }
    }
    return days
  }

  override fun onClick(p0: View?) {
    // Mode buttons reset the offset to the current range, previous/next shift it, and every click
    // reaches `changeViewByData`.
    when (p0!!.id) {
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
      R.id.previous_time_button -> {
        currentTimeScopeNumber--
      }
      R.id.next_time_button -> {
        currentTimeScopeNumber++
      }
      else -> {}
    }

    changeViewByData()
  }

  /**
   * 根据时间范围获取臀围记录并刷新界面
   */
  internal fun changeViewByData() {
    // Runs in `lifecycleScope`, so the work is cancelled when the fragment's lifecycle is
    // destroyed.
    lifecycleScope.launch(Dispatchers.IO) {
      val timeScope = getTimeScope(currentMode)
      val data = getHiplinesForTime(timeScope)

      val min: Hipline?
      val max: Hipline?
      if (!data.isNullOrEmpty()) {
        max = Collections.max(data, comparator)
        min = Collections.min(data, comparator)
      } else {
        min = null
        max = null
      }
      // Year mode yields 12 monthly coordinates; week and month modes yield one per day.
      val coordinates = if (currentMode >= 2) {
        getMonthNewestHiplines(timeScope)
      } else {
        getDaysNewestHiplines(timeScope)
      }
      withContext(Dispatchers.Main) {
        // The view can be gone when the IO work finishes, and `updateView` would then throw from
        // `requireView`.
        if (view != null) updateView(timeScope, data, min, max, coordinates)
      }
    }

  }

  /**
   * 获取特定天内的最后一次臀围记录
   *
   * @param timeScope 时间范围
   * @return 获取特定天内的最后一次臀围记录
   */
  internal suspend fun getDaysNewestHiplines(timeScope: DateUtils.TimeScope): List<Coordinate> {
    val coordinates = ArrayList<Coordinate>()
    val step = 24 * 3600 * 1000L
    // Walks backwards from `endTime` in one-day steps down to `startTime + step`. Each value
    // closes a window from `value - step` to `value`, and the label is the day of the window's
    // start. A 7-day range gives 7 windows.
    val backRange = timeScope.endTime!! downTo timeScope.startTime!! + step step step
    for (value in backRange) {
      val hiplineData = figureViewModel.getNewsHiplineByTime(userId, value - step, value)
      val coordinate = Coordinate(6, 0L, simpleDateFormat1.format(value - step), 0.0)
      if (hiplineData == null) {
        coordinate.yValue = 0.0
      } else {
        coordinate.yValue = hiplineData.value
      }
      coordinates.add(coordinate)
    }
    // Reversed so index 0 is the earliest day, matching left-to-right x positions.
    coordinates.reverse()
    return coordinates
  }

  /**
   * 获取特定月内的最后一次臀围记录
   *
   * @param timeScope 时间范围
   * @return 获取特定月内的最后一次臀围记录
   */
  internal suspend fun getMonthNewestHiplines(timeScope: DateUtils.TimeScope): List<Coordinate> {
    var startTime = timeScope.startTime!!
    val date = Date(startTime)
    val coordinates = ArrayList<Coordinate>()
    for (number in 1..12) {
      // `date` and `number` select each calendar month's length, and the windows are laid end to
      // end from `startTime`. The `1000L` makes the product a Long: 31 days is 2,678,400,000 ms,
      // which is beyond the Int range.
      val range = DateUtils.getDaysByMonth(number, date) * 24 * 3600 * 1000L
      val hiplineData = figureViewModel.getNewsHiplineByTime(userId, startTime, startTime + range)
      val coordinate = Coordinate(6, 0L, number.toString() + "月", 0.0)
      if (hiplineData == null) {
        coordinate.yValue = 0.0
      } else {
        coordinate.yValue = hiplineData.value
      }
      coordinates.add(coordinate)
      // The next month's window starts where this one ended.
      startTime += range
    }
    return coordinates
  }

  /**
   * 获取特定时间范围数据
   *
   * @param timeScope 时间范围
   * @return 特定时间范围数据
   */
  internal suspend fun getHiplinesForTime(timeScope: DateUtils.TimeScope): List<Hipline> {
    // Both ends of the range must be non-null; the records come from the view model for this
    // fragment's `userId`.
    return figureViewModel.getHiplinesForTime(userId, timeScope.startTime!!, timeScope.endTime!!)
  }

  /**
   * 根据当前模式和时间范围号获取时间范围
   *
   * @param currentMode 当前筛选模式
   * @return 时间范围
   */
  internal fun getTimeScope(currentMode: Int): DateUtils.TimeScope {
    // The parameter shadows the field of the same name, but the offset is always read from the
    // `currentTimeScopeNumber` field.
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
        null!!
      }
    }
  }

}
