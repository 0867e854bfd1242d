/*
 * Holds one summed food or exercise line for a day, with a callback for list diffing.
 */
package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil

/**
 * The day's entries of one food or exercise summed up: [calories] in kcal, [count] in grams or
 * minutes; category 4 is exercise.
 */
data class KindCalorie(
    var name: String?,
    var calories: Int,
    var count: Int,
    var category: Int
) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<KindCalorie>() {
            // Name and category together identify a row, so the same name as food and as exercise
            // stays two rows. Two null names in one category count as the same item.
            override fun areItemsTheSame(oldItem: KindCalorie, newItem: KindCalorie): Boolean =
                oldItem.name == newItem.name && oldItem.category == newItem.category

            override fun areContentsTheSame(oldItem: KindCalorie, newItem: KindCalorie): Boolean =
                oldItem == newItem
        }
    }
}
