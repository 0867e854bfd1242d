/*
 * Holds one food record as Gson maps it, with the snake_case JSON keys renamed through
 * SerializedName, and gives RecyclerView diffing a callback that pairs rows by id.
 */
package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A food record of the old schema; weight is in grams (the "count" column), calories is the
 * record's total.
 */
data class Food(
    var id: Int,
    @SerializedName("created_at")
    var createdAt: Long,
    @SerializedName("updated_at")
    var updatedAt: Long,
    var name: String,
    var calorie: Double?,
    var calories: Double?,
    @SerializedName("count")
    var weight: Int?,
    var category: Int?,
    var tips: String?,
    @SerializedName("user_id")
    var userId: Int,
    @SerializedName("unionid")
    var unionId: String
) : Serializable {
    companion object {
        /**
         * Rows with the same id but any changed field, for example a new weight, are rebound in
         * place rather than removed and re-added, because contents are compared by data-class
         * equality over every constructor property.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Food>() {
            override fun areItemsTheSame(oldItem: Food, newItem: Food): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Food, newItem: Food): Boolean {
                return oldItem == newItem
            }
        }
    }
}
