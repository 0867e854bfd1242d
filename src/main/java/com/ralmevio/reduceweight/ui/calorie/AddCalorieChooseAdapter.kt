/*
 * Lists calorie search results, each with a name, a calorie value with a unit label and a coloured
 * level marker, and reports taps. Items arrive through ListAdapter and are diffed with
 * SearchCalorie.DIFF_CALLBACK. onBindViewHolder passes each item and the stored listener to
 * CalorieViewHolder.bind, which fills the row. A listener set after rows are bound reaches those
 * rows only once they are bound again.
 */
package com.ralmevio.reduceweight.ui.calorie

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.AdapterFoodCalorieLayoutBinding
import com.ralmevio.reduceweight.vo.SearchCalorie

class AddCalorieChooseAdapter :
    ListAdapter<SearchCalorie, AddCalorieChooseAdapter.CalorieViewHolder>(
        SearchCalorie.DIFF_CALLBACK
    ) {

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalorieViewHolder {
        val binding = AdapterFoodCalorieLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CalorieViewHolder(binding)
    }

    class CalorieViewHolder(private val binding: AdapterFoodCalorieLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(searchCalorie: SearchCalorie, onItemClickListener: OnItemClickListener?) {
            binding.calorieNameView.text = searchCalorie.name
            // Category 4 gets the per-60-minutes kilocalorie label and every other category the
            // per-100-gram one, so a value of 320 in category 1 reads "320千卡 / 100克".
            if (searchCalorie.category == 4) {
                binding.calorieView.text =
                    searchCalorie.calorie.toString().plus("千卡 / 60分钟")
            } else {
                binding.calorieView.text =
                    searchCalorie.calorie.toString().plus("千卡 / 100克")
            }

            // Four bands choose the level drawable: below 150 is level 1, 150 to 299 is level 2,
            // 300 to 449 is level 3, and anything else is level 4. For example, 320 gives level 3.
            if (searchCalorie.calorie < 150) {
                binding.levelView.setBackgroundResource(R.drawable.calorie_level_1)
            } else if (searchCalorie.calorie in 150..299) {
                binding.levelView.setBackgroundResource(R.drawable.calorie_level_2)
            } else if (searchCalorie.calorie in 300..449) {
                binding.levelView.setBackgroundResource(R.drawable.calorie_level_3)
            } else {
                binding.levelView.setBackgroundResource(R.drawable.calorie_level_4)
            }

            // Reassigned on each bind so a recycled row reports the item it now shows; with no
            // listener set, a tap does nothing.
            binding.rootView.setOnClickListener {
                onItemClickListener?.onClick(searchCalorie)
            }
        }
    }

    interface OnItemClickListener {
        fun onClick(searchCalorie: SearchCalorie)
    }

    override fun onBindViewHolder(holder: CalorieViewHolder, position: Int) {
        holder.bind(currentList[position], onItemClickListener)
    }
}
