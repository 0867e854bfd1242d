/*
 * A bottom-sheet dialog where the user picks a start, goal or current weight on a ruler and saves
 * it through the view model. onCreate reads the user id and unit choice from default shared
 * preferences and picks a fallback value. onViewCreated loads the newest stored record of the
 * chosen kind, unless one was set beforehand, converts it to the chosen unit and moves the ruler
 * there. Ruler callbacks keep weightValue and the label in step, and save stamps the record with
 * time, value and unit, then inserts it off the main thread. The setters must be called before the
 * view is created, because onViewCreated reads them once.
 */
package com.ralmevio.reduceweight.ui.add

import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.FragmentAddWeightBinding
import com.ralmevio.reduceweight.inject.Injectable
import com.ralmevio.reduceweight.util.StringUtils
import com.ralmevio.reduceweight.util.UnitUtils
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.GoalWeight
import com.ralmevio.reduceweight.vo.StartWeight
import com.ralmevio.reduceweight.vo.Unit
import com.ralmevio.reduceweight.widget.CustomWeightView
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Weight values on the ruler and in weightValue are always in the unit given by unitPosition from
 * preferences, not in the stored record's own unit.
 */
class AddWeightFragment : BottomSheetDialogFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val addViewModel: AddViewModel by viewModels { viewModelFactory }
    private var currentFragment: Int = 0 // 0: home
    private var userId = 1
    private var unionId = ""
    private var unitPosition: Int = 0
    private var unit: Unit? = null

    /**
     * 0 selects the start record, 1 the goal record and 2 the current record in both onViewCreated
     * and saveData; any other value loads and saves nothing.
     */
    private var weightType: Int = 2 // init, goal or current
    private var mTitle: String? = null

    private var currentWeight: CurrentWeight? = null
    private var goalWeight: GoalWeight? = null
    private var startWeight: StartWeight? = null

    private var _binding: FragmentAddWeightBinding? = null
    private val binding get() = _binding!!

    /**
     * Shared by the load in onViewCreated, the ruler listeners and saveData; every path rounds it
     * to one decimal before storing it here.
     */
    private var weightValue: Double = 0.0

    fun setTitle(title: String) {
        this.mTitle = title
    }

    fun setWeightType(type: Int) {
        this.weightType = type
    }

    fun setCurrentWeight(currentWeight: CurrentWeight) {
        this.currentWeight = currentWeight
    }

    fun setGoalWeight(goalWeight: GoalWeight) {
        this.goalWeight = goalWeight
    }

    fun setStartWeight(startWeight: StartWeight) {
        this.startWeight = startWeight
    }

    companion object {
        fun newInstance(): AddWeightFragment {
            return AddWeightFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        userId = preferences.getInt("checkUserId", 1)
        unionId = preferences.getString("checkUnionId", "")!!
        unitPosition = preferences.getInt("unit_check_key", 0)
        unit = UnitUtils.getUnit(unitPosition)
        // Fallback ruler position that is kept only if weightType matches none of the three load
        // branches; unit positions 0 and 1 start at 60, 2 at 120, others at 132.
        weightValue = when (unitPosition) {
            0, 1 -> 60.0
            2 -> 120.0
            else -> 132.0
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddWeightBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding

        // A title set through setTitle replaces the layout's title; a null or empty one keeps the
        // layout's own text.
        if (!TextUtils.isEmpty(mTitle)) {
            binding.titleView.text = mTitle
        }

        lifecycleScope.launch(Dispatchers.IO) {
            when (weightType) {
                0 -> {
                    // init weight
                    if (startWeight == null) {
                        startWeight = addViewModel.getNewestStartWeightByUserId(userId)
                        // Clearing createdAt makes the loaded record a template: saveData sees 0
                        // and stamps it with the save time, so the insert is treated as a new
                        // entry.
                        startWeight!!.id = 0
                        startWeight!!.createdAt = 0L
                    }
                    val u = UnitUtils.getUnit(startWeight!!.unit)
                    weightValue = String.format(Locale.US, "%.1f", startWeight!!.value * u.value / unit!!.value).toDouble()
                }
                1 -> {
                    // goal weight
                    if (goalWeight == null) {
                        goalWeight = addViewModel.getNewestGoalWeightByUserId(userId)
                        goalWeight!!.id = 0
                        goalWeight!!.createdAt = 0L
                    }
                    val u = UnitUtils.getUnit(goalWeight!!.unit)
                    weightValue = String.format(Locale.US, "%.1f", goalWeight!!.value * u.value / unit!!.value).toDouble()
                }
                2 -> {
                    // current weight
                    if (currentWeight == null) {
                        currentWeight = addViewModel.getNewestCurrentWeightByUserId(userId)
                        currentWeight!!.id = 0
                        currentWeight!!.createdAt = 0L
                    }
                    val u = UnitUtils.getUnit(currentWeight!!.unit)
                    weightValue = String.format(Locale.US, "%.1f", currentWeight!!.value * u.value / unit!!.value).toDouble()
                }
            }
            // The ruler is a view, so it is positioned back on the main thread after the database
            // read; its upper bound comes from the unit's name.
            withContext(Dispatchers.Main) {
                binding.ruler.setBodyWeight(weightValue, true, 0, getDefaultMaxValue(unit!!.cnName))
            }
        }
        // Programmatic and scroll updates share one handler, so the label and weightValue follow
        // the ruler either way.
        binding.ruler.bodyWeightUpdateListener = object : CustomWeightView.BodyWeightUpdateListener {
            override fun update(bodyWeight: Double) {
                updateRulerValueView(bodyWeight)
            }
        }
        binding.ruler.onScrollBodyWeightListener = object : CustomWeightView.OnScrollBodyWeightUpdateListener {
            override fun update(bodyWeight: Double) {
                updateRulerValueView(bodyWeight)
            }

        }
        binding.saveDialogView.setOnClickListener {
            saveData()
        }
        binding.cancelDialogView.setOnClickListener {
            dismiss() // hide bottom sheet
        }
    }

    private fun updateRulerValueView(bodyWeight: Double) {
        // The label uses the device locale, which may show a comma, while weightValue below is
        // formatted with Locale.US so the text stays parseable.
        val formattedValue = String.format("%.1f", bodyWeight)
        weightValue = String.format(Locale.US, "%.1f", bodyWeight).toDouble()
        val weightValueText = "$formattedValue ${unit!!.cnName}"
        // Text size changes apply from the space to the end, i.e. only the unit suffix after the
        // number.
        binding.weightValueView.text =
            StringUtils.changeTextSize(weightValueText, 13, weightValueText.indexOf(" "), weightValueText.length, 18)
    }

    private fun saveData() {
        // Taken once before the coroutine so a new record gets identical createdAt and updatedAt.
        val now = System.currentTimeMillis()
        lifecycleScope.launch(Dispatchers.IO) {
            // Each branch dereferences the record that onViewCreated loaded or a setter supplied;
            // the value saved is whatever the ruler last reported, in the chosen unit.
            if (weightType == 0) {
                startWeight!!.apply {
                    if (createdAt == 0L) {
                        createdAt = now
                    }
                    updatedAt = now
                    value = weightValue
                    // Stores the chosen unit position so a later load can convert this value back
                    // through UnitUtils.getUnit.
                    unit = unitPosition
                }
                saveDataToRoom(startWeight!!)
            } else if (weightType == 2) {
                currentWeight!!.apply {
                    if (createdAt == 0L) {
                        createdAt = now
                    }
                    updatedAt = now
                    value = weightValue
                    unit = unitPosition
                }
                saveDataToRoom(currentWeight!!)
            } else if (weightType == 1) {
                goalWeight!!.apply {
                    if (createdAt == 0L) {
                        createdAt = now
                    }
                    updatedAt = now
                    value = weightValue
                    unit = unitPosition
                }
                saveDataToRoom(goalWeight!!)
            }
            // Dismissal runs on the main thread and only after the insert has returned.
            withContext(Dispatchers.Main) {
                dismiss()
                if (currentFragment != 0) {
                    // if not current page is home page
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                        .navigate(R.id.navigation_home)
                }
            }
        }
    }

    /**
     * These overloads are picked by the record's static type, so each kind goes to its own insert
     * call on the view model.
     */
    private suspend fun saveDataToRoom(currentWeight: CurrentWeight) {
        addViewModel.insertCurrentWeight(currentWeight)
    }

    private suspend fun saveDataToRoom(startWeight: StartWeight) {
        addViewModel.insertStartWeight(startWeight)
    }

    private suspend fun saveDataToRoom(goalWeight: GoalWeight) {
        addViewModel.insertGoalWeight(goalWeight)
    }

    /**
     * Gives the ruler's upper bound from the unit name: the two listed names get 200, every other
     * name gets 400.
     */
    private fun getDefaultMaxValue(unit: String) : Int {
        return when (unit) {
            "公斤", "千克" -> 200
            else -> 400
        }
    }

    /**
     * Runs each time the dialog starts, so the sheet is resized after the dialog window exists.
     */
    override fun onStart() {
        super.onStart()
        measureView()
    }

    /**
     * Sets the sheet's height and peek height to 70% of the screen height, e.g. 1400 px on a 2000
     * px screen, starts it collapsed and makes it not hideable, so dragging cannot close it; it is
     * closed only by save or cancel.
     */
    private fun measureView() {
        val dialog = dialog
        val window: Window? = dialog!!.window
        val windowManager = requireActivity().windowManager
        val displayMetrics = DisplayMetrics()
        val defaultDisplay = windowManager.defaultDisplay
        defaultDisplay.getMetrics(displayMetrics)
        val screenHeight =
            displayMetrics.heightPixels

        val frameLayout =
            window!!.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        frameLayout.setBackgroundResource(R.color.transparent)
        val layoutParams = frameLayout.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = (screenHeight * 0.7).toInt()
        frameLayout.layoutParams = layoutParams
        val behavior =
            BottomSheetBehavior.from(frameLayout)
        behavior.peekHeight = (screenHeight * 0.7).toInt()
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        behavior.isHideable = false

    }
}
