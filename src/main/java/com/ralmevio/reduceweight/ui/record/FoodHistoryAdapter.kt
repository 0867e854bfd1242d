/*
 * Shows logged Food records as rows with an hour:minute time, a title and the record's tips text.
 * Lists are diffed with Food.DIFF_CALLBACK, and each holder formats only the time of day, never
 * the date.
 */
package com.ralmevio.reduceweight.ui.record

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.databinding.FoodHistoryAdapterLayoutBinding
import com.ralmevio.reduceweight.vo.Food
import java.text.SimpleDateFormat

class FoodHistoryAdapter : ListAdapter<Food, FoodHistoryAdapter.FoodHistoryHolder>(Food.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodHistoryHolder {
        return FoodHistoryHolder(FoodHistoryAdapterLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: FoodHistoryHolder, position: Int) {
        val food = getItem(position)
        holder.bind(food)
    }

    class FoodHistoryHolder(private val binding: FoodHistoryAdapterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder keeps its own formatter. The pattern has no date part, so entries from
         * different days can show the same time.
         */
        private val simpleDateFormat = SimpleDateFormat("HH:mm")

        fun bind(food: Food) {
            binding.timeView.text = simpleDateFormat.format(food.createdAt)
            // A record with zero calories shows only its name. For example, 250.0 is appended as
            // "name250.0千卡" with no separator.
            if (food.calories == 0.0) {
                binding.titleView.text = food.name
            } else {
                binding.titleView.text = "${food.name}${food.calories}千卡"
            }
            binding.messageView.text = food.tips
        }
    }

}
