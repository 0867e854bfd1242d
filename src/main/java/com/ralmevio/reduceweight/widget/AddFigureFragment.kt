/*
 * Shows a bottom-sheet dialog where the user picks one body-measurement value on a ruler and
 * returns the edited Figure through a listener. The caller passes type, figure and time through
 * setFigure, and the listener through setOnItemClickListener, before the sheet is shown.
 * onViewCreated sets the title from the type, builds a default Figure when none was given, and
 * starts the ruler at the figure's value. Each ruler update is stored in mValue. Confirm writes
 * the rounded value and fresh timestamps into that same Figure, hands it to the listener and
 * dismisses. onStart then sizes the sheet to the screen.
 */
package com.ralmevio.reduceweight.widget

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.FragmentAddFigureBinding
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.ui.base.BaseBottomSheetDialogFragment
import com.ralmevio.reduceweight.ui.home.HomeViewModel
import com.ralmevio.reduceweight.util.FigureUtils
import com.ralmevio.reduceweight.vo.Figure
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class AddFigureFragment : BaseBottomSheetDialogFragment() {

    private var _binding: FragmentAddFigureBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    private var mType: String? = null
    private var mTime: Long? = null
    private var mFigure: Figure? = null
    private var simpleDateFormat: SimpleDateFormat? = null
    /**
     * The value currently chosen on the ruler. It starts at the figure's value, each ruler update
     * overwrites it, and confirm saves it.
     */
    private var mValue: Double? = null

    /**
     * If no listener was set, confirm still rounds the value and updates the figure, then
     * dismisses, but nobody receives the figure.
     */
    private var onItemClickListener: OnItemClickListener? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * viewModels is lazy, so viewModelFactory is only read when homeViewModel is first accessed.
     */
    private val homeViewModel by viewModels<HomeViewModel> { viewModelFactory }

    /**
     * Must be called before the view is created: onViewCreated reads type, figure and time, and
     * closes the sheet if they were never set. A null figure means a new record is built from the
     * type's default value.
     */
    fun setFigure(type: String, figure: Figure?, time: Long) {
        this.mType = type
        this.mFigure = figure
        this.mTime = time
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddFigureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system (after a rotation, say) without setFigure and the listener that
        // saves the figure: the sheet closes, and its row opens it again.
        if (mType == null) return dismiss()

        simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
        binding.run {
            // With no chosen user, the id comes from the stored "checkUserId" preference, or 0 if
            // that key is absent. beanId falls back to an empty string.
            val userId = AccountManager.get().chooseUser?.userId
                ?: PreferenceManager.getDefaultSharedPreferences(requireContext())
                    .getInt("checkUserId", 0)
            val beanId = AccountManager.get().chooseUser?.memberId ?: ""
            // For a type not listed here, the title stays unset and mFigure stays as it was passed
            // in. If it was null, the mFigure!! read after this block throws.
            when (mType) {
                "height" -> {
                    titleView.text = "身高"
                    if (null == mFigure)
                        mFigure = Figure(0L, mTime!!, mTime!!, mType!!, userId, 170.0, 0, 0L, beanId)
                }
                "bust" -> {
                    titleView.text = "胸围"
                    if (null == mFigure)
                        mFigure = Figure(0L, mTime!!, mTime!!, mType!!, userId, 85.0, 0, 0L, beanId)
                }
                "waist" -> {
                    titleView.text = "腰围"
                    if (null == mFigure)
                        mFigure = Figure(0L, mTime!!, mTime!!, mType!!, userId, 75.0, 0, 0L, beanId)
                }
                "hipline" -> {
                    titleView.text = "臀围"
                    if (null == mFigure)
                        mFigure = Figure(0L, mTime!!, mTime!!, mType!!, userId, 85.0, 0, 0L, beanId)
                }
                "upperarm" -> {
                    titleView.text = "上臂围"
                    if (null == mFigure)
                        mFigure = Figure(0L, mTime!!, mTime!!, mType!!, userId, 25.0, 0, 0L, beanId)
                }
                "thighcircumference" -> {
                    titleView.text = "大腿围"
                    if (null == mFigure)
                        mFigure = Figure(0L, mTime!!, mTime!!, mType!!, userId, 50.0, 0, 0L, beanId)
                }
                "calfcircumference" -> {
                    titleView.text = "小腿围"
                    if (null == mFigure)
                        mFigure = Figure(0L, mTime!!, mTime!!, mType!!, userId, 35.0, 0, 0L, beanId)
                }
                "shoulderwidth" -> {
                    titleView.text = "肩宽"
                    if (null == mFigure)
                        mFigure = Figure(0L, mTime!!, mTime!!, mType!!, userId, 35.0, 0, 0L, beanId)
                }
            }
            mValue = mFigure!!.value
            ruler.setBodyWeight(mValue!!, false, dip = 5, number = 300)
            unitView.text = "厘米"
            // The date shown is mTime, not the figure's own timestamps, even when an existing
            // figure is being edited.
            dateView.text = simpleDateFormat?.format(mTime)
            figureValueView.text = FigureUtils.getFigureText1(mFigure!!.value)
            ruler.setBodyWeightUpdateListener(object :
                CustomFigureView.BodyWeightUpdateListener {
                // Keeps mValue in step with the ruler, so confirm saves the value the user sees.
                override fun update(value: Double) {
                    mValue = value
                    figureValueView.text = FigureUtils.getFigureText1(mValue!!)
                }
            })
            cancelButton.setOnClickListener {
                dismiss()
            }
            confirmButton.setOnClickListener {
                // updatedAt is the current time, unless the figure's createdAt lies in the future,
                // in which case that createdAt is kept instead. For example, createdAt = now + 1
                // day gives updatedAt = createdAt, so updatedAt never falls before createdAt.
                var createdAt = if (mFigure!!.createdAt > System.currentTimeMillis()) {
                    mFigure!!.createdAt
                } else System.currentTimeMillis()
                // Round to one decimal place
                mValue = String.format(Locale.US, "%.1f", mValue!!).toDouble()
                mFigure!!.value = mValue!!
                mFigure!!.updatedAt = createdAt
                // syncTime and status are reset to 0 on every confirm, for new and edited figures
                // alike.
                mFigure!!.syncTime = 0
                mFigure!!.status = 0
                // The listener gets the same instance that was passed to setFigure, so an existing
                // figure is changed in place. Cancel leaves it untouched.
                onItemClickListener?.onClick(mFigure!!)
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sizing runs here because, by onStart, the dialog and its window exist and hold the
        // bottom-sheet frame.
        measureView()
    }

    // Shows the bottom sheet expanded to 70% of the screen height
    private fun measureView() {
        val dialog = dialog
        val window = dialog!!.window
        val dm = DisplayMetrics()

        val windowManager = requireActivity().windowManager
        val defaultDisplay = windowManager.defaultDisplay
        defaultDisplay.getMetrics(dm)
        // Full screen height in pixels. For example, 2000 px gives a sheet height of 1400 px
        // below.
        val winHeight = dm.heightPixels

        val layout = window!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        layout.setBackgroundResource(R.color.transparent)
        val params = layout.layoutParams
        params.width = FrameLayout.LayoutParams.MATCH_PARENT
        params.height = (winHeight * 0.7).toInt()
        val height = params.height
        layout.layoutParams = params
        val behavior = BottomSheetBehavior.from(layout)
        // A peek height equal to the full sheet height means the collapsed state already shows the
        // whole sheet. Because the sheet is not hideable, dragging it down does not dismiss it.
        behavior.peekHeight = height
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        behavior.isHideable = false
    }

    /**
     * Called once on confirm with the updated figure, just before the sheet dismisses.
     */
    interface OnItemClickListener {
        fun onClick(figure: Figure)
    }
}
