package com.ralmevio.reduceweight.vo

/**
 * One member sent in a sync, with the time of the member's last sync.
 */
data class MemberRequestData(
    var memberinfo: User?,
    var synctime: Long
)
