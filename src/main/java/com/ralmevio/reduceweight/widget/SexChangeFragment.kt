/*
 * Shows a bottom sheet where the user picks one of two values, 0 from the female button or 1 from
 * the male button, and hands that pick to a listener on confirm. A caller creates it with
 * newInstance, may preset the value with setSex and registers a listener before showing it.
 * onViewCreated then wires the buttons and highlights the preset, or 0 when none was set. Each tap
 * swaps the filled and white circle backgrounds of the two images and updates mSex, which holds
 * the whole selection state.
 */
package com.ralmevio.reduceweight.widget

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.FragmentSexChangeLayoutBinding
import com.ralmevio.reduceweight.inject.Injectable

class SexChangeFragment : BottomSheetDialogFragment(), Injectable {
    companion object {
        fun newInstance(): SexChangeFragment = SexChangeFragment()
    }

    private var _binding: FragmentSexChangeLayoutBinding? = null
    private val binding get() = _binding!!
    /**
     * Current pick: 0 or 1 once the view exists, and null only before onViewCreated when setSex
     * was not called.
     */
    internal var mSex: Int? = null

    interface OnSexChangeListener {
        fun onChange(sex: Int)
    }

    private var onSexChangeListener: OnSexChangeListener? = null

    /**
     * Only calls made before the view is created change the initial highlight; later calls change
     * the stored value but leave the images as they are.
     */
    fun setSex(sex: Int) {
        mSex = sex
    }

    fun setOnSexChangeListener(onSexChangeListener: OnSexChangeListener) {
        this.onSexChangeListener = onSexChangeListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Storing the result in _binding lets the non-null binding getter be used from
        // onViewCreated on.
        _binding = FragmentSexChangeLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            femaleButton.setOnClickListener {
                femaleImageView.setBackgroundResource(R.drawable.solid_circle_bg_1)
                maleImageView.setBackgroundResource(R.drawable.solid_white_circle_bg_1)
                mSex = 0
            }
            maleButton.setOnClickListener {
                femaleImageView.setBackgroundResource(R.drawable.solid_white_circle_bg_1)
                maleImageView.setBackgroundResource(R.drawable.solid_circle_bg_1)
                mSex = 1
            }
            // Defaulting to 0 here means the mSex!! in the confirm handler cannot throw.
            if (mSex == null) {
                mSex = 0
            }
            // Any value other than 0, for example a preset of 1, highlights the male image
            // instead.
            if (mSex != null && mSex == 0) {
                femaleImageView.setBackgroundResource(R.drawable.solid_circle_bg_1)
                maleImageView.setBackgroundResource(R.drawable.solid_white_circle_bg_1)
            } else {
                femaleImageView.setBackgroundResource(R.drawable.solid_white_circle_bg_1)
                maleImageView.setBackgroundResource(R.drawable.solid_circle_bg_1)
            }
            cancelButton.setOnClickListener {
                dismiss()
            }
            confirmButton.setOnClickListener {
                // The listener gets the value held at the moment of confirming, while cancel
                // dismisses without calling it.
                dismiss()
                onSexChangeListener?.onChange(mSex!!)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        //设置弹窗的高度为60%屏幕的高度
        measureView()
    }

    /**
     * Takes 60% of the activity's display height, so 2000 px gives 1200. It applies that both as
     * the sheet's layout height and as the peek height, so the collapsed state shows the whole
     * sheet, and turning hiding off stops a downward drag from dismissing it.
     */
    private fun measureView() {
        val window = dialog!!.window
        val display = requireActivity().windowManager
        val outMetrics = DisplayMetrics()
        display.defaultDisplay.getMetrics(outMetrics)
        val height = (outMetrics.heightPixels * 0.6).toInt()
        // design_bottom_sheet is the Material container that wraps this fragment's view in the
        // dialog window, and clearing its background lets the layout's own drawables show.
        val design_bottom_sheet = window!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        design_bottom_sheet.setBackgroundResource(R.color.transparent)
        val params = design_bottom_sheet.layoutParams
        params.width = FrameLayout.LayoutParams.MATCH_PARENT
        params.height = height
        design_bottom_sheet.layoutParams = params
        val behavior = BottomSheetBehavior.from(design_bottom_sheet)
        behavior.peekHeight = height
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        behavior.isHideable = false
    }
}
