/*
 * Shows a bottom-anchored dialog where the user picks one body measurement on a horizontal ruler
 * and saves it as a new record for the current user. Callers set the title, a numeric mode and the
 * range through setFigureScope before the view is created, because onViewCreated reads them once.
 * When the view is ready, a coroutine loads the newest stored value for the mode through
 * figureViewModel and positions the ruler on it or on the default. It also wires the ruler
 * listener that keeps figureRulerValue current. Save writes figureRulerValue as a record of the
 * type picked by mode and then dismisses.
 */
package com.ralmevio.reduceweight.ui.figure

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager

import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.FragmentAddFigureBinding
import com.ralmevio.reduceweight.inject.Injectable
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.Constants
import com.ralmevio.reduceweight.vo.Bust
import com.ralmevio.reduceweight.vo.CalfCircumference
import com.ralmevio.reduceweight.vo.Height
import com.ralmevio.reduceweight.vo.Hipline
import com.ralmevio.reduceweight.vo.ShoulderWidth
import com.ralmevio.reduceweight.vo.ThighCircumference
import com.ralmevio.reduceweight.vo.UpperArm
import com.ralmevio.reduceweight.vo.Waist
import com.ralmevio.reduceweight.widget.RulerChooseView

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_add_figure.*
import kotlinx.coroutines.launch

/**
 * Injectable marks the fragment for member injection; viewModelFactory must be set before
 * figureViewModel is first read, which happens inside the coroutine started from onViewCreated.
 */
class AddFigureFragment : DialogFragment(), Injectable {

    private var mTitle: String? = null

    private var max: Double = 0.0

    private var min: Double = 0.0

    private var default: Double = 0.0

    /**
     * Modes 4 to 11 map to Height, Bust, ShoulderWidth, Waist, Hipline, UpperArm,
     * ThighCircumference and CalfCircumference in getCurrentValue and setCurrentValue; 1 and 2
     * only change how a chosen ruler value is scaled, and other modes load the default and save
     * nothing.
     */
    private var mode = 0

    fun setTitle(title: String) {
        mTitle = title
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }

    // Values are kept scaled by 1000 internally
    fun setFigureScope(max: Double, min: Double, defaultValue: Double) {
        // For example, setFigureScope(250.0, 50.0, 170.0) stores max 250000, min 50000 and default
        // 170000.
        this.max = max * 1000
        this.min = min * 1000
        this.default = defaultValue * 1000
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily by viewModels on first access, using the injected factory.
     */
    internal val figureViewModel: FigureViewModel by viewModels {
        viewModelFactory
    }

    private var _binding: FragmentAddFigureBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable once onCreateView has run.
     */
    private val binding get() = _binding!!

    /**
     * Holds the last value reported by onValueChooseListener, and stays 0.0 until that listener
     * fires; setCurrentValue saves it as it stands.
     */
    internal var figureRulerValue = 0.0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentAddFigureBinding.inflate(inflater, container, false)

        val root = binding.root
        // Starts the slide-in on the root before it is returned, so the dialog content enters from
        // below on first display.
        slideToUp(root)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null or empty title leaves the title text from the layout unchanged.
        if (!TextUtils.isEmpty(mTitle)) {
            binding.titleView.text = mTitle
        }

        // Falls back to user id 1 when no "checkUserId" entry is stored.
        val userId = PreferenceManager.getDefaultSharedPreferences(requireContext())
            .getInt("checkUserId", 1)
        lifecycleScope.launch {
            val currentValue = getCurrentValue(mode, userId)
            // A stored reading of exactly 0.0 is also treated as missing, so the ruler starts at
            // the configured default.
            val defaultValue = if (currentValue == 0.0) {
                default
            } else {
                currentValue
            }
            // Counts the start value's distance from the minimum in half units. For example,
            // default 170000 and min 100000 give 340 - 200 = 140.
            var scale = ((defaultValue / 1000) * 2).toInt() - ((min / 1000) * 2).toInt()
            // Computed the same way as the first offset, but kept fixed; the first offset is
            // changed inside the layout listener.
            val realPosition = (defaultValue / 1000 * 2).toInt() - (min / 1000 * 2).toInt()
            // Only start positions within 10 half units of the minimum get padding. For example,
            // realPosition 4 gives padding 6, while 140 gives 0.
            val padding = if (realPosition <= 10) 10 - realPosition else 0
            binding.dialogWeightHorizontalScrollView.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself, so this runs on the first global layout
                        // pass only and adds one ruler item; the first offset is overwritten there.
                        binding.dialogWeightHorizontalScrollView.viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                        val number = scale
                        // Both branches add one ruler item; a start within 10 of the minimum
                        // rewrites the offset to 10 minus itself, and any other start sets it to
                        // 0.
                        if (number <= 10) {
                            scale = 10 - scale
                            val v: View = LayoutInflater.from(context).inflate(
                                R.layout.view_figure_item, null,
                                false
                            )
                            binding.rulerContainer.addRuler(
                                v,
                                ContextCompat.getColor(requireContext(), R.color.color_white),
                                R.drawable.icon_text_view_shape_gray
                            )
                            // When the start sits exactly on the minimum, the scroll view is reset
                            // to its left edge.
                            if (number == 0) {
                                binding.dialogWeightHorizontalScrollView.scrollTo(0, 0)
                            }
                        } else {
                            scale = 0
                            val v: View = LayoutInflater.from(context).inflate(
                                R.layout.view_figure_item, null,
                                false
                            )
                            binding.rulerContainer.addRuler(
                                v,
                                ContextCompat.getColor(requireContext(), R.color.color_white),
                                R.drawable.icon_text_view_shape_gray
                            )
                        }
                        // Runs after the ruler item is added, so the target is set to the real
                        // start position only once layout has happened; before that, the code
                        // further down has set it to 0.
                        binding.rulerContainer.RulerChooseView.setTargetNub(
                            realPosition
                        )
                        binding.rulerContainer.RulerChooseView.scrollView = binding.dialogWeightHorizontalScrollView
                    }
                }

            )


            // The lower bound is lowered by the padding, in whole
            // units; (min / 1000).toInt() truncates any fraction of the minimum.
            binding.rulerContainer.setRulerScope((min / 1000).toInt() - padding, (max / 1000).toInt())
            // The ruler advances two per step, matching the doubled positions computed above.
            binding.rulerContainer.stepSize = 2
            binding.rulerContainer.RulerChooseView.addOnRulerListener(object :
                RulerChooseView.RulerListener {
                override fun onValueChooseListener(value: String) {
                    binding.dialogWeightValue.text = getString(R.string.measure_result, value)
                    if (mode == 1 || mode == 2) {
                        // Modes 1 and 2 divide the reported value by 100. For example, "17000"
                        // becomes 170.0; every other mode stores the reported number unchanged.
                        figureRulerValue = (value.toDouble() / 100000) * 1000
                    } else {
                        figureRulerValue = value.toDouble()
                    }
                }

                override fun onValueChanging(value: String) {
                    // Builds the live label from the integer part and five times the first
                    // fraction. A value with no decimal point is shown as 0.0, and an empty
                    // fraction counts as 0.
                    var text_value = value.split(".").toMutableList()
                    if (text_value.size < 2) {
                        text_value = arrayListOf("0", "0")
                    } else {
                        if (text_value[1].length == 0) {
                            text_value[1] = "0"
                        }
                    }
                    // For example, "65.1" splits into ["65", "1"] and is shown as "65.5". A
                    // fraction that is not an integer makes toInt throw.
                    val result = "${text_value[0]}.${text_value[1].toInt() * 5}"

                    binding.dialogWeightValue.text = getString(R.string.measure_result, result)
                }
            })
            // Uses the start position minus the padding. For example, 140 stays 140 when padding
            // is 0.
            binding.rulerContainer.RulerChooseView.selectNumber =
                (realPosition - padding).toString()
            // Reset here and overwritten with realPosition in the layout listener, which runs
            // later.
            binding.rulerContainer.RulerChooseView.setTargetNub(0)

            binding.saveDialogView.setOnClickListener {
                lifecycleScope.launch {
                    // Saves and then dismisses in the same coroutine; setCurrentValue is not a
                    // suspend function, so dismiss follows once it returns.
                    setCurrentValue(mode, userId)
                    dismiss()
                }
            }

            binding.cancelDialogView.setOnClickListener { dismiss() }

            // Called last, after the view is wired, because it writes to views found through the
            // synthetic properties; the theme defaults to R.style.AppTheme.
            updateTheme(
                PreferenceManager.getDefaultSharedPreferences(requireContext())
                    .getInt(Constants.CHECKED_THEME, R.style.AppTheme)
            )
        }
    }

    /**
     * Every callback is empty, so attaching it changes nothing in the animation.
     */
    private class SlideToUpListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationEnd(animation: Animation) {}
        override fun onAnimationRepeat(animation: Animation) {}
    }

    /**
     * Returns the newest stored reading for the mode multiplied by 1000, matching the scaled
     * default. A mode with no record, or any mode outside 4 to 11, yields default.
     */
    internal suspend fun getCurrentValue(mode: Int, userId: Int): Double {
        when (mode) {
            4 -> {
                return figureViewModel.getNewestHeightByUserId(userId)?.let {
                    it.value * 1000
                } ?: default
            }
            5 -> {
                return figureViewModel.getNewsBust(userId)?.let {
                    it.value * 1000
                } ?: default
            }
            6 -> {
                return figureViewModel.getNewestShoulderWidthByUserId(userId)?.let {
                    it.value * 1000
                } ?: default
            }
            7 -> {
                return figureViewModel.getNewestWaistByUserId(userId)?.let {
                    it.value * 1000
                } ?: default
            }
            8 -> {
                return figureViewModel.getNewsHipline(userId)?.let {
                    it.value * 1000
                } ?: default
            }
            9 -> {
                return figureViewModel.getNewestUpperArmByUserId(userId)?.let {
                    it.value * 1000
                } ?: default
            }
            10 -> {
                return figureViewModel.getNewsThighCircumference(userId)?.let {
                    it.value * 1000
                } ?: default
            }
            11 -> {
                return figureViewModel.getNewestCalfCircumferenceByUserId(userId)?.let {
                    it.value * 1000
                } ?: default
            }
        }
        // Reached only for modes outside 4 to 11, which have no branch above.
        return default
    }

    /**
     * Builds one record for the mode from figureRulerValue and userId and hands it to the matching
     * add method; modes outside 4 to 11 do nothing.
     */
    internal fun setCurrentValue(mode: Int, userId: Int) {
        when (mode) {
            4 -> {
                // Each branch passes id 0 and reads the clock separately for date and createdDate,
                // so the two timestamps can differ slightly.
                figureViewModel.addHeight(
                    Height(
                        id = 0,
                        date = System.currentTimeMillis(),
                        createdDate = System.currentTimeMillis(),
                        userId = userId,
                        value = figureRulerValue,
                        remark = ""
                    )
                )
            }
            5 -> {
                figureViewModel.addBust(
                    Bust(
                        id = 0,
                        date = System.currentTimeMillis(),
                        createdDate = System.currentTimeMillis(),
                        userId = userId,
                        value = figureRulerValue,
                        remark = ""
                    )
                )
            }
            6 -> {
                figureViewModel.addShoulderWidth(
                    ShoulderWidth(
                        id = 0,
                        date = System.currentTimeMillis(),
                        createdDate = System.currentTimeMillis(),
                        userId = userId,
                        value = figureRulerValue,
                        remark = ""
                    )
                )
            }
            7 -> {
                figureViewModel.addWaist(
                    Waist(
                        id = 0,
                        date = System.currentTimeMillis(),
                        createdDate = System.currentTimeMillis(),
                        userId = userId,
                        value = figureRulerValue,
                        remark = ""
                    )
                )
            }
            8 -> {
                figureViewModel.addHipline(
                    Hipline(
                        id = 0,
                        date = System.currentTimeMillis(),
                        createdDate = System.currentTimeMillis(),
                        userId = userId,
                        value = figureRulerValue,
                        remark = ""
                    )
                )
            }
            9 -> {
                figureViewModel.addUpperArm(
                    UpperArm(
                        id = 0,
                        date = System.currentTimeMillis(),
                        createdDate = System.currentTimeMillis(),
                        userId = userId,
                        value = figureRulerValue,
                        remark = ""
                    )
                )
            }
            10 -> {
                figureViewModel.addThighCircumference(
                    ThighCircumference(
                        id = 0,
                        date = System.currentTimeMillis(),
                        createdDate = System.currentTimeMillis(),
                        userId = userId,
                        value = figureRulerValue,
                        remark = ""
                    )
                )
            }
            11 -> {
                figureViewModel.addCalfCircumference(
                    CalfCircumference(
                        id = 0,
                        date = System.currentTimeMillis(),
                        createdDate = System.currentTimeMillis(),
                        userId = userId,
                        value = figureRulerValue,
                        remark = ""
                    )
                )
            }
        }
    }

    internal fun updateTheme(theme: Int) {
        // Each colour and drawable comes from ColorUtils for the given theme id: the current-value
        // text and cancel text use the main colour, and the two buttons get stroke and solid
        // backgrounds.
        dialog_weight_current_value.setTextColor(requireActivity().resources.getColor(ColorUtils.getMainColor(theme)))
        cancel_dialog_view.setTextColor(requireActivity().resources.getColor(ColorUtils.getMainColor(theme)))
        cancel_dialog_view.background =
            requireActivity().resources.getDrawable(ColorUtils.getClickStrokeButtonColor(theme))
        save_dialog_view.background =
            requireActivity().resources.getDrawable(ColorUtils.getClickSolidButtonColor(theme))
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        // Throws if the fragment has no dialog; it relies on being shown as a dialog.
        val window = dialog!!.window
        val display = requireActivity().windowManager.getDefaultDisplay()
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        val p = window!!.attributes
        p.gravity = Gravity.BOTTOM
        p.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The window takes two thirds of the display height. For example, a 1920-pixel-high
        // display gives 1280, with full width and bottom gravity.
        p.height = height * 2 / 3
        window.setAttributes(p)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun slideToUp(view: View) {
        // Moves the view from one full view height below its place up to its own position.
        val slide = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            1f,
            Animation.RELATIVE_TO_SELF,
            0.0f
        )
        slide.duration = 200
        slide.fillAfter = true
        slide.isFillEnabled = true
        view.startAnimation(slide)

        // The listener is set after startAnimation and carries only empty callbacks; fillAfter
        // keeps the end position once the 200 ms run finishes.
        slide.setAnimationListener(SlideToUpListener())
    }

    companion object {
        /**
         * Returns a fresh dialog with no title, mode or range set; callers configure it through
         * the setters before showing it.
         */
        @JvmStatic
        fun newInstance(): AddFigureFragment {
            return AddFigureFragment()
        }
    }
}
