package com.ralmevio.reduceweight.vo

/**
 * The member of one sync entry, with the time of its last sync; the entry's other sections hold
 * this member's rows.
 */
data class MemberRequestData(
    var memberinfo: User?,
    var synctime: Long
)
