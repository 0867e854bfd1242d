/*
 * Holds a nullable list of current weight records as one result.
 */
package com.ralmevio.reduceweight.vo

data class CurrentWeightResultData(var currentWeights: List<CurrentWeight>?)
