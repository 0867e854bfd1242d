package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Account(
    @Transient
    var id: Int,
    @SerializedName("name") var name: String?,
    @SerializedName("headimag") var headImage: String?,
    @SerializedName("token") var token: String?,
    @SerializedName("createtime") var createdAt: Long,
    @SerializedName("unionid") var unionId: String,
    @SerializedName("wxName") var wxName: String?,
    @SerializedName("qqName") var qqName: String?,
    @Transient
    var thirdLoginType: Int,
    @SerializedName("status")
    var status: Int
) : Serializable {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Account>() {
            // Identity is the unionId, not id, because id is never filled from the server.
            override fun areItemsTheSame(oldItem: Account, newItem: Account): Boolean =
                oldItem.unionId == newItem.unionId

            // Data-class equality compares every constructor field, including the transient ones.
            override fun areContentsTheSame(oldItem: Account, newItem: Account): Boolean =
                oldItem == newItem
        }
    }

}
