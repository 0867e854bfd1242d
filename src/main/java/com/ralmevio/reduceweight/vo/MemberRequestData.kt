package com.ralmevio.reduceweight.vo

/**
 * The members sent in one sync, with the time of the last sync.
 */
data class MemberRequestData(
    var members: List<User>?,
    var synctime: Long
)
