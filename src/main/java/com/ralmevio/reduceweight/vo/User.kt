/*
 * Stores a member as a Room row in the users table, and lets Gson read and write the same object
 * in syncs. Most fields carry a separate column name and a separate JSON name. A list diff
 * callback matches members by the local userId.
 */
package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * A member: one person whose weights and figures are kept. unionId is the account the member
 * belongs to ("" when signed out) and memberId the member's own key across devices.
 */
@Entity(tableName = "users")
data class User(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "user_id")
    @Transient
    var userId: Int,
    @SerializedName("sex") var sex: Int,
    @SerializedName("birthday") var birthday: Long?,
    @SerializedName("name") var name: String,
    @ColumnInfo(name = "user_head") @SerializedName("headimag") var userHead: String?,
    @SerializedName("status") var status: Int,
    @ColumnInfo(name = "created_at") @SerializedName("createtime") var createdAt: Long,
    @ColumnInfo(name = "update_at") @SerializedName("updatetime") var updateAt: Long,
    @ColumnInfo(name = "sync_time") @SerializedName("synctime") var syncTime: Long,
    @ColumnInfo(name = "member_id") @SerializedName("memberid") var memberId: String,
    @ColumnInfo(name = "union_id") @SerializedName("unionid") var unionId: String
) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<User>() {
            override fun areItemsTheSame(oldItem: User, newItem: User): Boolean =
                oldItem.userId == newItem.userId

            override fun areContentsTheSame(oldItem: User, newItem: User): Boolean =
                oldItem == newItem
        }
    }
}
