/*
 * Describes a module that can be added to Home, and lets list diffing match modules by title.
 */
package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil

/**
 * A module that can be added to Home: its icon (a drawable) and title.
 */
data class Module(
    var icon: Int,
    var title: String
) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Module>() {
            // The title is the identity, so two modules with the same title but different icons
            // count as one item whose contents changed.
            override fun areItemsTheSame(oldItem: Module, newItem: Module): Boolean =
                oldItem.title == newItem.title

            override fun areContentsTheSame(oldItem: Module, newItem: Module): Boolean =
                oldItem == newItem
        }
    }
}
