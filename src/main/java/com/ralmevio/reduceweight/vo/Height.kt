/*
 * Holds one height measurement as Gson maps it, with value read from the JSON key height, and
 * gives list diffing a callback keyed on id. With a Gson set to need Expose, only id and userId
 * would be read or written.
 */
package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Same shape as Bust, with value serialized under "height".
 */
data class Height(
    @Expose
    var id: Int,
    @SerializedName("created_at")
    var createdAt: Long,
    @SerializedName("updated_at")
    var updatedAt: Long,
    @Expose
    @SerializedName("user_id")
    var userId: Int,
    @SerializedName("height")
    var value: Double,
    @SerializedName("unionid")
    var unionId: String
) : BaseFigure {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Height>() {
            override fun areItemsTheSame(oldItem: Height, newItem: Height): Boolean {
                return oldItem.id == newItem.id
            }

            // Data-class equality covers all constructor fields, so a changed value alone makes
            // the row rebind.
            override fun areContentsTheSame(oldItem: Height, newItem: Height): Boolean {
                return oldItem == newItem
            }
        }
    }
}
