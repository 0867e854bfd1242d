/*
 * Gson maps these fields to the JSON keys weight, synctime and memberid, giving one member's start
 * weights and sync time.
 */
package com.ralmevio.reduceweight.vo

import com.google.gson.annotations.SerializedName

data class StartWeightSyncData(
    @SerializedName("weight")
    var startWeights: List<StartWeight>?,
    @SerializedName("synctime")
    var syncTime: Long,
    @SerializedName("memberid")
    var memberId: String
)
