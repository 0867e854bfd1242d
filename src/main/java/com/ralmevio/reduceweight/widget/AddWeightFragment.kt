/*
 * Shows a bottom sheet where the user types a weight on an on-screen keypad and, for new records,
 * picks a time, then builds a new weight record or edits the one passed in and hands it to a
 * listener. Callers set the figure and type through setWeight, and optionally setHideTime and the
 * listener, before the view is created. onViewCreated reads the unit preference and those fields
 * to choose the titles, hint and mTime, and wires the keys. Each key goes through clickNumber,
 * which checks the input and renders it with updateWeightTextView. mTime is shared by the setup
 * code, the date picker and the confirm handler.
 */
package com.ralmevio.reduceweight.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.preference.PreferenceManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.FragmentAddWeightBinding
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.util.FigureUtils
import com.ralmevio.reduceweight.util.UnitUtils
import com.ralmevio.reduceweight.util.ViewUtils
import com.ralmevio.reduceweight.vo.BaseFigure
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.GoalWeight
import com.ralmevio.reduceweight.vo.StartWeight
import java.text.SimpleDateFormat
import java.util.Calendar

class AddWeightFragment : BottomSheetDialogFragment() {
    /**
     * Filled in onCreateView; the binding getter throws if it is read before then.
     */
    private var _binding: FragmentAddWeightBinding? = null
    /**
     * Null means add mode; after a confirm in add mode it holds the newly built figure.
     */
    internal var mFigure: BaseFigure? = null
    /**
     * "goal_weight" and "start_weight" select those record kinds; any other value means a current
     * weight.
     */
    internal var weightType: String? = null
    internal var onWeightValueChangeListener: OnWeightValueChangeListener? = null
    /**
     * Read only in onViewCreated; when true the date row is made INVISIBLE, so its space in the
     * layout is kept.
     */
    private var isHideTime = false
    /**
     * Record time in milliseconds: createdAt when editing, the current time when adding, and
     * changed afterwards only by the date picker.
     */
    internal var mTime: Long? = null
    /**
     * Bounds come from FigureUtils for the preferred unit; maxWeightValue caps the integer part
     * accepted by clickNumber.
     */
    private var minWeightValue: Double? = null
    private var maxWeightValue: Double? = null
    /**
     * Kept so a second tap cannot open another picker while one is showing, and so the picker's
     * own buttons can reach it.
     */
    internal var customPickerView: TimePickerView? = null
    private var simpleDateFormat: SimpleDateFormat? = null
    private val binding get() = _binding!!

    /**
     * Takes effect only if called before onViewCreated runs.
     */
    fun setHideTime(isHide : Boolean) {
        isHideTime = isHide;
    }

    /**
     * A null figure means a new record; the type picks the title and which record class is built
     * on confirm.
     */
    fun setWeight(figure: BaseFigure?, type: String) {
        mFigure = figure
        weightType = type
    }

    fun setOnWeightValueChangeListener(onWeightValueChangeListener: OnWeightValueChangeListener) {
        this.onWeightValueChangeListener = onWeightValueChangeListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireActivity(), R.style.MyBottomSheetDialog1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets layout-fullscreen flags with light status and navigation bars on the dialog window
        // before the content is inflated.
        dialog?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        _binding = FragmentAddWeightBinding.inflate(inflater, container, false)
        // Once shown, the peek height is set to the sheet's full measured height so the collapsed
        // state shows the whole content, and the coordinator's parent is asked to lay out again.
        dialog?.setOnShowListener { d ->
            val bottomSheetDialog = d as BottomSheetDialog?
            val bottomSheet = bottomSheetDialog!!.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            val parent = bottomSheet!!.parent as CoordinatorLayout
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            behaviour.peekHeight = bottomSheet.height
            parent.parent.requestLayout()
        }
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentUser = AccountManager.get().chooseUser
        val context = requireContext()
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // The stored unit index, default 0, drives the display unit, the bounds and the unit saved
        // with the record.
        val weightUnitValue = sharedPreferences.getInt("unit_check_key", 0)
        val weightUnit = UnitUtils.getUnit(weightUnitValue)
        minWeightValue = FigureUtils.getWeightDefaultMinValue(weightUnitValue).toDouble()
        maxWeightValue = FigureUtils.getWeightDefaultMaxValue(weightUnitValue).toDouble()
        simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
        binding.run {
            if (!isHideTime) {
                dateGroup.visibility = View.VISIBLE
            } else {
                dateGroup.visibility = View.INVISIBLE
            }
            // Only the current-weight path tells add from edit and relabels the confirm button.
            if (weightType == "goal_weight") {
                titleView.text = "目标体重"
            } else if (weightType == "start_weight") {
                titleView.text = "初始体重"
            } else {
                if (mFigure == null) {
                    titleView.text = "新增体重"
                    confirmButton.text = "添加"
                } else {
                    titleView.text = "修改体重"
                    confirmButton.text = "确定"
                }
            }
            // In add mode the visible date tip later serves as the flag that the date may be
            // changed.
            if (mFigure == null) {
                mTime = System.currentTimeMillis()
                dateTipsView.visibility = View.VISIBLE
                weightValueView.hint = FigureUtils.getFigureText(0.0)
            } else {
                dateTipsView.visibility = View.GONE
                // In edit mode the input stays empty and the old value, converted to the preferred
                // unit, appears only as the hint. A figure of any other subtype gets a hint of 0.0
                // and leaves mTime null.
                val weightHintValue = when (mFigure) {
                    is CurrentWeight -> {
                        (mFigure as CurrentWeight).run {
                            mTime = createdAt
                        }
                        UnitUtils.convertByUnit(mFigure as CurrentWeight, weightUnit.value)
                    }
                    is GoalWeight -> {
                        (mFigure as GoalWeight).run {
                            mTime = createdAt
                        }
                        UnitUtils.convertByUnit(mFigure as GoalWeight, weightUnit.value)
                    }
                    is StartWeight -> {
                        (mFigure as StartWeight).run {
                            mTime = createdAt
                        }
                        UnitUtils.convertByUnit(mFigure as StartWeight, weightUnit.value)
                    }
                    else -> 0.0
                }
                weightValueView.hint = FigureUtils.getFigureText(weightHintValue)
            }
            // Covers the edit case above in which no createdAt was read.
            if (mTime == null) {
                mTime = System.currentTimeMillis()
            }
            dateView.text = simpleDateFormat?.format(mTime)
            weightUnitView.text = weightUnit.cnName
            weightUnitView.setTextColor(resources.getColor(R.color.main_text_color_1))
            // Existing records keep their time: the picker opens only while the date tip is
            // visible, that is, in add mode.
            dateGroup.setOnClickListener {
                if (dateTipsView.visibility == View.VISIBLE) {
                    showDatePickerView(mTime!!)
                } else {
                    Toast.makeText(requireContext(), "旧数据无法修改时间", Toast.LENGTH_SHORT).show()
                }
            }
            num0View.setOnClickListener {
                clickNumber(NUMBER_0)
            }
            num1View.setOnClickListener {
                clickNumber(NUMBER_1)
            }
            num2View.setOnClickListener {
                clickNumber(NUMBER_2)
            }
            num3View.setOnClickListener {
                clickNumber(NUMBER_3)
            }
            num4View.setOnClickListener {
                clickNumber(NUMBER_4)
            }
            num5View.setOnClickListener {
                clickNumber(NUMBER_5)
            }
            num6View.setOnClickListener {
                clickNumber(NUMBER_6)
            }
            num7View.setOnClickListener {
                clickNumber(NUMBER_7)
            }
            num8View.setOnClickListener {
                clickNumber(NUMBER_8)
            }
            num9View.setOnClickListener {
                clickNumber(NUMBER_9)
            }
            numDotView.setOnClickListener {
                clickNumber(NUMBER_DOT)
            }
            // Backspace drops the last character, so one character becomes an empty string; the
            // result passes through updateWeightTextView so the decimal span is applied again.
            numBackView.setOnClickListener {
                val beforeWeightText = weightValueView.text.toString()
                if (!TextUtils.isEmpty(beforeWeightText)) {
                    val newWeightText = if (beforeWeightText.length == 1) {
                        ""
                    } else {
                        beforeWeightText.substring(0, beforeWeightText.length - 1)
                    }
                    updateWeightTextView(newWeightText)
                }
            }
            // The unit label takes one colour while the input is empty and another once it holds
            // text.
            weightValueView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (TextUtils.isEmpty(s)) {
                        weightUnitView.setTextColor(
                            resources.getColor(R.color.main_text_color_1)
                        )
                    } else {
                        weightUnitView.setTextColor(
                            resources.getColor(R.color.main_text_color)
                        )
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })
            confirmButton.setOnClickListener {
                val weightValueText = weightValueView.text.toString()
                if (TextUtils.isEmpty(weightValueText)) {
                    Toast.makeText(requireContext(), "请输入体重", Toast.LENGTH_SHORT).show()
                } else {
                    // A trailing dot is dropped before parsing, so "65." becomes "65" and then
                    // 65.0, while "65.5" (dot not last) is parsed as it stands.
                    val inputWeightValue: Double = if (weightValueText.indexOf(NUMBER_DOT) == weightValueText.length - 1) {
                        weightValueText.substring(0, weightValueText.length - 1).toDouble()
                    } else {
                        weightValueText.toDouble()
                    }
                    val realUpdateTime = System.currentTimeMillis()
                    // updatedAt is the later of now and mTime; for example mTime 1000 and now 5000
                    // give 5000, and mTime never lies ahead of the moment it was picked.
                    val weightUpdateTime = if (realUpdateTime >= mTime!!) {
                        realUpdateTime
                    } else {
                        mTime!!
                    }
                    // The new value is taken to be in the current preference unit, and that unit
                    // is stored with it. createdAt is the picked or default mTime. With no chosen
                    // user yet (a profile being made) the owner is 0 and the member key empty.
                    if (mFigure == null) {
                        // weightType!! throws here if setWeight was never called.
                        mFigure = when (weightType!!) {
                            "goal_weight" -> {
                                GoalWeight(
                                    0,
                                    mTime!!,
                                    weightUpdateTime, currentUser?.userId ?: 0,
                                    inputWeightValue,
                                    weightUnitValue,
                                    0,
                                    0,
                                    currentUser?.memberId ?: ""
                                )
                            }
                            "start_weight" -> {
                                StartWeight(
                                    0,
                                    mTime!!,
                                    weightUpdateTime, currentUser?.userId ?: 0,
                                    inputWeightValue,
                                    weightUnitValue,
                                    0,
                                    0,
                                    currentUser?.memberId ?: ""
                                )
                            }
                            else -> CurrentWeight(
                                0,
                                mTime!!,
                                weightUpdateTime, currentUser?.userId ?: 0,
                                inputWeightValue,
                                weightUnitValue,
                                0,
                                0,
                                currentUser?.memberId ?: ""
                            )
                        }
                    } else {
                        // Editing changes the passed object in place: createdAt stays as it was,
                        // status and syncTime return to 0, and the unit becomes the current
                        // preference. A figure of another subtype is passed on unchanged.
                        when (mFigure) {
                            is CurrentWeight -> {
                                (mFigure as CurrentWeight).run {
                                    value = inputWeightValue
                                    updatedAt = weightUpdateTime
                                    status = 0
                                    syncTime = 0
                                    unit = weightUnitValue
                                }
                            }
                            is StartWeight -> {
                                (mFigure as StartWeight).run {
                                    value = inputWeightValue
                                    updatedAt = weightUpdateTime
                                    status = 0
                                    syncTime = 0
                                    unit = weightUnitValue
                                }
                            }
                            is GoalWeight -> {
                                (mFigure as GoalWeight).run {
                                    value = inputWeightValue
                                    updatedAt = weightUpdateTime
                                    status = 0
                                    syncTime = 0
                                    unit = weightUnitValue
                                }
                            }
                        }

                    }
                    // The listener gets the new or edited object, the same reference as mFigure.
                    onWeightValueChangeListener?.onChange(mFigure!!)
                }
                // Runs after both branches, so the sheet also closes after the empty-input toast.
                dismiss()
            }
            cancelButton.setOnClickListener {
                this@AddWeightFragment.dismiss()
            }
        }
    }

    /**
     * Builds the candidate text from the current input plus the pressed key and writes it back
     * only if it changed.
     */
    private fun clickNumber(numberText: String) {
        var weightText = binding.weightValueView.text.toString()
        // A dot is ignored on empty input or when one is already present. Otherwise it is added
        // while the integer part is below the maximum, and toInt works there because the text has
        // no dot yet.
        if (numberText == NUMBER_DOT) {
            if (TextUtils.isEmpty(weightText)) {
                return
            }
            if (weightText.indexOf(numberText) >= 0) {
                return
            }
            if (weightText.toInt() < maxWeightValue!!) {
                weightText += numberText
            }
        } else {
            // A leading zero is refused, so the integer part never begins with 0.
            if (TextUtils.isEmpty(weightText) && numberText == NUMBER_0) {
                return
            }
            if (TextUtils.isEmpty(weightText)) {
                weightText = numberText
            } else {
                // Once a dot is present only one decimal digit is allowed: "65." plus "3" gives
                // "65.3", and a further digit returns without change.
                val dotIndex = weightText.indexOf(NUMBER_DOT)
                if (dotIndex > -1) {
                    if (dotIndex == weightText.length - 1) {
                        weightText += numberText
                    } else {
                        return
                    }
                } else {
                    // Without a dot a digit is kept only if the new integer stays below the
                    // maximum; with a maximum of 200, "19" plus "9" gives 199 and is kept, while
                    // "20" plus "0" gives 200 and shows the toast.
                    val newWeightValueText = weightText + numberText
                    if (newWeightValueText.toInt() < maxWeightValue!!) {
                        weightText = newWeightValueText
                    } else {
                        Toast.makeText(requireContext(), "体重输入过大", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        // 刷新输入框里的内容
        if (weightText != binding.weightValueView.text.toString()) {
            updateWeightTextView(weightText)
        }
    }

    /**
     * With a dot present, everything from the dot to the end is drawn at 22 dip (the true flag
     * selects dip units), so "65.3" shows ".3" smaller; otherwise plain text is set.
     */
    internal fun updateWeightTextView(weightText: String) {
        val dotIndex = weightText.indexOf(NUMBER_DOT)
        if (dotIndex > -1) {
            // 有小数点
            val weightSpanString = SpannableStringBuilder(weightText)
            val dotSpan = AbsoluteSizeSpan(22, true)
            weightSpanString.setSpan(
                dotSpan, dotIndex, weightText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.weightValueView.text = weightSpanString
        } else {
            binding.weightValueView.text = weightText
        }
    }


    /**
     * A new picker is built on each call unless the previous one is still showing.
     */
    internal fun showDatePickerView(checkedTime: Long) {
        if (customPickerView != null) {
            if (customPickerView!!.isShowing) {
                return
            }
        }
        customPickerView = TimePickerBuilder(
            activity
        ) { time, _ ->
            // 用户选择的时间不能超过当前时间
            if (time.time <= System.currentTimeMillis()) {
                // The picker has no seconds column (the last type flag is false), so the seconds
                // and milliseconds of the previous mTime are carried over to the chosen time.
                val checkedDate = Calendar.getInstance()
                checkedDate.timeInMillis = mTime!!
                val viewMilliseconds = checkedDate[Calendar.MILLISECOND]
                val viewSeconds = checkedDate[Calendar.SECOND]
                checkedDate.timeInMillis = time.time
                checkedDate[Calendar.SECOND] = viewSeconds
                checkedDate[Calendar.MILLISECOND] = viewMilliseconds
                // The confirm handler later uses this value as createdAt for a new record.
                mTime = checkedDate.timeInMillis
                binding.dateView.text = simpleDateFormat?.format(mTime)
                customPickerView?.dismiss()
            } else {
                Toast.makeText(requireContext(), "所选时间不能超过当前时间", Toast.LENGTH_LONG).show()
            }
        }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setLayoutRes(R.layout.weight_date_picker_layout) { v ->
                val datePickerGroup = v.findViewById<View>(R.id.date_picker_group) as LinearLayout
                val confirmView = v.findViewById<View>(R.id.dialog_confirm_button) as TextView
                val cancelView = v.findViewById<View>(R.id.dialog_cancel_button) as TextView
                setTimeDialogSize(datePickerGroup)
                // returnData fires the selection callback above, which either accepts the time and
                // closes or shows a toast and stays open; cancel closes without changing mTime.
                confirmView.setOnClickListener { customPickerView!!.returnData() }
                cancelView.setOnClickListener { customPickerView!!.dismiss() }
            }
            .setLineSpacingMultiplier(2.5f)
            .isDialog(true)
            .isCyclic(true)
            .setOutSideCancelable(false)
            .build()
        // The picker opens on the given time, which callers pass as mTime.
        val checkedDate = Calendar.getInstance()
        checkedDate.timeInMillis = checkedTime
        customPickerView!!.setLunarCalendar(false) //设置是否显示农历
        customPickerView!!.setDate(checkedDate)
        customPickerView!!.show()
    }

    /**
     * The key strings are compared against the pressed key, and NUMBER_DOT is also used to find
     * the dot in the input.
     */
    companion object {
        const val NUMBER_0 = "0"
        const val NUMBER_1 = "1"
        const val NUMBER_2 = "2"
        const val NUMBER_3 = "3"
        const val NUMBER_4 = "4"
        const val NUMBER_5 = "5"
        const val NUMBER_6 = "6"
        const val NUMBER_7 = "7"
        const val NUMBER_8 = "8"
        const val NUMBER_9 = "9"
        const val NUMBER_DOT = "."
    }

    internal fun setTimeDialogSize(dateGroup: ViewGroup) {
        val layoutParams = dateGroup.layoutParams
        // The picker row is sized to seven eighths of ViewUtils.getMaxWidth; for example 1080
        // becomes 945.
        layoutParams.width = ViewUtils.getMaxWidth(requireActivity()) * 7 / 8
        dateGroup.layoutParams = layoutParams
    }

    /**
     * Runs on every start, so the sheet is expanded again each time the dialog returns.
     */
    override fun onStart() {
        super.onStart()
        measureView()
    }

    private fun measureView() {
        val win = dialog!!.window
        val wm = requireActivity().windowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        val deviceHeight = outMetrics.heightPixels

        // 获得dialog的view:
        val bottomSheet = win!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // The sheet container's background is replaced with the transparent colour, leaving only
        // the inflated layout's own drawing visible.
        bottomSheet.setBackgroundResource(R.color.transparent)
        // 初始化控制器
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Expanded and not hideable, so dragging down cannot hide the sheet; it closes through its
        // buttons.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = false
    }

    /**
     * Called once per confirm with non-empty input, receiving the created or edited figure.
     */
    interface OnWeightValueChangeListener {
        fun onChange(figure: BaseFigure)
    }
}
