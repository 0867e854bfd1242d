/*
 * Request body whose Gson field data holds a nullable list of CalorieSyncData.
 */
package com.ralmevio.reduceweight.vo

import com.google.gson.annotations.SerializedName

data class CalorieSyncRequest(@SerializedName("data") var calorieSyncData: List<CalorieSyncData>?)
