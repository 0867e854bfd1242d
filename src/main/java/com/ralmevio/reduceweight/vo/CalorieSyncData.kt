/*
 * Carries one member's Calorie entries and sync time, which Gson names calorie, synctime and
 * memberid.
 */
package com.ralmevio.reduceweight.vo

import com.google.gson.annotations.SerializedName

data class CalorieSyncData(@SerializedName("calorie") var calories: List<Calorie>?,
                           @SerializedName("synctime") var syncTime: Long,
                           @SerializedName("memberid") var memberId: String)
