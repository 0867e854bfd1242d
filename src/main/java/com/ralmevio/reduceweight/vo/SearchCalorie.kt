/*
 * Holds one calorie search result, with list-diff rules for RecyclerView.
 */
package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil

/**
 * 选择热量的时候的搜索结果
 */
data class SearchCalorie(var name: String, var calorie: Int, var category: Int) {

  companion object {
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SearchCalorie>() {
      // Rows match by name alone, so equal names mean the same row.
      override fun areItemsTheSame(oldItem: SearchCalorie, newItem: SearchCalorie): Boolean =
        oldItem.name == newItem.name

      override fun areContentsTheSame(oldItem: SearchCalorie, newItem: SearchCalorie): Boolean =
        oldItem == newItem
    }
  }
}
