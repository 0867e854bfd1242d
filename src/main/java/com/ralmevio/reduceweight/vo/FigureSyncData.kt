/*
 * Groups one member's figures with a sync time, under the JSON keys dimensional, synctime and
 * memberid.
 */
package com.ralmevio.reduceweight.vo

import com.google.gson.annotations.SerializedName

data class FigureSyncData(
    @SerializedName("dimensional")
    var figures: List<Figure>?,
    @SerializedName("synctime")
    var syncTime: Long,
    @SerializedName("memberid")
    var memberId: String
)
