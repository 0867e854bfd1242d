/*
 * Shows a dialog for picking one of three priority levels and returns the choice through a
 * listener: 0 is normal, 1 is important and 2 is emergent. The caller sets the listener and may
 * preset the level with setPriority before the view is created. onViewCreated checks the matching
 * button, and confirm reads the checked button back into priority before calling onConfirm.
 * onStart makes the window background transparent and sets its width to seven eighths of the
 * display width.
 */
package com.ralmevio.reduceweight.ui.plan

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ralmevio.reduceweight.databinding.FragmentPlanPriorityDialogBinding

class PlanPriorityDialogFragment : DialogFragment() {

  lateinit var binding: FragmentPlanPriorityDialogBinding

  private var onItemClickListener: OnItemClickListener? = null

  fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
    this.onItemClickListener = onItemClickListener
  }

  /**
   * Stays null until setPriority is called; onViewCreated replaces null with 0.
   */
  private var priority: Int? = null

  fun setPriority(priority: Int) {
    this.priority = priority
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    binding = FragmentPlanPriorityDialogBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    if (priority == null) {
      priority = 0
    }
    binding.apply {
      // Any value other than 0, 1 or 2 leaves every button unchecked.
      when (priority) {
        0 -> normalButton.isChecked = true
        1 -> importantButton.isChecked = true
        2 -> emergentButton.isChecked = true
      }
      cancelButton.setOnClickListener {
        dismiss()
        onItemClickListener?.onCancel()
      }
      confirmButton.setOnClickListener {
        // The dialog is dismissed before the buttons are read; the listener is called afterwards.
        dismiss()
        // If no button is checked, priority keeps its preset or default value.
        when {
          normalButton.isChecked -> {
            priority = 0
          }
          importantButton.isChecked -> {
            priority = 1
          }
          emergentButton.isChecked -> {
            priority = 2
          }
        }
        onItemClickListener?.onConfirm(priority!!)
      }
    }
  }

  override fun onStart() {
    super.onStart()
    dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val layoutParams = dialog!!.window!!.attributes
    val windowManager = requireActivity().windowManager
    val dm = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(dm)
    // For example, a display 1080 pixels wide gives a dialog 945 pixels wide; integer division
    // drops any remainder.
    layoutParams.width = dm.widthPixels * 7 / 8
    dialog!!.window!!.attributes = layoutParams
  }

  interface OnItemClickListener {
    fun onConfirm(priority: Int)
    fun onCancel()
  }

}
