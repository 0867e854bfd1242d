/*
 * Pairs a message and integer code with a nullable list of returned User records.
 */
package com.ralmevio.reduceweight.vo

data class SyncMemberResponse(
        //回调消息
        var msg: String,
        //回调代码
        var code: Int,
        //返回的数据
        var data: List<User>?
)
