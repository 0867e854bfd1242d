/*
 * Renders food search results as rows with the food name, its calorie value plus a unit suffix,
 * and one of four level drawables chosen by calorie band. The adapter only binds data and has no
 * click handling.
 */
package com.ralmevio.reduceweight.ui.calorie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.FoodCalorieAdapterLayoutBinding
import com.ralmevio.reduceweight.vo.SearchCalorie

class FoodCalorieAdapter :
	ListAdapter<SearchCalorie, FoodCalorieAdapter.CalorieViewHolder>(SearchCalorie.DIFF_CALLBACK) {
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalorieViewHolder {
		val binding = FoodCalorieAdapterLayoutBinding.inflate(
			LayoutInflater.from(parent.context), parent, false
		)
		return CalorieViewHolder(binding)
	}

	override fun onBindViewHolder(holder: CalorieViewHolder, position: Int) {
		val calorie = currentList[position]
		holder.bind(calorie)
	}

	class CalorieViewHolder(
		private val binding: FoodCalorieAdapterLayoutBinding
	) : RecyclerView.ViewHolder(binding.root) {
		fun bind(searchCalorie: SearchCalorie) {
			with(binding) {
				foodText.text = searchCalorie.name
				calorieText.text = searchCalorie.calorie.toString() + "千卡 / 100克"
				// The bands are below 150, 150 to 299, 300 to 449, and 450 or more, so 299 picks
				// level 2 and 300 picks level 3. Every branch sets a background, so a recycled row
				// never keeps a stale level.
				if (searchCalorie.calorie < 150) {
					levelView.setBackgroundResource(R.drawable.calorie_level_1)
				} else if (searchCalorie.calorie <= 299) {
					levelView.setBackgroundResource(R.drawable.calorie_level_2)
				} else if (searchCalorie.calorie <= 449) {
					levelView.setBackgroundResource(R.drawable.calorie_level_3)
				} else {
					levelView.setBackgroundResource(R.drawable.calorie_level_4)
				}
			}
		}
	}
}
