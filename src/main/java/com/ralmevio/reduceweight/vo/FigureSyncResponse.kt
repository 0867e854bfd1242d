/*
 * Holds a message, a numeric code and nullable data, given as a list of figure lists.
 */
package com.ralmevio.reduceweight.vo

import com.google.gson.annotations.SerializedName

data class FigureSyncResponse(
    @SerializedName("msg")
    var msg: String,
    @SerializedName("code")
    var code: Int,
    @SerializedName("data")
    var data: List<List<Figure>>?
)
