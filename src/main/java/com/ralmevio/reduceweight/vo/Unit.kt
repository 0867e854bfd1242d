package com.ralmevio.reduceweight.vo

/**
 * A weight unit: [value] is how many grams one unit holds, [cnName] the name shown.
 */
data class Unit(
    var id: Int,
    var name: String,
    var cnName: String,
    var value: Double,
    var isChecked: Boolean
)
