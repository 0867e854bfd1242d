/*
 * Holds a nullable list of Calorie entries as a single result.
 */
package com.ralmevio.reduceweight.vo

data class CalorieResultData(
    var calories: List<Calorie>?
)
