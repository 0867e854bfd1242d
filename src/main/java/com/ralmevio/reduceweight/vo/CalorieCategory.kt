/*
 * Groups SearchCalorie entries under a category id, name and icon. DIFF_CALLBACK lets list
 * adapters diff categories.
 */
package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil

data class CalorieCategory(val id: Int, val name: String, val icon: Int, val calories: List<SearchCalorie>) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CalorieCategory>() {
            override fun areItemsTheSame(oldItem: CalorieCategory, newItem: CalorieCategory): Boolean =
                oldItem.id == newItem.id

            // Equality includes the calories list, so any changed entry marks the whole category
            // as changed.
            override fun areContentsTheSame(oldItem: CalorieCategory, newItem: CalorieCategory): Boolean =
                oldItem == newItem
        }
    }

}
