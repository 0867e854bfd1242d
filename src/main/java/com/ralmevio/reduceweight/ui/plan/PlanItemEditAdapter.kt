/*
 * Displays plan items in edit mode, with a check icon and the item text in each row. Binding picks
 * the icon from checkStatus and wires two separate taps: the check icon goes to onCheckedListener
 * and the rest of the row goes to onItemClickListener. Both listeners must be set before any row
 * is bound.
 */
package com.ralmevio.reduceweight.ui.plan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.AdapterPlanItemEditLayoutBinding
import com.ralmevio.reduceweight.vo.PlanItem

class PlanItemEditAdapter :
  ListAdapter<PlanItem, PlanItemEditAdapter.PlanItemViewHolder>(PlanItem.DIFF_CALLBACK) {

  var onCheckedListener: OnCheckedListener? = null
  var onItemClickListener: OnItemClickListener? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanItemViewHolder {
    val binding = AdapterPlanItemEditLayoutBinding.inflate(
      LayoutInflater.from(parent.context),
      parent, false
    )
    return PlanItemViewHolder(binding)
  }

  override fun onBindViewHolder(holder: PlanItemViewHolder, position: Int) {
    val planItem = getItem(position)
    // Both listeners are dereferenced with !!, so binding throws if either one was left null.
    holder.bind(planItem, onCheckedListener!!, onItemClickListener!!)
  }

  class PlanItemViewHolder(val binding: AdapterPlanItemEditLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
      planItem: PlanItem,
      onCheckedListener: OnCheckedListener,
      onItemClickListener: OnItemClickListener
    ) {
      binding.apply {
        // As in PlanItemAdapter, only status 0 shows the unchecked icon.
        if (planItem.checkStatus == 0) {
          checkView.setImageResource(R.drawable.check_button_uncheck_icon)
        } else {
          checkView.setImageResource(R.drawable.check_button_checked_icon)
        }
        contentView.text = planItem.content
        rootView.setOnClickListener {
          onItemClickListener.onClick(planItem)
        }
        // The listener receives only the item, not a target state, so the receiver decides the new
        // status.
        checkView.setOnClickListener {
          onCheckedListener.onChecked(planItem)
        }
      }
    }
  }


  interface OnCheckedListener {
    fun onChecked(planItem: PlanItem)
  }

  interface OnItemClickListener {
    fun onClick(planItem: PlanItem)
  }
}
