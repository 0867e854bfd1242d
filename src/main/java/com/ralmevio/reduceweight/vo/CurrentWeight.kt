package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

/**
 * Transient id and userId are left out of Gson serialization.
 */
data class CurrentWeight(
    @Transient var id: Long,
    @SerializedName("createtime") var createdAt: Long,
    @SerializedName("updatetime") var updatedAt: Long,
    @Transient var userId: Int,
    @SerializedName("value") var value: Double,
    @SerializedName("unit") var unit: Int,
    @SerializedName("status") var status: Int,
    @SerializedName("synctime") var syncTime: Long,
    @SerializedName("memberid") var unionId: String
) : BaseFigure {
    /**
     * Creation time identifies an item, so two entries sharing createdAt are treated as one row.
     */
    companion object {
        // Entries are identified by their creation time
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CurrentWeight>() {
            override fun areItemsTheSame(oldItem: CurrentWeight, newItem: CurrentWeight): Boolean {
                return oldItem.createdAt == newItem.createdAt
            }

            override fun areContentsTheSame(oldItem: CurrentWeight, newItem: CurrentWeight): Boolean {
                // Uses data class equality, which includes the transient id and userId fields.
                return oldItem == newItem
            }
        }
    }
}
