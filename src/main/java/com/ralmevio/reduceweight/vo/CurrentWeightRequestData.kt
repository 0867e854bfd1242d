/*
 * Pairs a nullable list of CurrentWeight readings with one sync timestamp.
 */
package com.ralmevio.reduceweight.vo

data class CurrentWeightRequestData(
    var currentWeights: List<CurrentWeight>?,
    var synctime: Long
)
