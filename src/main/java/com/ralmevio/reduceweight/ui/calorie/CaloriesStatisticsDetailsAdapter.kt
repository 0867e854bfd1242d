/*
 * Renders single calorie entries as rows showing a name, a meal label for intake entries and a
 * signed amount, with an optional click callback. onBindViewHolder passes the item and whatever
 * listener is currently set to bind. bind treats category 4 as burned and categories 0 to 3 as
 * intake meals.
 */
package com.ralmevio.reduceweight.ui.calorie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.databinding.AdapterCalorieStatisticsDetailsLayoutBinding
import com.ralmevio.reduceweight.vo.Calorie

class CaloriesStatisticsDetailsAdapter :
	ListAdapter<Calorie, CaloriesStatisticsDetailsAdapter.CalorieViewHolder>(Calorie.DIFF_CALLBACK) {
	private var onItemClickListener: OnItemClickListener? = null

	interface OnItemClickListener {
		fun onClick(calorie: Calorie)
	}

	fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
		this.onItemClickListener = onItemClickListener
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalorieViewHolder {
		val binding = AdapterCalorieStatisticsDetailsLayoutBinding.inflate(
			LayoutInflater.from(parent.context), parent, false
		)
		return CalorieViewHolder(binding)
	}

	override fun onBindViewHolder(holder: CalorieViewHolder, position: Int) {
		val calorie = currentList[position]
		// The listener may be null; clicks then do nothing.
		holder.bind(calorie, onItemClickListener)
	}

	class CalorieViewHolder(
		private val binding: AdapterCalorieStatisticsDetailsLayoutBinding
	) : RecyclerView.ViewHolder(binding.root) {
		fun bind(calorie: Calorie, onItemClickListener: OnItemClickListener?) {
			this@CalorieViewHolder.binding.rootView.setOnClickListener {
				onItemClickListener?.onClick(
					calorie
				)
			}
			this@CalorieViewHolder.binding.calorieNameView.text = calorie.name
			// Intake entries show the meal label and add calorie times count over 100, truncated:
			// 120 with count 250 gives 300, shown as "+300".
			if (calorie.category != 4) {
				this@CalorieViewHolder.binding.calorieCategoryView.visibility = View.VISIBLE
				when (calorie.category) {
					0 -> this@CalorieViewHolder.binding.calorieCategoryView.text = "早餐"
					1 -> this@CalorieViewHolder.binding.calorieCategoryView.text = "中餐"
					2 -> this@CalorieViewHolder.binding.calorieCategoryView.text = "晚餐"
					3 -> this@CalorieViewHolder.binding.calorieCategoryView.text = "加餐"
				}
				this@CalorieViewHolder.binding.calorieValueView.text =
					"+" + (calorie.calorie * calorie.count / 100.0).toInt().toString()
			} else {
				// Burned entries hide the meal label and divide by 60 instead: 300 with count 30
				// gives 150, shown as "-150".
				this@CalorieViewHolder.binding.calorieCategoryView.visibility = View.GONE
				this@CalorieViewHolder.binding.calorieValueView.text =
					"-" + (calorie.calorie * calorie.count / 60.0).toInt().toString()
			}
		}
	}
}
