/*
 * Carries a nullable list of Diary entries alongside a Long sync timestamp.
 */
package com.ralmevio.reduceweight.vo

data class SyncDiaryData(
        //日记数据列表
        var mooddiarys: List<Diary>?,
        //同步时间戳
        var synctime: Long
)
