/*
 * Shows a bottom dialog that slides up, displays an optional title and, when its save view is
 * clicked, stores weightRulerValue for a user. Mode 2 stores it as a CurrentWeight and mode 4 as a
 * "height" Figure; any other mode stores nothing. Callers create the fragment with newInstance and
 * then call setTitle, setMode and setUserId. The title is read only in onViewCreated, while mode
 * and userId are read when the save view is clicked. onStart sizes and places the dialog window
 * each time the dialog starts.
 */
package com.ralmevio.reduceweight.ui.settings

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ralmevio.reduceweight.databinding.FragmentUpdateUserBinding
import com.ralmevio.reduceweight.inject.Injectable
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.Figure
import javax.inject.Inject
import kotlinx.coroutines.launch

class UpdateUserFragment : DialogFragment(), Injectable {

    private var _binding: FragmentUpdateUserBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so use it only from onCreateView
     * onward.
     */
    private val binding get() = _binding!!

    private var mTitle: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val settingsViewModel: SettingsViewModel by viewModels { viewModelFactory }

    /**
     * The title is applied only in onViewCreated, so it must be set before that to be shown.
     */
    fun setTitle(title: String) {
        mTitle = title
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun setUserId(userId: Int) {
        this.userId = userId
    }

    /**
     * 2 selects weight and 4 selects height; any other value makes saveCurrentValue store nothing
     * and getCurrentValue return 0.0.
     */
    internal var mode: Int = 0

    internal var userId = 1
    /**
     * The amount stored by saveCurrentValue in both modes.
     */
    internal var weightRulerValue: Double = 0.0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentUpdateUserBinding.inflate(inflater, container, false)
        slideToUp(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set display title
        binding.run {
            if (!TextUtils.isEmpty(mTitle)) {
                titleView.text = mTitle
            }

            lifecycleScope.launch {
                // The listener keeps the fragment and reads mode and userId only on click, so
                // setter calls made after this still take effect.
                saveDialogView.setOnClickListener(ViewCreatedClickListener(this@UpdateUserFragment))
            }
        }
    }

    // Current value for the selected mode, with 60 (weight) or 170 (height) as fallback, scaled by 1000
    internal suspend fun getCurrentValue(mode: Int, userId: Int): Double {
        return when (mode) {
            // With no stored weight this gives 60.0 * 1000 = 60000.0.
            2 -> (settingsViewModel.getNewsCurrentWeightValue(userId) ?: 60.0) * 1000
            4 -> (settingsViewModel.getFigureOfNewest(userId, "height")?.value ?: 170.0) * 1000
            else -> 0.0
        }
    }

    /**
     * Both records get the current time twice, from two separate calls, and take their value from
     * weightRulerValue rather than from a parameter.
     */
    internal suspend fun saveCurrentValue(mode: Int, userId: Int) {
        if (mode == 2) {
            settingsViewModel.addCurrentWeight(CurrentWeight(0L, System.currentTimeMillis(), System.currentTimeMillis(),
                    userId, weightRulerValue, 1, 0, 0L, ""))
        } else if (mode == 4) {
            settingsViewModel.addFigure(Figure(0L, System.currentTimeMillis(), System.currentTimeMillis(), "height",
                    userId, weightRulerValue, 0, 0L, ""))
        }
    }

    private fun slideToUp(view: View) {
        // The Y offset goes from 1.0 to 0.0 of the view's own height, so the view starts one full
        // height below its place and rises into it.
        val slide = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f)
        slide.duration = 200
        // fillAfter keeps the view at its final position after the 200 ms run.
        slide.fillAfter = true
        slide.isFillEnabled = true
        view.startAnimation(slide)

        slide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        // Both non-null assertions throw when the fragment has no dialog or window.
        val window = dialog!!.window
        // 设置弹窗位置
        val wm = requireActivity().windowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels // 屏幕宽度
        val height = dm.heightPixels // 屏幕高度
        val lp = window!!.attributes
        lp.gravity = Gravity.BOTTOM // 底部
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT  // 宽度
        // Integer math, e.g. a 2400 px tall screen gives a 1600 px dialog.
        lp.height = height * 2 / 3    // 高度
        window.attributes = lp
        // 设置dialog背景色透明
        window.setBackgroundDrawable(ColorDrawable(0))
    }

    internal fun updateTheme(theme: Int?) {}

    companion object {

        /**
         * Returns a fragment with default mode 0 and userId 1 until the setters are called.
         */
        fun newInstance(): UpdateUserFragment {
            return UpdateUserFragment()
        }
    }
}
