/*
 * Defines the figure record that Room keeps in the figure table and Gson maps to JSON, each JSON
 * key set by SerializedName and each column by ColumnInfo or the property name. The companion
 * DiffUtil callback lets a RecyclerView adapter compare figure lists.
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
 * Deleting a User row deletes its figures through the cascading foreign key; the index leads with
 * user_id, then id.
 */
@Entity(
    tableName = "figure",
    foreignKeys = [ForeignKey(
        entity = User::class, parentColumns = ["user_id"], childColumns = ["user_id"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["user_id", "id"])]
)
/**
 * Transient makes the id and userId fields transient, which Gson skips by default.
 */
data class Figure(
    @Transient @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long,
    @SerializedName("createtime") @ColumnInfo(name = "created_at") var createdAt: Long,
    @SerializedName("updatetime") @ColumnInfo(name = "updated_at") var updatedAt: Long,
    @SerializedName("ditype") var type: String,
    @Transient @SerializedName("user_id") @ColumnInfo(name = "user_id") var userId: Int,
    @SerializedName("value") var value: Double,
    @SerializedName("status") var status: Int,
    @SerializedName("synctime") @ColumnInfo(name = "sync_time") var syncTime: Long,
    @SerializedName("memberid") @ColumnInfo(name = "union_id") var unionId: String
) : BaseFigure {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Figure>() {
            override fun areItemsTheSame(oldItem: Figure, newItem: Figure): Boolean {
                // Two figures with the same createdAt count as one item, even when their ids
                // differ.
                return oldItem.createdAt == newItem.createdAt
            }

            override fun areContentsTheSame(oldItem: Figure, newItem: Figure): Boolean {
                // Data class equality compares all nine properties, so a change to syncTime alone
                // counts as new content.
                return oldItem == newItem
            }
        }
    }
}
