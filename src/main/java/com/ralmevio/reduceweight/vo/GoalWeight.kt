/*
 * Defines the goal weight record that Room keeps in the goalweight table and Gson maps to JSON,
 * with a unit code in place of the figure type. The companion DiffUtil callback lets a
 * RecyclerView adapter compare goal lists.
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
 * Deleting a User row deletes its goals through the cascading foreign key; the index leads with
 * user_id, then id.
 */
@Entity(
    tableName = "goalweight",
    foreignKeys = [ForeignKey(
        entity = User::class, parentColumns = ["user_id"], childColumns = ["user_id"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["user_id", "id"])]
)
/**
 * Gson skips the transient id and userId fields by default, so they never go to or come from JSON.
 */
data class GoalWeight(
    @Transient @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long,
    @SerializedName("createtime") @ColumnInfo(name = "created_at") var createdAt: Long,
    @SerializedName("updatetime") @ColumnInfo(name = "updated_at") var updatedAt: Long,
    @Transient @SerializedName("user_id") @ColumnInfo(name = "user_id") var userId: Int,
    @SerializedName("value") var value: Double,
    @SerializedName("unit") var unit: Int,
    @SerializedName("status") var status: Int,
    @SerializedName("synctime") @ColumnInfo(name = "sync_time") var syncTime: Long,
    @SerializedName("memberid") @ColumnInfo(name = "union_id") var unionId: String
) : BaseFigure {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GoalWeight>() {
            override fun areItemsTheSame(oldItem: GoalWeight, newItem: GoalWeight): Boolean {
                // Two goals created at the same time count as one item, whatever their ids.
                return oldItem.createdAt == newItem.createdAt
            }

            override fun areContentsTheSame(oldItem: GoalWeight, newItem: GoalWeight): Boolean {
                // Equality covers every constructor property, so a change to unit, status or
                // syncTime counts as new content.
                return oldItem == newItem
            }
        }
    }
}
