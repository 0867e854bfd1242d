/*
 * Server reply to a data sync, with a nullable list of SyncResultData.
 */
package com.ralmevio.reduceweight.vo

data class SyncDataResponse(
    var msg: String,
    var code: Int,
    var data: List<SyncResultData>?
    )
