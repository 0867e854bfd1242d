/*
 * Shows a RecyclerView list of PlanData as timeline rows, diffed through PlanData.DIFF_CALLBACK.
 * onBindViewHolder hands each row its predecessor, so ListItemViewHolder.bind shows the hour label
 * and dot only when the hour changes. bind also builds a nested PlanItemAdapter for the sub-items,
 * draws checked plans with a strikethrough and wires clicks to the three listeners. The listeners
 * and the check-hidden flag are read at bind time, so rows already bound keep the old values until
 * they are bound again. The expand state lives on each PlanData object.
 */
package com.ralmevio.reduceweight.ui.plan

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.AdapterPlanHomeLayoutBinding
import com.ralmevio.reduceweight.vo.PlanData
import com.ralmevio.reduceweight.vo.PlanItem
import java.text.SimpleDateFormat

class PlanHomeAdapter : ListAdapter<PlanData, PlanHomeAdapter.ListItemViewHolder>(PlanData.DIFF_CALLBACK) {
    /**
     * When true, bound rows clamp the content text to one line with an end ellipsis;
     * setCheckHidden does not notify the adapter, so visible rows change only when they are
     * rebound.
     */
    private var isCheckHidden = false
    private var isTextHidden = false
    private var onCheckedListener: OnCheckedListener? = null
    private var onItemCheckedListener: OnItemCheckedListener? = null
    private var onItemClickListener: OnItemClickListener? = null


    fun setCheckHidden(isHidden: Boolean) {
        this.isCheckHidden = isHidden
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnCheckedListener(onCheckedListener: OnCheckedListener) {
        this.onCheckedListener = onCheckedListener
    }

    fun setOnItemCheckedListener(onItemCheckedListener: OnItemCheckedListener) {
        this.onItemCheckedListener = onItemCheckedListener
    }

    interface OnItemClickListener {
        fun onClick(planData: PlanData)
    }

    interface OnCheckedListener {
        fun onChecked(isChecked: Boolean, planData: PlanData)
    }

    interface OnItemCheckedListener {
        fun onChecked(isChecked: Boolean, planItem: PlanItem, planData: PlanData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        val binding =
                AdapterPlanHomeLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
        // The previous item is only used for the hour comparison in bind; position 0 gets null, so
        // the first row always shows its hour header.
        val lastData = if (position > 0) {
            currentList[position - 1]
        } else {
            null
        }
        val data = currentList[holder.adapterPosition]
        holder.bind(
                data,
                lastData,
                onItemClickListener,
                onCheckedListener,
                onItemCheckedListener,
                isCheckHidden
        )
    }

    class ListItemViewHolder(
            var binding: AdapterPlanHomeLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {


        /**
         * "HH" yields a two-digit 24-hour hour, e.g. "09" for 9:30; the same string is used for
         * the label and for comparing against the previous row.
         */
        val simpleDateFormat1 = SimpleDateFormat("HH")
        val simpleDateFormat2 = SimpleDateFormat("HH:mm")

        fun bind(
                planData: PlanData,
                lastPlanData: PlanData?,
                onItemClickListener: OnItemClickListener?,
                onCheckedListener: OnCheckedListener?,
                onItemCheckedListener: OnItemCheckedListener?,
                isCheckHidden: Boolean
        ) {
            val binding = binding

            //左侧时间线
            val currentHour = simpleDateFormat1.format(planData.plan.createTime)
            // A fresh PlanItemAdapter is made on every bind, so a recycled holder never keeps
            // another plan's sub-items; the wrapper listener adds the parent planData to each
            // sub-item callback.
            val adapter = PlanItemAdapter()
            binding.planItemRecyclerView.layoutManager =
                    LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            binding.planItemRecyclerView.adapter = adapter
            adapter.setOnCheckedListener(object : PlanItemAdapter.OnCheckedListener {
                override fun onChecked(isChecked: Boolean, planItem: PlanItem) {
                    onItemCheckedListener?.onChecked(isChecked, planItem, planData)
                }

            })
            adapter.submitList(planData.planItems)
            // The label is the hour rounded down, e.g. a createTime of 14:37 shows "14:00".
            binding.leftTitleView.text = "$currentHour:00"
            if (lastPlanData == null) {
                binding.leftTitleView.visibility = View.VISIBLE
                binding.circleView.visibility = View.VISIBLE
            } else {
                val lastHour = simpleDateFormat1.format(lastPlanData.plan.createTime)
                // For example, a previous row at 14:05 and this row at 14:37 both format to "14",
                // so the header is hidden; 13:59 followed by 14:00 shows it.
                if (currentHour != lastHour) {
                    binding.leftTitleView.visibility = View.VISIBLE
                    binding.circleView.visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the left column's width, so grouped rows
                    // stay aligned with the header row.
                    binding.leftTitleView.visibility = View.INVISIBLE
                    binding.circleView.visibility = View.INVISIBLE
                }
            }
            //长文本
            if (isCheckHidden) {
                binding.contentView.maxLines = 1
                binding.contentView.ellipsize = TextUtils.TruncateAt.valueOf("END")
            } else {
                // Both branches set maxLines and ellipsize because holders are recycled and would
                // otherwise keep the previous row's setting.
                binding.contentView.maxLines = Int.MAX_VALUE
                binding.contentView.ellipsize = null
            }
            //右侧
            binding.timeView.text = simpleDateFormat2.format(planData.plan.createTime)
            //点击
            binding.contentGroup.setOnClickListener {
                onItemClickListener?.onClick(planData)
            }
            //Plan文本
            binding.contentView.paint.style = Paint.Style.FILL_AND_STROKE
            // A FILL_AND_STROKE paint with a 0.5px stroke thickens the glyphs slightly; it is set
            // before updatePlanContentView assigns the text.
            binding.contentView.paint.strokeWidth = 0.5f
            updatePlanContentView(planData)

            //Plan tips
            if (!TextUtils.isEmpty(planData.plan.tips)) {
                binding.tipsView.visibility = View.VISIBLE
                binding.tipsView.text = planData.plan.tips
            } else {
                // The text is cleared as well as hidden so that a recycled row does not keep an
                // earlier plan's tips.
                binding.tipsView.visibility = View.GONE
                binding.tipsView.text = ""
            }

            //子项目
            updatePlanItemView(planData.planItems)
            //checkBox
            binding.checkBox.setOnClickListener {
                // Requests the opposite of the current status: checkStatus 1 sends false, any
                // other value sends true. The adapter does not change checkStatus itself; the row
                // redraws only when it is rebound.
                onCheckedListener?.onChecked(planData.plan.checkStatus != 1, planData)
            }
            //优先级
            when (planData.plan.priority) {
                1 -> {
                    binding.priorityView.visibility = View.VISIBLE
                    binding.priorityView.setBackgroundResource(R.color.green)
                }
                2 -> {
                    binding.priorityView.visibility = View.VISIBLE
                    binding.priorityView.setBackgroundResource(R.color.red)
                }
                else -> {
                    binding.priorityView.visibility = View.GONE
                }
            }

            // The toggle writes isExpand straight onto planData and updates the views in place
            // without notifying the adapter; because the flag lives on the data, the block below
            // restores it on the next bind.
            binding.moreItemButton.setOnClickListener {
                if (!planData.isExpand) {
                    planData.isExpand = true
                    binding.planItemRecyclerView.visibility = View.VISIBLE
                    binding.indicatorView.setImageResource(R.mipmap.plan_item_expand_icon)
                } else {
                    planData.isExpand = false
                    binding.planItemRecyclerView.visibility = View.GONE
                    binding.indicatorView.setImageResource(R.mipmap.plan_item_retract_icon)
                }
            }

            // This runs after updatePlanItemView, which sets the sub-list VISIBLE whenever there
            // are items, so the stored expand state decides the final visibility.
            if (planData.isExpand) {
                binding.planItemRecyclerView.visibility = View.VISIBLE
                binding.indicatorView.setImageResource(R.mipmap.plan_item_expand_icon)
            } else {
                binding.planItemRecyclerView.visibility = View.GONE
                binding.indicatorView.setImageResource(R.mipmap.plan_item_retract_icon)
            }
        }

        private fun updatePlanContentView(planData: PlanData) {
            // Only checkStatus 0 is drawn as unchecked; every other value gets the muted colour,
            // the strikethrough and the checked icons.
            if (planData.plan.checkStatus == 0) {
                binding.contentView.setTextColor(binding.root.context.resources.getColor(R.color.main_text_color))
                binding.contentView.text = planData.plan.content
                binding.contentGroup.setBackgroundResource(R.drawable.plan_adapter_item_uncheck_background)
                binding.checkBox.setImageResource(R.drawable.check_button_uncheck_icon)
            } else {
                binding.contentView.setTextColor(binding.root.context.resources.getColor(R.color.main_text_color_1))
                val spannableString = SpannableString(planData.plan.content)
                val span = StrikethroughSpan()
                // The span covers the whole content, from 0 to its length, so every character is
                // struck through; EXCLUSIVE_EXCLUSIVE keeps it from growing if text is inserted at
                // either end.
                spannableString.setSpan(
                        span,
                        0,
                        spannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.contentView.text = spannableString
                binding.contentGroup.setBackgroundResource(R.drawable.plan_adapter_item_checked_background)
                binding.checkBox.setImageResource(R.drawable.check_button_checked_icon)
            }
        }

        private fun updatePlanItemView(planItems: List<PlanItem>?) {
            // A null or empty list hides the sub-list, the expand button and the progress counter
            // together.
            if (planItems == null || planItems.isEmpty()) {
                binding.planItemRecyclerView.visibility = View.GONE
                binding.moreItemButton.visibility = View.GONE
                binding.processView.visibility = View.GONE
            } else {
                binding.planItemRecyclerView.visibility = View.VISIBLE
                binding.moreItemButton.visibility = View.VISIBLE
                binding.processView.visibility = View.VISIBLE
                // Counts only items whose checkStatus is exactly 1, e.g. 2 checked out of 5 shows
                // "2/5".
                var count = 0
                for (item in planItems) {
                    if (item.checkStatus == 1) {
                        count++
                    }
                }
                binding.processView.text = "$count/${planItems.size}"
            }
        }
    }
}
