/*
 * Wraps a nullable list of per-member sync groups under the JSON key data.
 */
package com.ralmevio.reduceweight.vo

import com.google.gson.annotations.SerializedName

data class FigureSyncRequest(
    @SerializedName("data")
    var figureSyncData: List<FigureSyncData>?
)
