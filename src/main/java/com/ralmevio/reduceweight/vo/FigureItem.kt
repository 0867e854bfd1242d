/*
 * Gathers one user's body measurements into a single row, where any missing measurement stays
 * null. It gives list adapters a DiffUtil callback keyed on the user.
 */
package com.ralmevio.reduceweight.vo

import androidx.recyclerview.widget.DiffUtil

data class FigureItem(
    val userId: Int,
    val height: Double?,
    val bust: Double?,
    val waist: Double?,
    val hipline: Double?,
    val upperArm: Double?,
    val shoulderWidth: Double?,
    val thighCircumference: Double?,
    val calfCircumference: Double?
) : BaseFigure {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FigureItem>() {
            override fun areItemsTheSame(oldItem: FigureItem, newItem: FigureItem): Boolean {
                // Items are keyed on userId, so diffing stays consistent only if a list holds at
                // most one item per user.
                return oldItem.userId == newItem.userId
            }

            override fun areContentsTheSame(oldItem: FigureItem, newItem: FigureItem): Boolean {
                return oldItem == newItem
            }
        }
    }

}
