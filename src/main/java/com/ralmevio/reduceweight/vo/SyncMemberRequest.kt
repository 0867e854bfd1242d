/*
 * Holds a nullable User list and a Long sync timestamp directly, with no wrapper.
 */
package com.ralmevio.reduceweight.vo

data class SyncMemberRequest(
        //用户数据列表
        var data: List<User>?,
        //同步时间戳
        var synctime: Long
)
