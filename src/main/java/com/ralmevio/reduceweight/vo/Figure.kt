package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

data class Figure(
    @Transient var id: Long,
    @SerializedName("createtime") var createdAt: Long,
    @SerializedName("updatetime") var updatedAt: Long,
    @SerializedName("ditype") var type: String,
    @Transient @SerializedName("user_id") var userId: Int,
    @SerializedName("value") var value: Double,
    @SerializedName("status") var status: Int,
    @SerializedName("synctime") var syncTime: Long,
    @SerializedName("memberid") var unionId: String
) : BaseFigure {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Figure>() {
            override fun areItemsTheSame(oldItem: Figure, newItem: Figure): Boolean {
                // Rows count as the same item when createdAt matches, so two figures created in
                // the same instant are treated as one row by the list.
                return oldItem.createdAt == newItem.createdAt
            }

            override fun areContentsTheSame(oldItem: Figure, newItem: Figure): Boolean {
                // Data-class equality compares every field, so any change, including syncTime or
                // status, triggers a row rebind.
                return oldItem == newItem
            }
        }
    }
}
