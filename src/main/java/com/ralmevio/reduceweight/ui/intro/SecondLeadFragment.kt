/*
 * Collects a starting weight, a goal weight and a height during the intro flow, then hands them to
 * a listener. Starting values come from the saved unit preference and a fixed height. Weights are
 * edited through an AddWeightFragment dialog, and height through a ruler view callback. All three
 * values live in nullable fields that onViewCreated fills before any click or callback can read
 * them. The save button sends the current values and the unit position to the OnCompleteListener,
 * if one is set.
 */
package com.ralmevio.reduceweight.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.ralmevio.reduceweight.databinding.FragmentSecondLeadBinding
import com.ralmevio.reduceweight.util.FigureUtils
import com.ralmevio.reduceweight.util.UnitUtils
import com.ralmevio.reduceweight.vo.BaseFigure
import com.ralmevio.reduceweight.vo.GoalWeight
import com.ralmevio.reduceweight.vo.StartWeight
import com.ralmevio.reduceweight.vo.Unit
import com.ralmevio.reduceweight.widget.AddWeightFragment
import com.ralmevio.reduceweight.widget.CustomFigureView
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SecondLeadFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: FragmentSecondLeadBinding

    /**
     * These are nullable but filled in onViewCreated. The later !! reads depend on that assignment
     * happening first.
     */
    private var startWeightValue: Double? = null
    private var goalWeightValue: Double? = null
    private var heightValue: Double? = null

    /**
     * Set by the host screen. While it is null, pressing save does nothing.
     */
    private var onCompleteListener: OnCompleteListener? = null

    fun setOnCompleteListener(listener: OnCompleteListener) {
        onCompleteListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSecondLeadBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sp = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // Unit index from the default shared preferences, 0 if never stored. The same index picks
        // the display unit and the default weights, and is passed on at save.
        val unitPosition = sp.getInt("unit_check_key", 0)
        val unit = UnitUtils.getUnit(unitPosition)

        // 初始体重和目标体重
        startWeightValue = FigureUtils.getWeightDefaultValue(unitPosition)
        goalWeightValue = FigureUtils.getWeightDefaultValue(unitPosition)
        // Height always starts at 170, whatever unit is chosen.
        heightValue = 170.0

        binding.apply {
            saveButton.setOnClickListener {
                // Sends the values current at tap time, so untouched fields go out as their
                // defaults.
                onCompleteListener?.onComplete(startWeightValue!!, goalWeightValue!!, heightValue!!, unitPosition)
            }
            startWeightValueView.text = FigureUtils.getFigureTextTo14Dp(startWeightValue!!, unit.cnName)
            goalWeightValueView.text = FigureUtils.getFigureTextTo14Dp(goalWeightValue!!, unit.cnName)

            // Each ruler change overwrites heightValue and redraws its label. The save button
            // therefore reads the last position the ruler reported.
            heightRulerView.setBodyWeightUpdateListener(object : CustomFigureView.BodyWeightUpdateListener {
                override fun update(value: Double) {
                    heightValue = value
                    heightValueView.text = FigureUtils.getFigureTextTo14Dp(heightValue!!, "厘米")
                }
            })

            heightRulerView.setBodyWeight(heightValue!!, false, 5, 300)
            heightValueView.text = FigureUtils.getFigureTextTo14Dp(heightValue!!, "厘米")

            startWeightView.setOnClickListener {
                this@SecondLeadFragment.showAddWeightDialog("start_weight", unit)
            }

            goalWeightView.setOnClickListener {
                this@SecondLeadFragment.showAddWeightDialog("goal_weight", unit)
            }
        }
    }

    /**
     * weightType is "start_weight" or "goal_weight" from the click handlers. It tells the dialog
     * which kind of figure to produce, and onChange then sorts the result by its type.
     */
    private fun showAddWeightDialog(weightType: String, unit: Unit) {
        val addWeightDialog = AddWeightFragment()
        addWeightDialog.setWeight(null, weightType)
        addWeightDialog.setHideTime(true)
        addWeightDialog.setOnWeightValueChangeListener(object : AddWeightFragment.OnWeightValueChangeListener {
            override fun onChange(weight: BaseFigure) {
                // Fields are written on the IO dispatcher and labels on Main. Both labels are
                // redrawn because the code does not track which one changed. Any other BaseFigure
                // subtype leaves both values as they were.
                lifecycleScope.launch(Dispatchers.IO) {
                    when(weight) {
                        is GoalWeight -> { goalWeightValue = weight.value }
                        is StartWeight -> { startWeightValue = weight.value }
                    }

                    withContext(Dispatchers.Main) {
                        binding.apply {
                            startWeightValueView.text = FigureUtils.getFigureTextTo14Dp(startWeightValue!!, unit.cnName)
                            goalWeightValueView.text = FigureUtils.getFigureTextTo14Dp(goalWeightValue!!, unit.cnName)
                        }
                    }
                }
            }
        })
        // Shown with childFragmentManager, so the dialog is attached to this fragment rather than
        // to the activity.
        addWeightDialog.show(childFragmentManager, "add_weight")
    }

    /**
     * Being a fun interface, the host can register it as a lambda.
     */
    fun interface OnCompleteListener {
        fun onComplete(startWeightValue: Double, goalWeightValue: Double, heightValue: Double, unitPosition: Int)
    }
}
