/*
 * Room entity for the diary table that is also mapped to JSON by Gson and passed through Java
 * serialization. Room generates its id, but the id is marked transient, so writeObject and
 * readObject append it after the default fields and read it back in the same order. A shared
 * DiffUtil callback lets list adapters match diaries by id and then check them for changes with
 * data-class equality.
 */
package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

@Entity(tableName = "diary")
data class Diary(
    @Transient
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long,

    @SerializedName("createtime")
    @ColumnInfo(name = "created_at") var createdAt: Long,

    @SerializedName("updatetime")
    @ColumnInfo(name = "updated_at") var updatedAt: Long,

    @SerializedName("title")
    var title: String?,

    var content: String?,

    var mood: Int,

    @SerializedName("status")
    var status: Int,

    @SerializedName("synctime")
    @ColumnInfo(name = "sync_time") var syncTime: Long,

    @SerializedName("unionid")
    @ColumnInfo(name = "union_id") var unionId: String
) : Serializable {

    /**
     * The id is transient so that Gson leaves it out; it is written here so that a diary handed
     * to DiaryEditActivity in an intent keeps it and an edit updates the row.
     */
    private fun writeObject(out: ObjectOutputStream) {
        // Writes the non-transient fields first, so the id is always the last value in the stream.
        out.defaultWriteObject()
        out.writeLong(id)
    }

    private fun readObject(input: ObjectInputStream) {
        // Must read in the same order that writeObject wrote, so the long that follows is the id;
        // swapping either order would corrupt the id.
        input.defaultReadObject()
        id = input.readLong()
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Diary> =
            object : DiffUtil.ItemCallback<Diary>() {
                override fun areItemsTheSame(oldItem: Diary, newItem: Diary): Boolean {
                    // Treats two diaries as the same row when their ids match, even if other
                    // fields differ.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: Diary, newItem: Diary): Boolean {
                    // Data-class equality compares every constructor field, including sync time,
                    // so any change makes the adapter rebind the row.
                    return oldItem == newItem
                }
            }
    }
}
