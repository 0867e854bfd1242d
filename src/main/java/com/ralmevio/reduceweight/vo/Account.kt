/*
 * Stores an account as a Room row in the account table and maps it to and from JSON through Gson
 * names. DIFF_CALLBACK lets list adapters diff accounts.
 */
package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson and Java serialization both skip id and thirdLoginType because they are transient.
 */
@Entity(tableName = "account")
data class Account(
    @Transient
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Int,
    @SerializedName("name") var name: String?,
    @SerializedName("headimag") @ColumnInfo(name = "head_image") var headImage: String?,
    @SerializedName("token") var token: String?,
    @SerializedName("createtime") @ColumnInfo(name = "created_at") var createdAt: Long,
    @SerializedName("unionid") @ColumnInfo(name = "union_id") var unionId: String,
    @SerializedName("wxName") @ColumnInfo(name = "wx_name") var wxName: String?,
    @SerializedName("qqName") @ColumnInfo(name = "qq_name") var qqName: String?,
    @Transient
    @ColumnInfo(name = "third_login_type") var thirdLoginType: Int,
    @SerializedName("status")
    var status: Int
) : Serializable {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Account>() {
            // Two accounts count as the same item when their unionId matches, whatever their ids.
            override fun areItemsTheSame(oldItem: Account, newItem: Account): Boolean =
                oldItem.unionId == newItem.unionId

            // Data-class equality compares every constructor property, so any field change marks
            // the item as changed.
            override fun areContentsTheSame(oldItem: Account, newItem: Account): Boolean =
                oldItem == newItem
        }
    }

}
