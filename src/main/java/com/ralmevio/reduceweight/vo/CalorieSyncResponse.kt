/*
 * Response that Gson maps from msg, a numeric code and data, where data is a nullable list of
 * Calorie lists.
 */
package com.ralmevio.reduceweight.vo

import com.google.gson.annotations.SerializedName

data class CalorieSyncResponse(@SerializedName("msg") var msg: String,
                               @SerializedName("code") var code: Int,
                               @SerializedName("data") var data: List<List<Calorie>>?)
