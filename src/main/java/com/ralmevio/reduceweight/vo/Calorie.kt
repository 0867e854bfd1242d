package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

data class Calorie(
    @Transient
    var id: Long,
    @SerializedName("createtime")
    var createdAt: Long,
    @SerializedName("updatetime")
    var updatedAt: Long,
    @SerializedName("name")
    var name: String?,
    @SerializedName("calorie")
    var calorie: Int,
    @SerializedName("calories")
    var calories: Int,
    @SerializedName("count")
    var count: Int,
    @SerializedName("category")
    var category: Int,
    @SerializedName("tips")
    var tips: String?,
    @SerializedName("user_id")
    @Transient
    var userId: Int,
    @SerializedName("status")
    var status: Int,
    /**
     * 上报的时间戳
     */
    @SerializedName("synctime")
    var syncTime: Long,
    @SerializedName("memberid")
    var unionId: String
) {
    /**
     * Items match by the local id, so records parsed from JSON, all with id 0, look like the same
     * item.
     */
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Calorie>() {
            override fun areItemsTheSame(oldItem: Calorie, newItem: Calorie): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Calorie, newItem: Calorie): Boolean =
                oldItem == newItem
        }
    }
}
