/*
 * Describes a purchasable item whose JSON keys differ from its property names, and supplies a
 * DiffUtil callback for list updates.
 */
package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

data class Goods(
    @SerializedName("id") var id: Long,
    @SerializedName("name") var title: String,
    @SerializedName("explains") var message: String,
    @SerializedName("remark") var tips: String,
    @SerializedName("type") var type: Int,
    @SerializedName("num") var time: Int,
    @SerializedName("unit") var timeUnit: Int,
    @SerializedName("originalprice") var originalPrice: String,
    @SerializedName("nowprice") var nowPrice: String,
    @SerializedName("orders") var orders: Int
) {

    companion object {
        /**
         * One shared stateless comparator, so adapters can reuse it instead of creating their own.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Goods> = object : DiffUtil.ItemCallback<Goods>() {
            // Identity rests on id alone, so an edited item is treated as the same row and updated
            // rather than removed and reinserted.
            override fun areItemsTheSame(oldItem: Goods, newItem: Goods): Boolean = oldItem.id == newItem.id

            // Data-class equality compares all ten constructor properties, so any changed field
            // triggers a rebind.
            override fun areContentsTheSame(oldItem: Goods, newItem: Goods): Boolean = oldItem == newItem

        }
    }

}
