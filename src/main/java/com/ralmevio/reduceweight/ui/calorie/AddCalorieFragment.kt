/*
 * Shows a bottom-sheet form for adding or editing one Calorie entry, either a food item (types 0
 * to 3) or an exercise item (type 4). The host calls setType, setCalorie and the listener setters
 * before the view is created, because onViewCreated reads them once to pick labels and prefill
 * fields. Save validates the inputs, writes them into the held Calorie and passes it to
 * OnSaveListener, while delete first asks for confirmation through TipsDialogFragment. A chooser
 * activity can fill name and calorie through onActivityResult, and the focus helpers share
 * currentFocusedView so the keyboard returns to the right field afterwards.
 */
package com.ralmevio.reduceweight.ui.calorie

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.FragmentAddCalorieBinding
import com.ralmevio.reduceweight.inject.Injectable
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.vo.Calorie
import com.ralmevio.reduceweight.widget.TipsDialogFragment

class AddCalorieFragment : BottomSheetDialogFragment(), Injectable {

    companion object {
        fun newInstance() = AddCalorieFragment()
    }

    private var _binding: FragmentAddCalorieBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Null until setType; onViewCreated defaults it to 0 and, when editing, replaces it with the
     * Calorie's category.
     */
    private var mType: Int? = null
    /**
     * Holds the entry being edited, or a blank one built in onViewCreated. Save mutates this same
     * instance, so a Calorie passed to setCalorie is changed in place.
     */
    private var mCalorie: Calorie? = null
    private var onSaveListener: OnSaveListener? = null
    private var onDeleteListener: OnDeleteListener? = null
    /**
     * The field to refocus after the chooser or the confirmation closes; it is set by clearFocus,
     * the dismiss listener and onActivityResult.
     */
    private var currentFocusedView: EditText? = null

    fun setType(type: Int) {
        mType = type
    }

    fun setCalorie(calorie: Calorie) {
        mCalorie = calorie
    }

    fun setOnSaveListener(onSaveListener: OnSaveListener) {
        this.onSaveListener = onSaveListener
    }

    fun setOnDeleteListener(onDeleteListener: OnDeleteListener) {
        this.onDeleteListener = onDeleteListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = EditDialog(requireActivity(), R.style.MyBottomSheetDialog)
        // EditDialog runs this before super.dismiss, so the keyboard is hidden while the field is
        // still attached to its window.
        dialog.onDismissListener = {
            currentFocusedView = getCurrentFocusView()
            currentFocusedView!!.clearFocus()
            hideKeyboard(requireContext(), currentFocusedView!!)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // light status bar, fullscreen layout and light navigation bar
        dialog?.window?.decorView?.systemUiVisibility = 9232
        _binding = FragmentAddCalorieBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Example: setType never called and no Calorie given gives mType 0, which selects the
            // breakfast title below.
            if (mType == null) {
                mType = 0
            }
            if (mCalorie != null) {
                mType = mCalorie!!.category
                deleteButton.visibility = View.VISIBLE
            } else {
                deleteButton.visibility = View.GONE
                // A new entry starts with zeroed numbers, an empty name, mType and the chosen
                // user's ids; this throws if getChooseUser() returns null.
                mCalorie = Calorie(
                    0L, 0L, 0L, "", 0, 0, 0,
                    mType!!,
                    null,
                    AccountManager.get().getChooseUser()!!.userId,
                    0, 0L,
                    AccountManager.get().getChooseUser()!!.memberId
                )
            }
            if (mType != null && mType == 4) {
                titleView.text = "运动"
                nameTitleView.text = "运动名称"
                nameView.hint = "如：跑步"
                calorieView.hint = "输入每60分钟消耗热量"
                calorieUnitView.text = "千卡/60分钟"
                countTitleView.text = "时间"
                countView.hint = "输入运动时间"
                countUnitView.text = "分钟"
            } else {
                // Any type other than 0 to 4 still gets the food labels but keeps the layout's
                // default title.
                if (mType != null && mType == 0) {
                    titleView.text = "早餐"
                } else if (mType != null && mType == 1) {
                    titleView.text = "午餐"
                } else if (mType != null && mType == 2) {
                    titleView.text = "晚餐"
                } else if (mType != null && mType == 3) {
                    titleView.text = "加餐"
                }
                nameTitleView.text = "食物名称"
                nameView.hint = "如：牛奶"
                calorieView.hint = "输入每100克食物热量"
                calorieUnitView.text = "千卡/百克"
                countTitleView.text = "重量"
                countView.hint = "输入食物重量"
                countUnitView.text = "克"
            }

            nameView.setText(mCalorie!!.name ?: "")
            // Zero is treated as unset, so the field shows its hint instead of 0.
            if (mCalorie!!.calorie > 0) {
                calorieView.setText(mCalorie!!.calorie.toString())
            } else {
                calorieView.setText("")
            }
            if (mCalorie!!.count > 0) {
                countView.setText(mCalorie!!.count.toString())
            } else {
                countView.setText("")
            }
            tipsView.setText(mCalorie!!.tips ?: "")

            nameView.requestFocus()
            // clearFocus records the focused field before leaving, so onActivityResult can restore
            // it. Request code 1 is matched in onActivityResult, and type_key 1 is sent only for
            // exercise entries.
            calorieListButton.setOnClickListener {
                clearFocus()
                val intent =
                    Intent(requireActivity() as Context, AddCalorieChooseActivity::class.java)
                if (mCalorie!!.category == 4) {
                    intent.putExtra("type_key", 1)
                } else {
                    intent.putExtra("type_key", 0)
                }
                startActivityForResult(intent, 1)
            }
            saveButton.setOnClickListener {
                // Checks run in order and stop at the first failure. Example: name filled, calorie
                // "54" and count "" fails the count check, and for a food entry the weight prompt
                // is shown.
                if (TextUtils.isEmpty(nameView.text)) {
                    Toast.makeText(requireContext(), "请输入名称", Toast.LENGTH_SHORT).show()
                } else if (calorieView.text.toString().toIntOrNull() == null) {
                    Toast.makeText(requireContext(), "请输入热量", Toast.LENGTH_SHORT).show()
                } else if (countView.text.toString().toIntOrNull() == null) {
                    if (mCalorie!!.category == 4) {
                        Toast.makeText(requireContext(), "请输入时间", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(requireContext(), "请输入重量", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    mCalorie!!.name = nameView.text.toString()
                    // parseInt throws NumberFormatException on text that is not a whole number or
                    // is outside the Int range. The earlier checks reject such text.
                    mCalorie!!.calorie = Integer.parseInt(calorieView.text.toString())
                    mCalorie!!.count = Integer.parseInt(countView.text.toString())
                    // Both fields reset to 0 on every save, for new and edited entries alike.
                    mCalorie!!.syncTime = 0
                    mCalorie!!.status = 0
                    mCalorie!!.tips = tipsView.text.toString()
                    // The sheet is closed before the host is told about the saved entry.
                    dismiss()
                    onSaveListener?.onSave(mCalorie!!)
                }
            }
            deleteButton.setOnClickListener {
                clearFocus()
                // The sheet stays open until the user confirms in the tips dialog.
                showDeleteTipsView(mCalorie!!)
            }
        }
    }

    private fun showDeleteTipsView(calorie: Calorie) {
        val tipsDialogFragment = TipsDialogFragment()
        tipsDialogFragment.setTitle("删除")
        tipsDialogFragment.setMessage("删除后将无法恢复，请确认！")
        tipsDialogFragment.setLeftConfirm(false)
        tipsDialogFragment.setOnLeftListener("删除", object : TipsDialogFragment.OnLeftClickListener {
            override fun onClick() {
                // Confirming closes this sheet before reporting the delete, passing the held
                // Calorie instance.
                dismiss()
                onDeleteListener?.onDelete(calorie)
            }

        })
        tipsDialogFragment.setOnRightListener("取消", object : TipsDialogFragment.OnRightClickListener {
            override fun onClick() {
                // Cancel restores focus to the field recorded by clearFocus when delete was
                // tapped.
                requestFocus()
            }
        })
        // Uses childFragmentManager, so the confirmation is managed by this fragment.
        tipsDialogFragment.show(childFragmentManager, "delete")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            // Only result code 2 reads the extras; any other result just restores focus to the
            // field recorded before launch.
            if (resultCode == 2) {
                val name = data?.getStringExtra("calorie_name_key")
                val calorie = data?.getIntExtra("calorie_value_key", 0)
                binding.nameView.setText(name ?: "")
                // A missing or zero calorie extra becomes 0 here, which leaves whatever the user
                // typed in calorieView unchanged.
                if (calorie != null && calorie > 0) {
                    binding.calorieView.setText(calorie.toString())
                }
                // Focus goes to the count field next, since name and calorie were just filled.
                currentFocusedView = binding.countView
            }
            requestFocus()
        }
    }

    /**
     * Falls back to nameView when none of the three fields has focus, for example when tipsView is
     * focused.
     */
    private fun getCurrentFocusView(): EditText {
        return when {
            binding.nameView.isFocused -> {
                binding.nameView
            }
            binding.calorieView.isFocused -> {
                binding.calorieView
            }
            binding.countView.isFocused -> {
                binding.countView
            }
            else -> {
                binding.nameView
            }
        }
    }

    private fun clearFocus() {
        currentFocusedView = getCurrentFocusView()
        currentFocusedView!!.clearFocus()
    }

    private fun requestFocus() {
        // Runs 200 ms later on the view's message queue; when currentFocusedView is null nothing
        // is scheduled.
        currentFocusedView?.postDelayed({
            currentFocusedView!!.requestFocus()
            showKeyboard(requireContext(), currentFocusedView!!)
        }, 200)
    }

    /**
     * Assigned in measureView, so the callback below acts only after onStart has run.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    // keeps the sheet expanded whatever state the user drags it into
    private val mBottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    override fun onStart() {
        super.onStart()
        // measureView needs the dialog's window and its bottom-sheet container, which exist by the
        // time onStart runs.
        measureView()
    }

    private fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun showKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        inputMethodManager.showSoftInput(view, 0)
    }

    /**
     * Makes the sheet container full-width and content-height with a transparent background, opens
     * it expanded and attaches the callback.
     */
    private fun measureView() {
        val window = dialog!!.window
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        val height = dm.heightPixels
        val layout: FrameLayout = window!!.findViewById(R.id.design_bottom_sheet)
        layout.setBackgroundResource(R.color.transparent)
        var params = layout.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layout.layoutParams = params
        bottomSheetBehavior = BottomSheetBehavior.from(layout)
        bottomSheetBehavior!!.peekHeight = (WindowManager.LayoutParams.WRAP_CONTENT)
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        // Together with the callback, this stops the user from dragging the sheet closed.
        bottomSheetBehavior!!.isHideable = false
        bottomSheetBehavior!!.setBottomSheetCallback(mBottomSheetCallback)
    }

    /**
     * A bottom-sheet dialog that calls onDismissListener on every dismiss before the normal
     * dismissal runs.
     */
    class EditDialog(activity: Activity, theme: Int) : BottomSheetDialog(activity, theme) {

        var onDismissListener: (() -> Unit)? = null

        override fun dismiss() {
            onDismissListener?.invoke()
            super.dismiss()
        }
    }

    /**
     * Receives the Calorie after all three fields pass validation.
     */
    interface OnSaveListener {
        fun onSave(calorie: Calorie)
    }

    /**
     * Receives the Calorie only after the user confirms deletion.
     */
    interface OnDeleteListener {
        fun onDelete(calorie: Calorie)
    }
}
