/*
 * Displays plan items in a RecyclerView list, showing unchecked items in the main text color and
 * checked ones grayed out and struck through. The ListAdapter diffs submitted lists with
 * PlanItem.DIFF_CALLBACK. Each bind redraws the row from checkStatus and sends a row tap to
 * onCheckedListener, which must be assigned before the first row is bound.
 */
package com.ralmevio.reduceweight.ui.plan

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.AdapterPlanItemLayoutBinding
import com.ralmevio.reduceweight.vo.PlanItem

class PlanItemAdapter :
  ListAdapter<PlanItem, PlanItemAdapter.PlanItemViewHolder>(PlanItem.DIFF_CALLBACK) {

  /**
   * Must be set before binding starts: onBindViewHolder dereferences it with !! and throws if it
   * is still null.
   */
  var onCheckedListener: OnCheckedListener? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanItemViewHolder {
    val binding = AdapterPlanItemLayoutBinding.inflate(
      LayoutInflater.from(parent.context),
      parent, false
    )
    return PlanItemViewHolder(binding)
  }

  override fun onBindViewHolder(holder: PlanItemViewHolder, position: Int) {
    val planItem = getItem(position)
    holder.bind(planItem, onCheckedListener!!)
  }

  class PlanItemViewHolder(val binding: AdapterPlanItemLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(planItem: PlanItem, onCheckedListener: OnCheckedListener) {
      binding.apply {
        updatePlanItemContentView(planItem)
        rootView.setOnClickListener {
          // Reports the requested new state: status 0 yields true, status 1 yields false, and any
          // other value also yields true.
          onCheckedListener.onChecked(planItem.checkStatus != 1, planItem)
        }
      }
    }

    private fun updatePlanItemContentView(planItem: PlanItem) {
      // Only status 0 counts as unchecked here; every other value takes the checked branch.
      if (planItem.checkStatus == 0) {
        binding.apply {
          contentView.setTextColor(root.context.resources.getColor(R.color.main_text_color))
          contentView.text = planItem.content
          checkBox.setImageResource(R.drawable.check_button_uncheck_icon)
        }
      } else {
        binding.apply {
          contentView.setTextColor(root.context.resources.getColor(R.color.gray4))
          val spanString = SpannableString(planItem.content)
          // The span covers index 0 to the full length, so the whole text is struck through.
          spanString.setSpan(
            StrikethroughSpan(),
            0, // start
            spanString.length, // end
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
          )
          contentView.text = spanString
          checkBox.setImageResource(R.drawable.check_button_checked_icon)
        }
      }
    }
  }

  interface OnCheckedListener {
    fun onChecked(isChecked: Boolean, planItem: PlanItem)
  }
}
