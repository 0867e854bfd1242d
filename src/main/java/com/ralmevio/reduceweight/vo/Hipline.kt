/*
 * Holds one hip measurement of a user, mapped from JSON by Gson, with a DiffUtil callback for list
 * adapters.
 */
package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Hipline(
    @Expose
    var id: Int,
    @SerializedName("created_at")
    var createdAt: Long,
    @SerializedName("updated_at")
    var updatedAt: Long,
    @Expose
    @SerializedName("user_id")
    var userId: Int,
    @SerializedName("hipline")
    var value: Double,
    @SerializedName("unionid")
    var unionId: String
) : BaseFigure {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Hipline>() {
            override fun areItemsTheSame(oldItem: Hipline, newItem: Hipline): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Hipline, newItem: Hipline): Boolean {
                // Data-class equality over all six fields, so a changed value or updatedAt under
                // the same id rebinds the row.
                return oldItem == newItem
            }
        }
    }
}
