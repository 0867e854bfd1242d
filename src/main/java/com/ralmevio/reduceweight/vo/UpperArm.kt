/*
 * Holds one upper-arm measurement for a user. Gson maps the JSON key "upper_arm" into value, the
 * type is exposed as a BaseFigure, and a DiffUtil callback supports list diffing.
 */
package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpperArm(
    @Expose
    var id: Int,
    @SerializedName("created_at")
    var createdAt: Long,
    @SerializedName("updated_at")
    var updatedAt: Long,
    @Expose
    @SerializedName("user_id")
    var userId: Int,
    @SerializedName("upper_arm")
    var value: Double,
    @SerializedName("unionid")
    var unionId: String
) : BaseFigure {
    companion object {
        /**
         * Two items with the same id but different values, for example 30.0 and 29.5, are treated
         * as one row whose contents have changed.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UpperArm>() {
            override fun areItemsTheSame(oldItem: UpperArm, newItem: UpperArm): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: UpperArm, newItem: UpperArm): Boolean {
                return oldItem == newItem
            }

        }
    }
}
