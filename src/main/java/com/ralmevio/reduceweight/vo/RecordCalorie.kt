package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil

/**
 * 卡路里热量信息
 *
 * @property createdAt 创建时间
 * @property userId 用户id
 * @property food 食物名称
 * @property calorie 卡路里
 * @property category 分类
 */
data class RecordCalorie(
  val createdAt: Long,
  val userId: Int,
  val food: String,
  val calorie: Int,
  val category: String) {

  companion object {
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RecordCalorie>() {
      // Rows are matched by createdAt, so two records with the same timestamp count as one item.
      override fun areItemsTheSame(oldItem: RecordCalorie, newItem: RecordCalorie): Boolean =
        oldItem.createdAt == newItem.createdAt

      // Data class equality compares all five fields.
      override fun areContentsTheSame(oldItem: RecordCalorie, newItem: RecordCalorie): Boolean =
        oldItem == newItem


    }
  }
}
