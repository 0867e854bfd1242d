/*
 * Wraps a nullable list of sync entries under the JSON key data.
 */
package com.ralmevio.reduceweight.vo

import com.google.gson.annotations.SerializedName

data class GoalWeightSyncRequest(
  @SerializedName("data") var goalWeightSyncData: List<GoalWeightSyncData>?
)
