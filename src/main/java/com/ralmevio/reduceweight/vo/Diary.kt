package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Diary(
    @Transient
    var id: Long,

    @SerializedName("createtime")
    var createdAt: Long,

    @SerializedName("updatetime")
    var updatedAt: Long,

    @SerializedName("title")
    var title: String?,

    var content: String?,

    var mood: Int,

    @SerializedName("status")
    var status: Int,

    @SerializedName("synctime")
    var syncTime: Long,

    @SerializedName("unionid")
    var unionId: String
) : Serializable {
    companion object {
        /**
         * Items match by local id and are unchanged only when every field is equal.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Diary> =
            object : DiffUtil.ItemCallback<Diary>() {
                override fun areItemsTheSame(oldItem: Diary, newItem: Diary): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: Diary, newItem: Diary): Boolean {
                    // Data class equality compares all constructor fields, id included.
                    return oldItem == newItem
                }
            }
    }
}
