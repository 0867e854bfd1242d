/*
 * Stores one calorie record per row in the calorie table, linked to a user row, and maps it to
 * server JSON through Gson names. DIFF_CALLBACK compares records for list updates.
 */
package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Deleting a User row also deletes that user's calorie rows. The (user_id, id) index serves
 * lookups by user.
 */
@Entity(
    tableName = "calorie",
    foreignKeys = [ForeignKey(
        entity = User::class, parentColumns = ["user_id"], childColumns = ["user_id"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["user_id", "id"])]
)
/**
 * Gson skips id and userId because they are transient. The JSON key memberid fills unionId, which
 * is stored in the column union_id.
 */
data class Calorie(
    @Transient
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long,
    @SerializedName("createtime")
    @ColumnInfo(name = "created_at") var createdAt: Long,
    @SerializedName("updatetime")
    @ColumnInfo(name = "updated_at") var updatedAt: Long,
    @SerializedName("name")
    var name: String?,
    @SerializedName("calorie")
    var calorie: Int,
    @SerializedName("calories")
    var calories: Int,
    @SerializedName("count")
    var count: Int,
    @SerializedName("category")
    var category: Int,
    @SerializedName("tips")
    var tips: String?,
    @SerializedName("user_id")
    @Transient
    @ColumnInfo(name = "user_id") var userId: Int,
    @SerializedName("status")
    var status: Int,
    /**
     * 上报的时间戳
     */
    @SerializedName("synctime")
    @ColumnInfo(name = "sync_time") var syncTime: Long,
    @SerializedName("memberid")
    @ColumnInfo(name = "union_id") var unionId: String
) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Calorie>() {
            override fun areItemsTheSame(oldItem: Calorie, newItem: Calorie): Boolean =
                oldItem.id == newItem.id

            // Full data-class equality, including syncTime and updatedAt, decides whether a
            // matched row is redrawn.
            override fun areContentsTheSame(oldItem: Calorie, newItem: Calorie): Boolean =
                oldItem == newItem
        }
    }
}
