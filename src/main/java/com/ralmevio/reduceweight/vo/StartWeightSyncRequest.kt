/*
 * Request body that wraps the per-member start-weight payloads under the JSON key data.
 */
package com.ralmevio.reduceweight.vo

import com.google.gson.annotations.SerializedName

data class StartWeightSyncRequest(
    @SerializedName("data")
    var startWeightSyncData: List<StartWeightSyncData>?
)
