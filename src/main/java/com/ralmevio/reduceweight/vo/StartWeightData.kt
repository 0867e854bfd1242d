/*
 * Wraps a server reply: status code, message and a StartWeight list.
 */
package com.ralmevio.reduceweight.vo

import com.google.gson.annotations.SerializedName

data class StartWeightData(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("data")
    val data: List<StartWeight>
)
