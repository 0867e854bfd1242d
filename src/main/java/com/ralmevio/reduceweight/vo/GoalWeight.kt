package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

data class GoalWeight(
    @Transient var id: Long,
    @SerializedName("createtime") var createdAt: Long,
    @SerializedName("updatetime") var updatedAt: Long,
    @Transient @SerializedName("user_id") var userId: Int,
    @SerializedName("value") var value: Double,
    @SerializedName("unit") var unit: Int,
    @SerializedName("status") var status: Int,
    @SerializedName("synctime") var syncTime: Long,
    @SerializedName("memberid") var unionId: String
) : BaseFigure {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GoalWeight>() {
            override fun areItemsTheSame(oldItem: GoalWeight, newItem: GoalWeight): Boolean {
                // Identity rests on createdAt alone, so goals sharing a creation time collapse
                // into one list item.
                return oldItem.createdAt == newItem.createdAt
            }

            override fun areContentsTheSame(oldItem: GoalWeight, newItem: GoalWeight): Boolean {
                // Full data-class equality means an update to any field, unit included, counts as
                // changed content.
                return oldItem == newItem
            }
        }
    }
}
