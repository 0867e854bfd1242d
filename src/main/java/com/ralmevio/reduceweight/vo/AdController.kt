/*
 * Holds an id, a version and a channel as mutable strings.
 */
package com.ralmevio.reduceweight.vo

data class AdController(
    var id: String,//接口id
    var version: String,
    var channel: String//渠道
)
