/*
 * Holds one text post by a user, read from and written to snake_case JSON keys by Gson, and
 * supplies a DiffUtil callback for diffing lists of posts.
 */
package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Trend(
    var id: Int,
    @SerializedName("created_at")
    var createdAt: Long,
    @SerializedName("updated_at")
    var updatedAt: Long,
    @SerializedName("user_id")
    var userId: Int,
    @SerializedName("content")
    var content: String?,
    @SerializedName("unionid")
    var unionId: String
) : Serializable {
    companion object {
        /**
         * Rows match on id alone, while contents use data-class equality over all six constructor
         * fields, so a changed updatedAt alone rebinds the row.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Trend>() {
            override fun areItemsTheSame(oldItem: Trend, newItem: Trend): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Trend, newItem: Trend): Boolean {
                return oldItem == newItem
            }
        }
    }
}
