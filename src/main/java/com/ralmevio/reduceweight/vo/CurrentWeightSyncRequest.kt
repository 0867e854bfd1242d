/*
 * Wraps a nullable list of sync batches under the JSON key data.
 */
package com.ralmevio.reduceweight.vo

import com.google.gson.annotations.SerializedName

data class CurrentWeightSyncRequest(
    @SerializedName("data")
    var currentWeightSyncData: List<CurrentWeightSyncData>?
)
