/*
 * Holds a nullable list of goal weights plus a sync timestamp.
 */
package com.ralmevio.reduceweight.vo

data class GoalWeightRequestData(var goalWeights: List<GoalWeight>?, var synctime: Long)
