/*
 * Holds one bust measurement as Gson maps it from JSON, where the reading comes from the bust key.
 * It also gives list adapters a DiffUtil callback that matches rows by id and redraws a row only
 * when any of its fields differ.
 */
package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Bust(
    @Expose
    var id: Int,
    @SerializedName("created_at")
    var createdAt: Long,
    @SerializedName("updated_at")
    var updatedAt: Long,
    @Expose
    @SerializedName("user_id")
    var userId: Int,
    @SerializedName("bust")
    var value: Double,
    @SerializedName("unionid")
    var unionId: String
) : BaseFigure {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Bust>() {
            override fun areItemsTheSame(oldItem: Bust, newItem: Bust): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Bust, newItem: Bust): Boolean {
                // Data-class equality compares every constructor property, so a change to
                // updatedAt alone already counts as new content.
                return oldItem == newItem
            }
        }
    }
}
