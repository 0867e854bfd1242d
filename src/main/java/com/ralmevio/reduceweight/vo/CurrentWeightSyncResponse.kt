/*
 * Gson-mapped sync reply: a message, a numeric code, and data as a nullable list of nullable
 * weight lists.
 */
package com.ralmevio.reduceweight.vo

import com.google.gson.annotations.SerializedName

data class CurrentWeightSyncResponse(
    @SerializedName("msg")
    var msg: String,
    @SerializedName("code")
    var code: Int,
    @SerializedName("data")
    var data: List<List<CurrentWeight>?>?
)
