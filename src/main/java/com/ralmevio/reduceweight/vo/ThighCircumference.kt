/*
 * Holds one thigh circumference reading of a user, mapped from JSON by Gson, and a DiffUtil
 * callback for list adapters.
 */
package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ThighCircumference(
    @Expose
    var id: Int,
    @SerializedName("created_at")
    var createdAt: Long,
    @SerializedName("updated_at")
    var updatedAt: Long,
    @Expose
    @SerializedName("user_id")
    var userId: Int,
    @SerializedName("thigh_circumference")
    var value: Double,
    @SerializedName("unionid")
    var unionId: String
) : BaseFigure {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ThighCircumference>() {
            override fun areItemsTheSame(oldItem: ThighCircumference, newItem: ThighCircumference): Boolean {
                // Same id means the same row even if value changed; areContentsTheSame then
                // decides whether it rebinds.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ThighCircumference, newItem: ThighCircumference): Boolean {
                // Compares all six constructor fields, updatedAt included.
                return oldItem == newItem
            }
        }
    }
}
