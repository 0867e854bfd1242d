/*
 * Shows a weight history screen with a line chart of daily weights and labels for record days and
 * for the highest, lowest, start, current and goal weights. onCreate reads the display unit from
 * preferences into mUnit before initData runs, and every later conversion depends on it. initData
 * picks the user and loads the newest goal and the weight list through homeViewModel on the IO
 * dispatcher. It then reduces the list to one point per date and switches to the main dispatcher
 * to write the results into the bound views.
 */
package com.ralmevio.reduceweight.ui.home

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityWeightLineBarStatisticsBinding
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils.setStatusBarColor
import com.ralmevio.reduceweight.util.FigureUtils.getFigureTextTo14Dp
import com.ralmevio.reduceweight.util.UnitUtils.convertByUnit
import com.ralmevio.reduceweight.util.UnitUtils.getUnit
import com.ralmevio.reduceweight.vo.Coordinate
import com.ralmevio.reduceweight.vo.Unit
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WeightLineBarStatisticsActivity : BaseActivity() {
    lateinit var binding: ActivityWeightLineBarStatisticsBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate builds the view model on first access, so the injected factory must be set
     * before initData reads homeViewModel.
     */
    private val homeViewModel: HomeViewModel by viewModels { viewModelFactory }

    /**
     * Set once in onCreate and force-unwrapped at every conversion below, so initData must not run
     * before it is assigned.
     */
    private var mUnit: Unit? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeightLineBarStatisticsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setStatusBarColor(this, R.color.white)

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // The stored int, or 0 when nothing was saved, is mapped to a Unit by getUnit.
        val unitCheckValue = sharedPreferences.getInt("unit_check_key", 0)
        mUnit = getUnit(unitCheckValue)

        binding.backButton.setOnClickListener { finish() }

        initData()
    }

    private fun initData() {
        // The chosen account wins; only when none is chosen does the id saved under checkUserId
        // apply, and that falls back to 0 when it is also missing.
        val nullableChooseUser = AccountManager.get().chooseUser
        val checkUserId = nullableChooseUser?.userId
            ?: PreferenceManager.getDefaultSharedPreferences(this).getInt("checkUserId", 0)

        // Formats to day precision, so two entries share a date string only when they fall on the
        // same calendar day.
        val sdf = SimpleDateFormat("yyyy-MM-dd")

        // Data access runs off the main thread, and every view write waits for the withContext
        // block at the end.
        lifecycleScope.launch(Dispatchers.IO) {
            val newestGoalWeight = homeViewModel.getNewestGoalWeight(checkUserId)

            val currentWeights = homeViewModel.getCurrentWeights(checkUserId)
            // Both stay null when their input is missing, and setCoordinates then receives null.
            var goalWeightValue: Double? = null
            var coordinates: MutableList<Coordinate>? = null
            var recordDays = 0
            if (newestGoalWeight != null) {
                goalWeightValue = convertByUnit(newestGoalWeight, mUnit!!.value)
            }
            // Coordinates and record days come from the weights alone; without a goal the line view
            // still gets the points, and the labels are filled as well.
            if (currentWeights != null && !currentWeights.isEmpty()) {
                val calendar = Calendar.getInstance()
                coordinates = ArrayList()

                // current day of year
                var currentDOY = 0

                var index = 0
                val length = currentWeights.size
                while (index < length) {
                    calendar.timeInMillis = currentWeights[index].createdAt
                    val tempDOY = calendar.get(Calendar.DAY_OF_YEAR)
                    // Counts a record day each time the day of year differs from the previous
                    // entry's, so a run of same-day entries counts once: days 10, 10, 11, 10 give
                    // 3. Because DAY_OF_YEAR starts at 1 and currentDOY starts at 0, the first
                    // entry always counts.
                    if (currentDOY != tempDOY) {
                        currentDOY = tempDOY
                        recordDays++
                    }

                    val tempCurrentWeight = currentWeights[index]
                    val date = sdf.format(currentWeights[index].createdAt)
                    // Only the first entry of each run of equal dates becomes a coordinate, so
                    // three entries on one date followed by one on the next give two points.
                    if (index == 0) {
                        coordinates.add(
                                Coordinate(
                                        2,
                                        tempCurrentWeight.createdAt,
                                        date,
                                        convertByUnit(tempCurrentWeight, mUnit!!.value)
                                )
                        )
                    } else {
                        // Each entry is checked only against the previous one, so a date that
                        // reappears after a different date adds another point.
                        val lastDate = sdf.format(currentWeights[index - 1].createdAt)
                        if (lastDate != date) {
                            coordinates.add(
                                    Coordinate(
                                            2,
                                            tempCurrentWeight.createdAt,
                                            date,
                                            convertByUnit(tempCurrentWeight, mUnit!!.value)
                                    )
                            )
                        }
                    }

                    index++
                }
            }
            // Copied into vals so that the main-thread block reads fixed values.
            val finalGoalWeightValue = goalWeightValue
            val finalCoordinates = coordinates
            val finalRecordDays = recordDays
            // Views may only be touched on the main thread, so the results are handed over here.
            withContext(Dispatchers.Main) {
                binding.lineBarView.setCoordinates(finalGoalWeightValue, finalCoordinates)

                if (currentWeights == null || currentWeights.isEmpty()) {
                    binding.recordDaysView.text = "0"

                    binding.maxWeightView.text = "--"
                    binding.minWeightView.text = "--"
                    binding.startWeightView.text = "--"
                    binding.currentWeightView.text = "--"
                } else {
                    binding.recordDaysView.text = finalRecordDays.toString()

                    // Ranks weights by their unit-converted value, and a null entry ranks below
                    // any non-null one.
                    val max = Collections.max(currentWeights, Comparator comp@{ o1, o2 ->
                        if (o1 == null && o2 != null) {
                            return@comp -1
                        } else if (o1 != null && o2 == null) {
                            return@comp 1
                        } else if (o1 == null && o2 == null) {
                            return@comp 0
                        } else {
                            val v1 = convertByUnit(o1!!, mUnit!!.value)
                            val v2 = convertByUnit(o2!!, mUnit!!.value)
                            val diff = v1 - v2
                            // The sign of the difference gives the order, e.g. 70.5 against 68.0
                            // gives 2.5 and returns 1.
                            return@comp if (diff == 0.0) 0 else if (diff > 0) 1 else -1
                        }
                    })
                    binding.maxWeightView.text = getFigureTextTo14Dp(convertByUnit(max, mUnit!!.value), mUnit!!.cnName)

                    val min = Collections.min(currentWeights, Comparator comp@{ o1, o2 ->
                        if (o1 == null && o2 != null) {
                            return@comp -1
                        } else if (o1 != null && o2 == null) {
                            return@comp 1
                        } else if (o1 == null && o2 == null) {
                            return@comp 0
                        } else {
                            val v1 = convertByUnit(o1!!, mUnit!!.value)
                            val v2 = convertByUnit(o2!!, mUnit!!.value)
                            val diff = v1 - v2
                            return@comp if (diff == 0.0) 0 else if (diff > 0) 1 else -1
                        }
                    })
                    binding.minWeightView.text = getFigureTextTo14Dp(convertByUnit(min, mUnit!!.value), mUnit!!.cnName)

                    // The last entry is shown as the start weight and the first as the current
                    // weight, so the list is read with its newest entry at index 0.
                    val last = currentWeights[currentWeights.size - 1]
                    binding.startWeightView.text = getFigureTextTo14Dp(convertByUnit(last, mUnit!!.value), mUnit!!.cnName)

                    val first = currentWeights[0]
                    binding.currentWeightView.text = getFigureTextTo14Dp(convertByUnit(first, mUnit!!.value), mUnit!!.cnName)
                }

                // The goal label is set apart from the weight list, so a goal can show when there
                // are no weights, and the other way round.
                if (newestGoalWeight == null) {
                    binding.goalWeightView.text = "--"
                } else {
                    binding.goalWeightView.text = getFigureTextTo14Dp(convertByUnit(newestGoalWeight, mUnit!!.value), mUnit!!.cnName)
                }
            }
        }
    }
}
