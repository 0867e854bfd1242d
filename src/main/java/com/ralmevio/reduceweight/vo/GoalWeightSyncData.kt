/*
 * Pairs goal weights with a sync time and member id, which Gson maps to the weight, synctime and
 * memberid keys.
 */
package com.ralmevio.reduceweight.vo

import com.google.gson.annotations.SerializedName

data class GoalWeightSyncData(
  @SerializedName("weight") var goalWeights: List<GoalWeight>?,
  @SerializedName("synctime") var syncTime: Long,
  @SerializedName("memberid") var memberId: String
)
