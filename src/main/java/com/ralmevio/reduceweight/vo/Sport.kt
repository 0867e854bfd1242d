/*
 * Describes one sport entry of a user, with optional name and tips, and a DiffUtil callback keyed
 * on id.
 */
package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable lets an instance go through Java serialization, such as Bundle extras; each
 * property is an Int, Long or String.
 */
data class Sport(
    var id: Int,
    @SerializedName("created_at")
    var createdAt: Long,
    @SerializedName("updated_at")
    var updatedAt: Long,
    @SerializedName("user_id")
    var userId: Int,
    var name: String?,
    var tips: String?,
    @SerializedName("unionid")
    var unionId: String
) : Serializable {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Sport>() {
            override fun areItemsTheSame(oldItem: Sport, newItem: Sport): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Sport, newItem: Sport): Boolean {
                return oldItem == newItem
            }
        }
    }
}
