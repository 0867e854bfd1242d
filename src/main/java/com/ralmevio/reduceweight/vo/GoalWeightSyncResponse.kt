/*
 * Carries a message, a numeric code and a nullable list of goal-weight lists.
 */
package com.ralmevio.reduceweight.vo

import com.google.gson.annotations.SerializedName

data class GoalWeightSyncResponse(
  @SerializedName("msg") var msg: String,
  @SerializedName("code") var code: Int,
  @SerializedName("data") var data: List<List<GoalWeight>>?
)
