package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil

/**
 * Each measurement is nullable because a figure may lack it.
 */
data class FigureItem(
    val userId: Int,
    val height: Float?,
    val bust: Float?,
    val waist: Float?,
    val hipline: Float?,
    val upperArm: Float?,
    val shoulderWidth: Float?,
    val thighCircumference: Float?,
    val calfCircumference: Float?
) : BaseFigure {

    companion object {
        /**
         * Items are matched by userId, so a list must hold at most one FigureItem per user.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FigureItem>() {
            override fun areItemsTheSame(oldItem: FigureItem, newItem: FigureItem): Boolean {
                return oldItem.userId == newItem.userId
            }

            override fun areContentsTheSame(oldItem: FigureItem, newItem: FigureItem): Boolean {
                return oldItem == newItem
            }
        }
    }

}
