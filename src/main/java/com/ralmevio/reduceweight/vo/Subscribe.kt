/*
 * Room row in table subscribe that Gson also maps from the JSON keys type, starttime, endtime,
 * status and unionid.
 */
package com.ralmevio.reduceweight.vo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "subscribe")
data class Subscribe(
    @Transient
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long,
    @SerializedName("type")
    var type: Int,
    @SerializedName("starttime")
    @ColumnInfo(name = "start_time") var startTime: Long,
    @SerializedName("endtime")
    @ColumnInfo(name = "end_time") var endTime: Long,
    @SerializedName("status")
    var status: Int,
    @SerializedName("unionid")
    @ColumnInfo(name = "union_id") var unionId: String
)
