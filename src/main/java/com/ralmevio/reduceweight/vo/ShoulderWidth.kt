/*
 * Holds one shoulder width reading of a user, read from JSON by Gson, plus a DiffUtil callback
 * that keys list rows on id.
 */
package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ShoulderWidth(
    @Expose
    var id: Int,
    @SerializedName("created_at")
    var createdAt: Long,
    @SerializedName("updated_at")
    var updatedAt: Long,
    @Expose
    @SerializedName("user_id")
    var userId: Int,
    @SerializedName("shoulder_width")
    var value: Double,
    @SerializedName("unionid")
    var unionId: String
) : BaseFigure {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ShoulderWidth>() {
            override fun areItemsTheSame(oldItem: ShoulderWidth, newItem: ShoulderWidth): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ShoulderWidth, newItem: ShoulderWidth): Boolean {
                return oldItem == newItem
            }
        }
    }
}
