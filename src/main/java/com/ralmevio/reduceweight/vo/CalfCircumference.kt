/*
 * Holds one calf circumference measurement, with Gson reading the value from the
 * calf_circumference key. A DiffUtil callback treats rows with the same id as the same item.
 */
package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CalfCircumference(
    @Expose
    var id: Int,
    @SerializedName("created_at")
    var createdAt: Long,
    @SerializedName("updated_at")
    var updatedAt: Long,
    @Expose
    @SerializedName("user_id")
    var userId: Int,
    @SerializedName("calf_circumference")
    var value: Double,
    @SerializedName("unionid")
    var unionId: String
) : BaseFigure {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CalfCircumference>() {
            override fun areItemsTheSame(oldItem: CalfCircumference, newItem: CalfCircumference): Boolean {
                // Identity rests on id alone, so a row whose id stays the same but whose value
                // changes is diffed as an update, not as a removal plus an insertion.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: CalfCircumference, newItem: CalfCircumference): Boolean {
                return oldItem == newItem
            }
        }
    }
}
