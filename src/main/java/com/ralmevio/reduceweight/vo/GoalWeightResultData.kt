/*
 * Wraps a nullable list of goal weights returned as a result.
 */
package com.ralmevio.reduceweight.vo

data class GoalWeightResultData(var goalWeights: List<GoalWeight>?)
