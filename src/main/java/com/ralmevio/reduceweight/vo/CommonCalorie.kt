/*
 * Holds a name and an integer calorie value, with data-class equality and copy.
 */
package com.ralmevio.reduceweight.vo

data class CommonCalorie(
    var name: String,
    var calorie: Int
)
