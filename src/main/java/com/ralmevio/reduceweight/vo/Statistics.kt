/*
 * Holds a titled message stamped with a time, plus a DiffUtil callback for list adapters.
 */
package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil

data class Statistics(
    val time: Long,
    val title: String,
    val message: String
) {
    companion object {
        /**
         * Items match by time alone, and contents match by data-class equality, so a changed
         * message at the same time counts as an updated item.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Statistics>() {
            override fun areItemsTheSame(oldItem: Statistics, newItem: Statistics): Boolean =
                oldItem.time == newItem.time

            override fun areContentsTheSame(oldItem: Statistics, newItem: Statistics): Boolean =
                oldItem == newItem

        }
    }
}
