/*
 * Flat profile model of a user's body figures for list display, with no JSON annotations and a
 * DiffUtil callback keyed on userId.
 */
package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil

/**
 * Each weight has its own unit code, so start, current and goal weights can be in different units.
 * Check the unit fields before comparing the weights.
 */
data class UserItem(
    val userId: Int,
    val userSex: Int,
    val userName: String,
    val birthday: Long,
    val startWeight: Double,
    val startWeightUnit: Int,
    val currentWeight: Double,
    val currentWeightUnit: Int,
    val goalWeight: Double,
    val goalWeightUnit: Int,
    //身高
    val height: Double,
    //腰围
    val waist: Double
) {
    companion object {
        /**
         * With the same userId but only currentWeight differing, for example 70.0 and 69.5, the
         * items stay one row and that row is rebound.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UserItem>() {
            override fun areItemsTheSame(oldItem: UserItem, newItem: UserItem): Boolean {
                return oldItem.userId == newItem.userId
            }

            override fun areContentsTheSame(oldItem: UserItem, newItem: UserItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
