/*
 * Lists SearchCalorie entries with a name, a "per 100 g" calorie line and a background badge
 * picked from calorie bands, and reports a tapped row to one registered listener. ListAdapter
 * diffs each submitted list with SearchCalorie.DIFF_CALLBACK. The listener has to be registered
 * before the first row is bound, because binding passes it on with a non-null assertion.
 */
package com.ralmevio.reduceweight.ui.record

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.FoodCalorieAdapterLayoutBinding
import com.ralmevio.reduceweight.vo.SearchCalorie

class FoodAdapter : ListAdapter<SearchCalorie, FoodAdapter.CalorieViewHolder>(SearchCalorie.DIFF_CALLBACK) {

    interface OnItemClickListener {
        fun onItemClick(searchCalorie: SearchCalorie)
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalorieViewHolder {
        return CalorieViewHolder(FoodCalorieAdapterLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CalorieViewHolder, position: Int) {
        val calorie = getItem(position)
        // Throws NullPointerException if setOnItemClickListener has not been called before this
        // row is bound.
        holder.bind(calorie, onItemClickListener!!)
    }

    class CalorieViewHolder(private val binding: FoodCalorieAdapterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(searchCalorie: SearchCalorie, onItemClickListener: OnItemClickListener) {
            binding.foodText.text = searchCalorie.name
            binding.calorieText.text = "${searchCalorie.calorie}千卡 / 100克"

            // The bands are checked in order: 120 gives level 1, 150 gives level 2, 300 gives
            // level 3, and 450 or more falls through to level 4.
            when {
                searchCalorie.calorie < 150 ->
                    binding.levelView.setBackgroundResource(R.drawable.calorie_level_1)
                searchCalorie.calorie in 150..299 ->
                    binding.levelView.setBackgroundResource(R.drawable.calorie_level_2)
                searchCalorie.calorie in 300..449 ->
                    binding.levelView.setBackgroundResource(R.drawable.calorie_level_3)
                else ->
                    binding.levelView.setBackgroundResource(R.drawable.calorie_level_4)
            }

            // The click listener is set again on every bind, so a recycled row reports its current
            // item and not the one it showed earlier.
            binding.root.setOnClickListener {
                onItemClickListener.onItemClick(searchCalorie)
            }
        }
    }
}
