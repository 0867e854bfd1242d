/*
 * Pairs a message and integer code with a nullable list of returned Diary entries.
 */
package com.ralmevio.reduceweight.vo

data class SyncDiaryResult (
        //回调消息
        var msg:String,
        //回调代码
        var code:Int,
        //返回的用户日记数据
        var data:List<Diary>?
)
