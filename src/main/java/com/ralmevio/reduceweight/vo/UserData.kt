/*
 * Describes one row of a member's record list. type selects which of the nullable parts is filled,
 * and the file gives list diffing a callback.
 */
package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil

/**
 * One row of a member's record list: a weight, a measurement or a day's calories, by [type].
 */
data class UserData(
    var createTime: Long,
    var type: Int,
    var startWeight: StartWeight?,
    var goalWeight: GoalWeight?,
    var currentWeight: CurrentWeight?,
    var figure: Figure?,
    var calories: List<Calorie>?
) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UserData>() {
            // A row is identified by createTime and type together. A weight and a measurement with
            // the same createTime therefore stay separate rows.
            override fun areItemsTheSame(oldItem: UserData, newItem: UserData): Boolean =
                oldItem.createTime == newItem.createTime && oldItem.type == newItem.type

            override fun areContentsTheSame(oldItem: UserData, newItem: UserData): Boolean =
                oldItem == newItem
        }
    }
}
