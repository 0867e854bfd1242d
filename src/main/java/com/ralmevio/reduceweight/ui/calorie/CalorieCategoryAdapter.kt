/*
 * Lists the calorie categories, each with a title and an icon. Tapping a row opens CalorieActivity
 * for that category. ListAdapter compares each submitted list using CalorieCategory.DIFF_CALLBACK.
 * The holder starts the new screen itself, using its item view's context, so no listener is passed
 * in.
 */
package com.ralmevio.reduceweight.ui.calorie

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.databinding.CalorieCategoryAdapterLayoutBinding
import com.ralmevio.reduceweight.vo.CalorieCategory

class CalorieCategoryAdapter:
    ListAdapter<CalorieCategory, CalorieCategoryAdapter.CategoryViewHolder>(CalorieCategory.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = CalorieCategoryAdapterLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    class CategoryViewHolder(private val binding: CalorieCategoryAdapterLayoutBinding):
        RecyclerView.ViewHolder(binding.root) {

        fun bind(calorieCategory: CalorieCategory) {

            binding.categoryTitle.text = calorieCategory.name
            binding.categoryIcon.setBackgroundResource(calorieCategory.icon)
            // The click handler is set again on each bind, so a recycled row opens the category it
            // shows now.
            binding.categoryGroup.setOnClickListener {
                Intent(itemView.context, CalorieActivity::class.java)
                    .also {
                        // "category_id" must match the key that CalorieActivity reads with
                        // getIntExtra, because a different key would make it fall back to index 0.
                        it.putExtra("category_id", calorieCategory.id)
                        itemView.context.startActivity(it)
                    }
            }
        }
    }
}
