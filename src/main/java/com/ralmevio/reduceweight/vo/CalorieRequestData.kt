/*
 * Pairs a nullable list of Calorie entries with one sync timestamp.
 */
package com.ralmevio.reduceweight.vo

data class CalorieRequestData(
    var calories: List<Calorie>?,
    var synctime: Long
)
