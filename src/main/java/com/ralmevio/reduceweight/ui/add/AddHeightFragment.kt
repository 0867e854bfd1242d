/*
 * A bottom-sheet dialog where the user picks one body measurement on a ruler and saves it for the
 * user stored in preferences. The caller sets the title, the figure type and, optionally, an
 * existing Figure before showing it. onCreate reads the user ids. onViewCreated loads a starting
 * value on the IO dispatcher and hands it to the ruler on the main thread. Ruler callbacks keep
 * figureValue rounded to one decimal, and Save writes it through saveData and saveDataToRoom, then
 * notifies the listener and dismisses. onStart sizes the sheet to 70% of the screen height.
 */
package com.ralmevio.reduceweight.ui.add

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.FragmentAddHeightBinding
import com.ralmevio.reduceweight.inject.Injectable
import com.ralmevio.reduceweight.util.LineChartUtils
import com.ralmevio.reduceweight.util.StringUtils
import com.ralmevio.reduceweight.vo.Bust
import com.ralmevio.reduceweight.vo.CalfCircumference
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.Figure
import com.ralmevio.reduceweight.vo.Height
import com.ralmevio.reduceweight.vo.Hipline
import com.ralmevio.reduceweight.vo.ShoulderWidth
import com.ralmevio.reduceweight.vo.ThighCircumference
import com.ralmevio.reduceweight.vo.UpperArm
import com.ralmevio.reduceweight.vo.Waist
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Its setters are read only in onViewCreated and when saving, so they must be called before the
 * view is created.
 */
class AddHeightFragment : BottomSheetDialogFragment(), Injectable {

    private var onCompleteListener: OnCompleteListener? = null
    private var _binding: FragmentAddHeightBinding? = null
    private val binding get() = _binding!!
    private var mTitle: String? = null
    /**
     * An integer code that picks both the stored series and the default value. Codes 2 to 10 are
     * handled; any other code keeps figureValue as it is and makes saving write nothing.
     */
    private var figureType: Int = 3

    /**
     * Shared by the loading coroutine, the ruler callbacks and saveData. The value saved is
     * whatever was written here last.
     */
    private var figureValue: Double = 0.0
    /**
     * When non-null, the dialog edits this figure. It seeds the ruler, and saving updates its
     * value and updatedAt and passes its id along.
     */
    private var figure: Figure? = null

    fun setTitle(title: String) {
        mTitle = title
    }

    fun setFigureType(type: Int) {
        figureType = type
    }

    fun setFigureValue(figure: Figure) {
        this.figure = figure
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory is read lazily on first access, so addViewModel must not be touched before
     * injection has filled viewModelFactory.
     */
    private val addViewModel: AddViewModel by viewModels { viewModelFactory }
    private var userId = 1
    private var unionId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If nothing is stored, the defaults apply: user id 1 and an empty union id.
        userId = PreferenceManager.getDefaultSharedPreferences(requireContext()).getInt(
            "checkUserId",
            1
        )
        unionId = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(
            "checkUnionId",
            ""
        )!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentAddHeightBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            if (!mTitle.isNullOrEmpty()) {
                this.titleView.text = mTitle
            }
            // The view model lookups run on the IO dispatcher, and the ruler, being a view, is
            // only touched back on the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                // Start from the newest stored value, or a per-type default when none exists
                if (figure == null) {
                    figureValue = when (figureType) {
                        3 -> {
                            // For example, when no height is stored the lookup yields null and the
                            // ruler starts at 170.0.
                            addViewModel.getNewestHeightByUserId(userId)?.value
                                ?: 170.0
                        }
                        4 -> {
                            addViewModel.getNewestBustByUserId(userId)?.value
                                ?: 90.0
                        }
                        5 -> {
                            addViewModel.getNewestWaistByUserId(userId)?.value
                                ?: 85.0
                        }
                        6 -> {
                            addViewModel.getNewestHiplineByUserId(userId)?.value
                                ?: 90.0
                        }
                        7 -> {
                            addViewModel.getNewestUpperArmByUserId(userId)?.value
                                ?: 30.0
                        }
                        8 -> {
                            addViewModel.getNewestShoulderWidthByUserId(userId)?.value
                                ?: 40.0
                        }
                        10 -> {
                            addViewModel.getNewestThighCircumferenceByUserId(userId)?.value
                                ?: 50.0
                        }
                        9 -> {
                            addViewModel.getNewestCalfCircumferenceByUserId(userId)?.value
                                ?: 30.0
                        }
                        2 -> {
                            addViewModel.getNewestCurrentWeightByUserId(userId)?.value
                                ?: 60.0
                        }
                        else -> {
                            // An unhandled type keeps the current figureValue, which is 0.0 on
                            // first show.
                            figureValue
                        }
                    }
                } else {
                    // When editing, the stored figure's own value replaces any lookup.
                    figureValue = figure!!.value
                }
                withContext(Dispatchers.Main) {
                    // Passes the starting value, a minimum of 0 and the per-type maximum from
                    // LineChartUtils.
                    this@apply.ruler.setBodyWeight(
                        figureValue, true, 0,
                        LineChartUtils.getDefaultMaxValue(figureType)
                    )
                }
            }
            // Both ruler listeners go through updateRulerValueView, so figureValue follows every
            // value the ruler reports. If the user never moves it, the loaded value is what gets
            // saved.
            this.ruler.setBodyWeightUpdateListener { value -> updateRulerValueView(value) }
            this.ruler.setOnScrollBodyWeightListener { value ->
                updateRulerValueView(
                    value
                )
            }
            saveDialogView.setOnClickListener {
                // The listener runs and the dialog dismisses only after saveData has returned.
                // Cancel skips the listener entirely.
                lifecycleScope.launch(Dispatchers.IO) {
                    saveData()
                    withContext(Dispatchers.Main) {
                        onCompleteListener?.onComplete()
                        dismiss()
                    }
                }
            }

            cancelDialogView.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Rounds the ruler value to one decimal, stores it as figureValue and shows it with a unit: kg
     * for type 2, cm otherwise. For example, 170.26 becomes "170.3", then "170.3cm".
     */
    private fun updateRulerValueView(value: Double) {
        val unit = when (figureType) {
            2 -> "kg"
            else -> "cm"
        }
        val str = String.format(Locale.US, "%.1f", value)
        figureValue = str.toDouble()
        // For "170.3cm" (length 7), the range passed to changeTextSize is 5 to 7, which covers the
        // two-letter unit.
        val str2 = str + unit
        binding.weightValueView.text =
            StringUtils.changeTextSize(
                str2,
                7 * 2 - 1,
                str2.length - 2,
                str2.length,
                9 * 2
            )
    }

    private suspend fun saveData() {
        // The same timestamp is used for createdAt and updatedAt on a new figure.
        val time = System.currentTimeMillis()
        if (this.figure == null) {
            // The new figure is kept on the fragment, so a second save from the same instance
            // takes the update branch with id 0.
            // Only its value and times are read, by saveDataToRoom: it needs no type.
            this.figure =
                Figure(0, time, time, "", userId, figureValue, 0, 0L, unionId)
            saveDataToRoom(figure!!)
        } else {
            // This mutates the Figure object the caller passed to setFigureValue, so the caller's
            // reference sees the new value and time too.
            this.figure!!.value = figureValue
            this.figure!!.updatedAt = time
            saveDataToRoom(figure!!)
        }
    }

    /**
     * Copies the Figure's id, times, user, value and union id into the entity class matching
     * figureType. Every branch except CurrentWeight converts the Long id to Int. A type outside 2
     * to 10 matches no branch, and nothing is written.
     */
    private suspend fun saveDataToRoom(figure: Figure) {
        when (figureType) {
            3 -> {
                // Height is the only type saved through an insert method. The other types use add
                // methods.
                addViewModel.insertHeight(
                    Height(
                        figure.id.toInt(),
                        figure.createdAt,
                        figure.updatedAt,
                        figure.userId,
                        figure.value,
                        figure.unionId
                    )
                )
            }
            4 -> {
                addViewModel.addBust(
                    Bust(
                        figure.id.toInt(),
                        figure.createdAt,
                        figure.updatedAt,
                        figure.userId,
                        figure.value,
                        figure.unionId
                    )
                )
            }
            5 -> {
                addViewModel.addWaist(
                    Waist(
                        figure.id.toInt(),
                        figure.createdAt,
                        figure.updatedAt,
                        figure.userId,
                        figure.value,
                        figure.unionId
                    )
                )
            }
            6 -> {
                addViewModel.addHipline(
                    Hipline(
                        figure.id.toInt(),
                        figure.createdAt,
                        figure.updatedAt,
                        figure.userId,
                        figure.value,
                        figure.unionId
                    )
                )
            }
            7 -> {
                addViewModel.addUpperArm(
                    UpperArm(
                        figure.id.toInt(),
                        figure.createdAt,
                        figure.updatedAt,
                        figure.userId,
                        figure.value,
                        figure.unionId
                    )
                )
            }
            8 -> {
                addViewModel.addShoulderWidth(
                    ShoulderWidth(
                        figure.id.toInt(),
                        figure.createdAt,
                        figure.updatedAt,
                        figure.userId,
                        figure.value,
                        figure.unionId
                    )
                )
            }
            10 -> {
                addViewModel.addThighCircumference(
                    ThighCircumference(
                        figure.id.toInt(),
                        figure.createdAt,
                        figure.updatedAt,
                        figure.userId,
                        figure.value,
                        figure.unionId
                    )
                )
            }
            9 -> {
                addViewModel.addCalfCircumference(
                    CalfCircumference(
                        figure.id.toInt(),
                        figure.createdAt,
                        figure.updatedAt,
                        figure.userId,
                        figure.value,
                        figure.unionId
                    )
                )
            }
            // CurrentWeight takes the id unconverted, plus three extra fields that are always set
            // to zero here.
            2 -> {
                addViewModel.addCurrentWeight(
                    CurrentWeight(
                        figure.id,
                        figure.createdAt,
                        figure.updatedAt,
                        figure.userId,
                        figure.value,
                        0,
                        0,
                        0L,
                        figure.unionId
                    )
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens in onStart because the dialog's window and bottom-sheet view exist by
        // then.
        measureView()
    }

    /**
     * Sets the sheet to full width and 70% of the screen height, for example 1400 px on a 2000 px
     * screen. Setting the peek height equal to that height makes the collapsed state show the
     * whole sheet. Making it non-hideable stops it being dragged away. The `!!` calls throw if the
     * fragment has no dialog window.
     */
    private fun measureView() {
        val dialog = dialog
        val bottomSheet =
            dialog!!.window!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val windowMgr =
            requireActivity().windowManager
        val metrics = DisplayMetrics()
        windowMgr.defaultDisplay.getMetrics(metrics)
        val screenHeight = metrics.heightPixels
        bottomSheet.setBackgroundResource(R.color.transparent)
        val params = bottomSheet.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        val maxHeightRate = 0.7
        params.height = (screenHeight * maxHeightRate).toInt()
        bottomSheet.layoutParams = params
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = params.height
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        behavior.isHideable = false
    }

    /**
     * Called only after a save completes, never on cancel.
     */
    interface OnCompleteListener {
        fun onComplete()
    }

    fun setOnCompleteListener(onCompleteListener: OnCompleteListener) {
        this.onCompleteListener = onCompleteListener
    }

    companion object {
        /**
         * Takes no arguments, so all configuration goes through the setters before showing.
         */
        fun newInstance(): AddHeightFragment = AddHeightFragment()
    }
}
