/*
 * Shows a calendar of weight records for the account's chosen user and lists the records of
 * whichever day is selected. onViewCreated reads the weight unit from preferences, wires the
 * calendar's select listener and the list adapter, then scrolls to today. Each selection calls
 * notifyData, which swaps the observed LiveData to that day's range. The view model's weight at
 * the start of that day is loaded in the background and set on the adapter before each list is
 * submitted. Tapping a row opens AddWeightFragment, and its result is saved through the view
 * model.
 */
package com.ralmevio.reduceweight.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.haibin.calendarview.CalendarView
import com.ralmevio.reduceweight.databinding.FragmentWeightCalendarStatisticsBinding
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.ui.base.BaseFragment
import com.ralmevio.reduceweight.util.DateUtils
import com.ralmevio.reduceweight.util.UnitUtils
import com.ralmevio.reduceweight.vo.BaseFigure
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.widget.AddWeightFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WeightCalendarStatisticsFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val homeViewModel: HomeViewModel by viewModels {
        viewModelFactory
    }

    lateinit var binding: FragmentWeightCalendarStatisticsBinding

    internal var weightCalendarStatisticsAdapter: WeightCalendarStatisticsAdapter? = null
    internal var userId: Int? = null

    /**
     * Holds the subscription for the selected day, so that notifyData can detach it before
     * observing a new range.
     */
    private var cWeightsLiveData: LiveData<List<CurrentWeight>>? = null

    /**
     * Holds the time in milliseconds of the last selected calendar day, or null before any
     * selection.
     */
    private var chooseDate: Long? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWeightCalendarStatisticsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This stays null when no user is chosen, and notifyData would then throw on its !!
        // dereference.
        userId = AccountManager.get().chooseUser?.userId
        val sp = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // This is the saved unit index, which is 0 when the preference was never written.
        val check = sp.getInt("unit_check_key", 0)
        val weightUnit = UnitUtils.getUnit(check)

        binding.calendarView.setOnCalendarSelectListener(
            object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {}
                override fun onCalendarSelect(
                    calendar: com.haibin.calendarview.Calendar?,
                    isClick: Boolean
                ) {
                    if (calendar == null) {
                        return
                    }
                    chooseDate = calendar.timeInMillis
                    // chooseDate was assigned on the line above, so the current-time fallback is
                    // not reached here; the scope supplies that day's start and end times.
                    val dayTimeScope =
                        DateUtils.getDayTimeScope(chooseDate ?: System.currentTimeMillis())
                    notifyData(dayTimeScope)
                }
            }
        )

        // Month changes are ignored, and data only reloads on a day selection.
        binding.calendarView.setOnMonthChangeListener { year, month -> }
        weightCalendarStatisticsAdapter = WeightCalendarStatisticsAdapter()
        binding.dataRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = weightCalendarStatisticsAdapter
        }
        weightCalendarStatisticsAdapter!!.setWeightUnit(weightUnit)
        weightCalendarStatisticsAdapter!!.setOnItemClickListener(object :
            WeightCalendarStatisticsAdapter.OnItemClickListener {
            override fun onClick(currentWeight: CurrentWeight) {
                val fragment = AddWeightFragment()
                fragment.setWeight(currentWeight, "current_weight")
                fragment.setOnWeightValueChangeListener(object :
                    AddWeightFragment.OnWeightValueChangeListener {
                    override fun onChange(figure: BaseFigure) {
                        // The save runs on the IO dispatcher, where an id of 0 marks a record that
                        // is not stored yet and is inserted, while any other id updates the
                        // existing row. The toast is posted back on the main thread and shows even
                        // when the figure is not a CurrentWeight.
                        lifecycleScope.launch(Dispatchers.IO) {
                            if (figure is CurrentWeight) {
                                if (figure.id == 0L) {
                                    homeViewModel.addCurrentWeight(figure)
                                } else {
                                    homeViewModel.updateCurrentWeight(figure)
                                }
                            }
                            withContext(Dispatchers.Main) {
                                Toast.makeText(
                                    requireContext(),
                                    "\u4f53\u91cd\u5df2\u4fdd\u5b58",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                })
                fragment.show(childFragmentManager, "add_weight")
            }
        })

        // This runs last, so that any selection it causes finds the listener and the adapter
        // already set up.
        binding.calendarView.scrollToCurrent()
    }

    private fun notifyData(timeScope: DateUtils.TimeScope) {
        // Without this, the previous day's LiveData would keep pushing its records into the list
        // after a new day is chosen.
        cWeightsLiveData?.removeObservers(this)
        cWeightsLiveData =
            homeViewModel.observeCurrentWeights(
                userId!!,
                timeScope.startTime!!,
                timeScope.endTime!!
            )
        // The captured source lets the background result below tell whether the user has since
        // picked another day.
        val source = cWeightsLiveData
        cWeightsLiveData!!.observe(this) { currentWeights ->
            if (currentWeights.isNullOrEmpty()) {
                binding.dataRecyclerView.visibility = View.GONE
                binding.noDataView.visibility = View.VISIBLE
                weightCalendarStatisticsAdapter!!.submitList(null)
            } else {
                binding.dataRecyclerView.visibility = View.VISIBLE
                binding.noDataView.visibility = View.GONE
                // The day-start weight is fetched off the main thread and handed to the adapter
                // before the list, so the rows are bound with it already in place.
                lifecycleScope.launch(Dispatchers.IO) {
                    val weight =
                        homeViewModel.getCurrentWeight(userId!!, timeScope.startTime!!)
                    withContext(Dispatchers.Main) {
                        // If cWeightsLiveData was replaced while the lookup ran, this result
                        // belongs to an older day and is dropped, so it cannot overwrite the newer
                        // list.
                        if (source !== cWeightsLiveData) return@withContext
                        weightCalendarStatisticsAdapter!!.setLastCurrentWeight(weight)
                        weightCalendarStatisticsAdapter!!.submitList(currentWeights)
                    }
                }
            }
        }
    }
}
