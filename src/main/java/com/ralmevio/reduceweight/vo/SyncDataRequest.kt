/*
 * Request body that wraps a non-null list of SyncRequestData entries.
 */
package com.ralmevio.reduceweight.vo

data class SyncDataRequest(
    var data: List<SyncRequestData>
)
