package com.ralmevio.reduceweight.vo

/**
 * The members the server returns from a sync; null when there are none.
 */
data class MemberResultData(var members: List<User>?)
