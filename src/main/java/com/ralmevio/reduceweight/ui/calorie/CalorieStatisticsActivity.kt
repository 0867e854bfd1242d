/*
 * Shows the calorie records for the day picked on a calendar, totals intake against exercise plus
 * a BMR taken from the launching intent, and lets the user add, edit or delete a record through a
 * dialog. Selecting a day stores chooseDate, turns it into a day range and calls notifyPlanData.
 * notifyPlanData swaps the LiveData observer, then merges, totals and sorts the records for the
 * summary list, and gives the raw records to the details list. Save and delete run the view-model
 * write on the IO dispatcher, then return to the main thread to toast and start a sync.
 */
package com.ralmevio.reduceweight.ui.calorie

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.ralmevio.reduceweight.databinding.ActivityCalorieStatisticsBinding
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.DateUtils
import com.ralmevio.reduceweight.util.SyncDataManager
import com.ralmevio.reduceweight.vo.Calorie
import com.ralmevio.reduceweight.vo.KindCalorie
import java.text.SimpleDateFormat
import java.util.Collections
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CalorieStatisticsActivity : BaseActivity() {

    lateinit var binding: ActivityCalorieStatisticsBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily by the injected factory, so the factory must be set before the first access,
     * which happens when a day is selected.
     */
    private val calorieViewModel: CalorieViewModel by viewModels { viewModelFactory }

    /**
     * Formats the selected day for timeView; it is used only on the main thread and has no
     * explicit locale.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Basal rate used in the summary. It falls back to 1500 when the intent has no "bmr_key"
     * extra.
     */
    private var mBmr: Int? = null

    /**
     * Millis of the last selected calendar day, null until a selection. The save listener
     * dereferences it with !!, so saving before any day is selected throws.
     */
    var chooseDate: Long? = null

    private var caloriesStatisticsAdapter: CaloriesStatisticsAdapter? = null
    private var caloriesStatisticsDetailsAdapter: CaloriesStatisticsDetailsAdapter? = null

    /**
     * Held so that the previous day's LiveData can be detached when another day is selected.
     */
    private var caloriesLiveData: LiveData<List<Calorie>?>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this)
        binding = ActivityCalorieStatisticsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mBmr = intent.getIntExtra("bmr_key", 1500)
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            // Only non-null selections update the date label and the lists.
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                if (calendar != null) {
                    chooseDate = calendar.timeInMillis
                    val dayScope = DateUtils.getDayTimeScope(chooseDate ?: System.currentTimeMillis())
                    binding.timeView.text = simpleDateFormat.format(chooseDate)
                    notifyPlanData(dayScope)
                }
            }
        })
        binding.calendarView.setOnMonthChangeListener { year, month ->

        }

        caloriesStatisticsAdapter = CaloriesStatisticsAdapter()
        caloriesStatisticsAdapter!!.setOnItemClickListener(object : CaloriesStatisticsAdapter.OnItemClickListener {
            override fun onClick(calorie: KindCalorie) {

            }
        })
        binding.statisticsRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.statisticsRecyclerView.adapter = caloriesStatisticsAdapter

        caloriesStatisticsDetailsAdapter = CaloriesStatisticsDetailsAdapter()
        caloriesStatisticsDetailsAdapter!!.setOnItemClickListener(object : CaloriesStatisticsDetailsAdapter.OnItemClickListener {
            override fun onClick(calorie: Calorie) {
                // Passes a copy, so edits made in the dialog do not change the object the details
                // adapter is showing.
                showAddCalorieView(calorie.copy(), calorie.category)
            }
        })
        binding.dataRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.dataRecyclerView.adapter = caloriesStatisticsDetailsAdapter

        // Each button opens an empty dialog with its own category: 0 to 3 for the meal buttons and
        // 4 for the sport button. Category 4 is the value the statistics code treats apart.
        binding.addFoodBreakfastButton.setOnClickListener {
            showAddCalorieView(null, 0)
        }
        binding.addFoodLaunchButton.setOnClickListener {
            showAddCalorieView(null, 1)
        }
        binding.addFoodDinnerButton.setOnClickListener {
            showAddCalorieView(null, 2)
        }
        binding.addFoodSnackButton.setOnClickListener {
            showAddCalorieView(null, 3)
        }
        binding.addSportButton.setOnClickListener {
            showAddCalorieView(null, 4)
        }
        binding.calendarView.scrollToCurrent()
    }

    private fun notifyPlanData(timeScope: DateUtils.TimeScope) {
        // Without this, the old day's LiveData would keep observing and overwrite the UI with
        // another day's data.
        caloriesLiveData?.removeObservers(this)
        // Throws if no user is chosen. The range bounds are also forced non-null.
        caloriesLiveData = calorieViewModel.observeCaloriesStatistics(AccountManager.get().chooseUser!!.userId, timeScope.startTime!!, timeScope.endTime!!)
        caloriesLiveData!!.observe(this, Observer { result ->
            if (result != null && result.isNotEmpty()) {
                val kindCalories = ArrayList<KindCalorie>()
                val calories = ArrayList<Calorie>()
                calories.addAll(result)
                // Merge records with the same name (food and sport kept apart) into one KindCalorie each
                while (calories.size > 0) {
                    var sameKindCalorie: KindCalorie? = null
                    val iterator = calories.iterator()
                    while (iterator.hasNext()) {
                        val calorie = iterator.next()
                        if (sameKindCalorie == null ||
                                (calorie.name == sameKindCalorie.name &&
                                        ((calorie.category != 4 && sameKindCalorie.category != 4)
                                                || (calorie.category == 4 && sameKindCalorie.category == 4)))) {
                            // This local shadows the list name and holds one record's energy.
                            // Sport uses calorie × count / 60 and food uses / 100, e.g. food 250 ×
                            // 200 / 100 = 500 and sport 300 × 30 / 60 = 150. Since
                            // KindCalorie.calories adds into an Int, a remainder is dropped, e.g.
                            // 333 × 1 / 100 = 3.
                            var calories = calorie.calorie * calorie.count
                            if (calorie.category == 4) {
                                calories /= 60
                            } else {
                                calories /= 100
                            }
                            if (sameKindCalorie == null) {
                                sameKindCalorie = KindCalorie(calorie.name, calories, calorie.count, calorie.category)
                                kindCalories.add(sameKindCalorie)
                            } else {
                                sameKindCalorie.calories += calories
                                sameKindCalorie.count += calorie.count
                            }
                            // Removing through the iterator avoids a
                            // ConcurrentModificationException while the list is scanned.
                            iterator.remove()
                        }
                    }
                }

                var ingestion = 0
                var consume = 0
                for (kindCalorie in kindCalories) {
                    if (kindCalorie.category != 4) {
                        ingestion += kindCalorie.calories
                    } else {
                        consume += kindCalorie.calories
                    }
                }
                // Picks the first title when intake is below BMR plus exercise, otherwise the
                // second. The number shown is always the absolute gap. With BMR 1500, intake 1800
                // and consume 200: 1800 < 1700 is false, so the second title is used with 1800 −
                // 200 − 1500 = 100.
                binding.statisticsTitleView.text = if (ingestion < mBmr!! + consume) "热量缺口" else "热量增加"
                binding.statisticsResultView.text = (abs(ingestion - consume - mBmr!!)).toString()
                binding.ingestionStatisticsView.text = "共摄入：${ingestion}千卡"
                binding.consumeStatisticsView.text = "共消耗：${consume}千卡"

                caloriesStatisticsAdapter!!.setCalories(ingestion, consume)

                // Orders food groups before sport groups, and each side by calories from high to
                // low.
                Collections.sort(kindCalories, object : Comparator<KindCalorie> {
                    override fun compare(p0: KindCalorie?, p1: KindCalorie?): Int {
                        return if (p0 != null && p1 != null) {
                            if (p0.category == 4 && p1.category != 4) {
                                1
                            } else if (p0.category != 4 && p1.category == 4) {
                                -1
                            } else if (p0.calories > p1.calories) {
                                -1
                            } else if (p0.calories == p1.calories) {
                                0
                            } else 1
                        } else 0
                    }
                })
                caloriesStatisticsAdapter!!.submitList(kindCalories)
                // Forces a full redraw even if submitList treats the new list as unchanged.
                caloriesStatisticsAdapter!!.notifyDataSetChanged()

                binding.dataScrollView.visibility = View.VISIBLE
                binding.statisticsGroup.visibility = View.VISIBLE
                binding.noDataView.visibility = View.GONE
            } else {
                // Clears the summary list. The details list below still receives the result, even
                // when it is null or empty.
                caloriesStatisticsAdapter!!.submitList(null)
                binding.dataScrollView.visibility = View.GONE
                binding.statisticsGroup.visibility = View.GONE
                binding.noDataView.visibility = View.VISIBLE
            }
            caloriesStatisticsDetailsAdapter?.submitList(result)
        })
    }

    /**
     * type is the category preset for a new record. calorie is present only when editing, and the
     * fragment then shows it.
     */
    private fun showAddCalorieView(calorie: Calorie?, type: Int) {
        val addFragment = AddCalorieFragment()
        addFragment.setType(type)
        if (calorie != null) {
            addFragment.setCalorie(calorie)
        }
        addFragment.setOnSaveListener(object : AddCalorieFragment.OnSaveListener {
            override fun onSave(calorie: Calorie) {
                lifecycleScope.launch(Dispatchers.IO) {
                    // Builds a timestamp from the selected day's year, month and day with the
                    // current time of day. For example, selecting a past day at 14:05 gives that
                    // day at 14:05.
                    val calendar = java.util.Calendar.getInstance()
                    calendar.timeInMillis = chooseDate!!
                    val oldYear = calendar.get(java.util.Calendar.YEAR)
                    val oldMonth = calendar.get(java.util.Calendar.MONTH)
                    val oldDay = calendar.get(java.util.Calendar.DAY_OF_MONTH)
                    calendar.timeInMillis = System.currentTimeMillis()
                    calendar.set(java.util.Calendar.YEAR, oldYear)
                    calendar.set(java.util.Calendar.MONTH, oldMonth)
                    calendar.set(java.util.Calendar.DAY_OF_MONTH, oldDay)
                    // A non-zero id marks an existing record, which is updated in place. Zero
                    // means a new record gets the next id.
                    if (calorie.id != 0L) {
                        // updatedAt takes the later of the built time and now, so a record on a
                        // future day gets a future updatedAt.
                        if (calendar.timeInMillis > System.currentTimeMillis()) {
                            calorie.updatedAt = calendar.timeInMillis
                        } else {
                            calorie.updatedAt = System.currentTimeMillis()
                        }
                        calorieViewModel.updateCalorie(calorie)
                    } else {
                        var lastId = calorieViewModel.getCalorieLastId()
                        // With no stored records the last id is null, so the first id becomes 1.
                        lastId = (lastId ?: 0) + 1
                        calorie.id = lastId
                        calorie.createdAt = calendar.timeInMillis
                        if (calendar.timeInMillis > System.currentTimeMillis()) {
                            calorie.updatedAt = calendar.timeInMillis
                        } else {
                            calorie.updatedAt = System.currentTimeMillis()
                        }
                        // New records start with syncTime 0 and status 0. Delete sets status 1
                        // instead of removing the row.
                        calorie.syncTime = 0
                        calorie.status = 0
                        calorieViewModel.addCalorie(calorie)
                    }
                    // Toasts need the main thread, so the work switches back from IO before
                    // showing one and starting the sync.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@CalorieStatisticsActivity, "已保存", Toast.LENGTH_SHORT).show()
                        SyncDataManager.getInstance().syncData(AccountManager.get().account?.token, AccountManager.get().chooseUser)
                    }
                }
            }
        })
        addFragment.setOnDeleteListener(object : AddCalorieFragment.OnDeleteListener {
            override fun onDelete(calorie: Calorie) {
                lifecycleScope.launch(Dispatchers.IO) {
                    // Delete is an update: status 1 and syncTime 0 keep the row and let the sync
                    // pick up the change.
                    calorie.status = 1
                    calorie.syncTime = 0
                    calorieViewModel.updateCalorie(calorie)
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@CalorieStatisticsActivity, "已删除", Toast.LENGTH_SHORT).show()
                        SyncDataManager.getInstance().syncData(AccountManager.get().account?.token, AccountManager.get().chooseUser)
                    }
                }
            }
        })
        addFragment.show(supportFragmentManager, "food_add")
    }

}
