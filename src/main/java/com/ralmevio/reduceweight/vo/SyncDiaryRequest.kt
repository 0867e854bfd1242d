/*
 * Wraps exactly one non-null SyncDiaryData as the payload of a diary sync request.
 */
package com.ralmevio.reduceweight.vo

data class SyncDiaryRequest(
        //请求的数据
        var data: SyncDiaryData
)
