/*
 * Holds one waist measurement for a user. Gson maps the JSON key "waist" into value, the type is
 * exposed as a BaseFigure, and a DiffUtil callback supports diffing lists of records.
 */
package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Waist(
    @Expose
    var id: Int,
    @SerializedName("created_at")
    var createdAt: Long,
    @SerializedName("updated_at")
    var updatedAt: Long,
    @Expose
    @SerializedName("user_id")
    var userId: Int,
    @SerializedName("waist")
    var value: Double,
    @SerializedName("unionid")
    var unionId: String
) : BaseFigure {
    companion object {
        /**
         * Identity comes from id, and content changes come from equals over all six fields.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Waist>() {
            override fun areItemsTheSame(oldItem: Waist, newItem: Waist): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Waist, newItem: Waist): Boolean {
                return oldItem == newItem
            }

        }
    }
}
