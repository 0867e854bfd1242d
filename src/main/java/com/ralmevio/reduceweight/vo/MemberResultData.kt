package com.ralmevio.reduceweight.vo

/**
 * The member of one entry the server returns from a sync (UserDetailsActivity reads
 * memberdata?.memberinfo).
 */
data class MemberResultData(var memberinfo: User?)
