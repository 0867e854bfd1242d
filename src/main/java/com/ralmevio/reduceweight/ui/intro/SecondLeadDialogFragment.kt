/*
 * Collects a start weight, goal weight and height from three CustomFigureView pickers and passes
 * them to a host through AddUserInfoFragment listeners, which the host registers with the two
 * setters. The values are filled with defaults in onViewCreated. After that, each picker's update
 * callback overwrites its value and refreshes its text view. The next button sends the current
 * values onward, and the previous button only signals back.
 */
package com.ralmevio.reduceweight.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ralmevio.reduceweight.databinding.FragmentSecondLeadDialogBinding
import com.ralmevio.reduceweight.util.FigureUtils
import com.ralmevio.reduceweight.util.UnitUtils
import com.ralmevio.reduceweight.widget.CustomFigureView

class SecondLeadDialogFragment : Fragment() {

    /**
     * Assigned in onCreateView. Because it is lateinit, reading it before then throws.
     */
    lateinit var binding: FragmentSecondLeadDialogBinding
    /**
     * Both listeners are optional. If one is unset, its button click does nothing because of the
     * safe calls.
     */
    private var onCompleteListener: AddUserInfoFragment.OnCompleteListener? = null
    private var onPreviousListener: AddUserInfoFragment.OnPreviousListener? = null
    /**
     * These stay null until onViewCreated assigns defaults, and the later !! reads rely on that
     * order.
     */
    private var startWeightValue: Double? = null
    private var goalWeightValue: Double? = null
    private var heightValue: Double? = null

    /**
     * Despite its name, this registers the listener used by the previous button.
     */
    fun setOnItemPagerChangeListener(onPreviousListener: AddUserInfoFragment.OnPreviousListener) {
        this.onPreviousListener = onPreviousListener
    }

    fun setOnCompleteListener(onCompleteListener: AddUserInfoFragment.OnCompleteListener) {
        this.onCompleteListener = onCompleteListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSecondLeadDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.previousButton.setOnClickListener {
            onPreviousListener?.onPrevious()
        }

        // The !! reads cannot fail here because all three values are assigned below, before any
        // click can arrive.
        binding.nextButton.setOnClickListener {
            onCompleteListener?.onComplete(
                startWeightValue!!, goalWeightValue!!, heightValue!!,
                0
            )
        }

        // Weight range and defaults are taken for type 0
        val minWeight = FigureUtils.getWeightDefaultMinValue(0)
        val maxWeight = FigureUtils.getWeightDefaultMaxValue(0)
        // Start and goal begin at the same default, so they match until the goal picker moves.
        startWeightValue = FigureUtils.getWeightDefaultValue(0)
        goalWeightValue = FigureUtils.getWeightDefaultValue(0)
        // Height starts at 170.0, and its picker gets the fixed bounds 5 to 300 rather than the
        // computed weight bounds.
        heightValue = 170.0

        binding.startWeightView.setBodyWeight(
            startWeightValue!!, false, minWeight, maxWeight
        )

        binding.goalWeightView.setBodyWeight(
            goalWeightValue!!, false, minWeight, maxWeight
        )

        binding.heightView.setBodyWeight(heightValue!!, false, 5, 300)

        // The labels are set once here so they show the defaults before any picker reports a
        // change.
        binding.startWeightValueView.text = FigureUtils.getFigureTextTo14Dp(startWeightValue!!, UnitUtils.getUnit(0).cnName)
        binding.goalWeightValueView.text = FigureUtils.getFigureTextTo14Dp(startWeightValue!!, UnitUtils.getUnit(0).cnName)
        binding.heightValueView.text =
            FigureUtils.getFigureTextTo14Dp(heightValue!!, "厘米")

        // Each callback stores the picked value first and then formats its label from that field.
        // This keeps the label in step with what the next button sends.
        binding.startWeightView.setBodyWeightUpdateListener(object : CustomFigureView.BodyWeightUpdateListener {
            override fun update(value: Double) {
                startWeightValue = value
                binding.startWeightValueView.text =
                    FigureUtils.getFigureTextTo14Dp(
                        startWeightValue!!,
                        UnitUtils.getUnit(0).cnName
                    )
            }
        })

        binding.goalWeightView.setBodyWeightUpdateListener(object : CustomFigureView.BodyWeightUpdateListener {
            override fun update(value: Double) {
                goalWeightValue = value
                binding.goalWeightValueView.text =
                    FigureUtils.getFigureTextTo14Dp(
                        goalWeightValue!!,
                        UnitUtils.getUnit(0).cnName
                    )
            }
        })

        binding.heightView.setBodyWeightUpdateListener(object : CustomFigureView.BodyWeightUpdateListener {
            override fun update(value: Double) {
                heightValue = value
                binding.heightValueView.text =
                    FigureUtils.getFigureTextTo14Dp(
                        heightValue!!,
                        "厘米"
                    )
            }
        })
    }
}
