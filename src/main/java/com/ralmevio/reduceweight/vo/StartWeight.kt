/*
 * Stores a user's starting weight as a Room row in the startweight table, tied to a user, and maps
 * it to JSON through Gson field names. Deleting the parent user cascades to its rows, and an index
 * on user_id and id serves lookups by user. The companion gives RecyclerView's list differ its
 * matching rules.
 */
package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(
    tableName = "startweight",
    foreignKeys = [ForeignKey(
        entity = User::class, parentColumns = ["user_id"], childColumns = ["user_id"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["user_id", "id"])]
)
/**
 * id and userId carry JVM transient fields, which Gson skips by default, so JSON neither sets nor
 * emits them.
 */
data class StartWeight(
  @Transient @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long,
  @SerializedName("createtime") @ColumnInfo(name = "created_at") var createdAt: Long,
  @SerializedName("updatetime") @ColumnInfo(name = "updated_at") var updatedAt: Long,
  @SerializedName("user_id") @Transient @ColumnInfo(name = "user_id") var userId: Int,
  @SerializedName("value") var value: Double,
  @SerializedName("unit") var unit: Int,
  @SerializedName("status") var status: Int,
  @SerializedName("synctime") @ColumnInfo(name = "sync_time") var syncTime: Long,
  @SerializedName("memberid") @ColumnInfo(name = "union_id") var unionId: String
) : BaseFigure {
  companion object {
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<StartWeight>() {
      // Identity is the creation time, not id.
      override fun areItemsTheSame(oldItem: StartWeight, newItem: StartWeight): Boolean =
        oldItem.createdAt == newItem.createdAt

      // Data-class equality compares all nine properties, so a change to syncTime alone still
      // triggers a rebind.
      override fun areContentsTheSame(oldItem: StartWeight, newItem: StartWeight): Boolean =
        oldItem == newItem
    }
  }
}
