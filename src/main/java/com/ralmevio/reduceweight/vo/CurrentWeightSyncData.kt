/*
 * Gson-mapped sync batch for one member, carrying weight records with a sync time under the keys
 * weight, synctime and memberid.
 */
package com.ralmevio.reduceweight.vo

import com.google.gson.annotations.SerializedName

data class CurrentWeightSyncData(
    @SerializedName("weight")
    var currentWeights: List<CurrentWeight>?,
    @SerializedName("synctime")
    var syncTime: Long,
    @SerializedName("memberid")
    var memberId: String
)
