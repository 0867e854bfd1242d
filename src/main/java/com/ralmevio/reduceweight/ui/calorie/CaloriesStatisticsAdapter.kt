/*
 * Renders calorie categories as rows, each with a name, a calorie total, a percentage share and a
 * progress bar. Callers set both day totals through setCalories and a listener through
 * setOnItemClickListener, then submit a list. onBindViewHolder passes each item, the item before
 * it, both totals and the listener to CalorieViewHolder.bind. Totals are read only at bind time,
 * so rows already on screen keep older totals until they are bound again.
 */
package com.ralmevio.reduceweight.ui.calorie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.databinding.AdapterCaloriesStatisticsLayoutBinding
import com.ralmevio.reduceweight.vo.KindCalorie

class CaloriesStatisticsAdapter :
	ListAdapter<KindCalorie, CaloriesStatisticsAdapter.CalorieViewHolder>(KindCalorie.DIFF_CALLBACK) {
	interface OnItemClickListener {
		fun onClick(calorie: KindCalorie)
	}

	/**
	 * Day totals used as the percentage divisor and the bar maximum: category 4 rows use
	 * consumeCalories, and all other rows use ingestionCalories.
	 */
	private var ingestionCalories = 0
	private var consumeCalories = 0

	private var onItemClickListener: OnItemClickListener? = null

	fun setCalories(ingestionCalories: Int, consumeCalories: Int) {
		this.ingestionCalories = ingestionCalories
		this.consumeCalories = consumeCalories
	}

	fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
		this.onItemClickListener = onItemClickListener
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalorieViewHolder {
		val binding = AdapterCaloriesStatisticsLayoutBinding.inflate(
			LayoutInflater.from(parent.context), parent, false
		)
		return CalorieViewHolder(binding)
	}

	override fun onBindViewHolder(holder: CalorieViewHolder, position: Int) {
		// The previous item decides whether this row shows the section header; position 0 gets
		// null here.
		val lastCalorie = currentList.getOrNull(position - 1)
		val calorie = currentList[position]
		// A listener must be set before any row binds, or the !! throws.
		holder.bind(
			calorie,
			lastCalorie,
			ingestionCalories,
			consumeCalories,
			onItemClickListener!!
		)
	}

	class CalorieViewHolder(
		private val binding: AdapterCaloriesStatisticsLayoutBinding
	) : RecyclerView.ViewHolder(binding.root) {
		fun bind(
			kindCalorie: KindCalorie,
			lastCalorie: KindCalorie?,
			ingestionCalories: Int,
			consumeCalories: Int,
			onItemClickListener: OnItemClickListener
		) {
			// Category 4 holds burned calories, the other categories are intake
			if (lastCalorie == null) {
				// The header shows on the first row and on a category 4 row that follows a
				// different category; every other row hides it.
				binding.calorieModeGroup.visibility = View.VISIBLE
			} else if (lastCalorie.category != kindCalorie.category && kindCalorie.category == 4) {
				binding.calorieModeGroup.visibility = View.VISIBLE
			} else {
				binding.calorieModeGroup.visibility = View.GONE
			}
			if (kindCalorie.category == 4) {
				binding.calorieModeView.text = "消耗热量"
				binding.processView.max = consumeCalories
				// Calories times 100 is computed as an Int before dividing, so 250 out of 2000
				// gives 25000 / 2000 = 12.5, shown as "12.5%".
				binding.proportionView.text =
					String.format("%.1f", (kindCalorie.calories * 100).toDouble() / consumeCalories) + "%"
			} else {
				binding.calorieModeView.text = "摄入热量"
				binding.processView.max = ingestionCalories
				binding.proportionView.text =
					String.format("%.1f", (kindCalorie.calories * 100).toDouble() / ingestionCalories) + "%"
			}
			binding.caloriesView.text = kindCalorie.calories.toString() + "千卡"
			binding.processView.isIndeterminate = false
			// Keep at least 1% of the bar filled so small values stay visible
			val calorie =
				kindCalorie.calories.coerceAtLeast((binding.processView.max * 0.01).toInt())
			// With a max of 2000 the floor is 20, so a 5-calorie item still draws at 20.
			binding.processView.progress = calorie
			binding.nameView.text = kindCalorie.name
			binding.rootView.setOnClickListener { onItemClickListener.onClick(kindCalorie) }
		}
	}
}
