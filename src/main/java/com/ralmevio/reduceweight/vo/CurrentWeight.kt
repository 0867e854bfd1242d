/*
 * Defines a weight reading that Room stores in the currentweight table and Gson serializes for
 * sync, plus a DiffUtil callback for list adapters. @Transient keeps id and userId out of Gson
 * output, while the other fields use server names such as createtime and memberid. Each row
 * belongs to a User through user_id, so deleting that user also deletes the user's readings.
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
 * The index leads with user_id, the foreign key's child column, so the cascade and per-user
 * lookups can find rows without scanning the table.
 */
@Entity(
    tableName = "currentweight",
    foreignKeys = [ForeignKey(
        entity = User::class, parentColumns = ["user_id"], childColumns = ["user_id"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["user_id", "id"])]
)
data class CurrentWeight(
    @Transient @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long,
    @SerializedName("createtime") @ColumnInfo(name = "created_at") var createdAt: Long,
    @SerializedName("updatetime") @ColumnInfo(name = "updated_at") var updatedAt: Long,
    @Transient @ColumnInfo(name = "user_id") var userId: Int,
    @SerializedName("value") var value: Double,
    @SerializedName("unit") var unit: Int,
    @SerializedName("status") var status: Int,
    @SerializedName("synctime") @ColumnInfo(name = "sync_time") var syncTime: Long,
    @SerializedName("memberid") @ColumnInfo(name = "union_id") var unionId: String
) : BaseFigure {
    companion object {
        // Entries are identified by their creation time
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CurrentWeight>() {
            // Matching on createdAt keeps a reading as the same list item even when its generated
            // id changes, for example from 0 before insert to the value assigned on insert.
            override fun areItemsTheSame(oldItem: CurrentWeight, newItem: CurrentWeight): Boolean {
                return oldItem.createdAt == newItem.createdAt
            }

            // Data-class equality compares all nine constructor fields, so any change, such as a
            // new syncTime, causes a rebind.
            override fun areContentsTheSame(oldItem: CurrentWeight, newItem: CurrentWeight): Boolean {
                return oldItem == newItem
            }
        }
    }
}
