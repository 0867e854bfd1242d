/*
 * Holds a chart point with an id, a time, a text x label and a numeric y value, ordered only by
 * yValue.
 */
package com.ralmevio.reduceweight.vo

data class Coordinate(
    var id: Int,
    var time: Long,
    var xValue: String,
    var yValue: Double
) : Comparable<Coordinate> {
    override fun compareTo(other: Coordinate): Int {
        // Ties return 0 even when id, time or xValue differ, so sorting keeps equal-y points in no
        // defined order of their own.
        return when {
            this.yValue > other.yValue -> 1
            this.yValue == other.yValue -> 0
            else -> -1
        }
    }
}
