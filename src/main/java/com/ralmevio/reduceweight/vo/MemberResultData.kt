package com.ralmevio.reduceweight.vo

/**
 * The member the server returns from a sync; null when there is none.
 */
data class MemberResultData(var memberinfo: User?)
