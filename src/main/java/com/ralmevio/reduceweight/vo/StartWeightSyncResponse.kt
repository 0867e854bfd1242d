/*
 * Server reply to a start-weight sync; data is a nullable list of StartWeight lists.
 */
package com.ralmevio.reduceweight.vo

import com.google.gson.annotations.SerializedName

data class StartWeightSyncResponse(
    @SerializedName("msg")
    var msg: String,
    @SerializedName("code")
    var code: Int,
    @SerializedName("data")
    var data: List<List<StartWeight>>?
)
