/*
 * Maps a JSON reply that carries a status code, a message and a list of current weight entries.
 */
package com.ralmevio.reduceweight.vo

import com.google.gson.annotations.SerializedName

data class CurrentWeightData(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("data")
    val data: List<CurrentWeight>
)
