/*
 * Server reply holding a message, a code and a non-null list of subscriptions.
 */
package com.ralmevio.reduceweight.vo

data class SubscribeResponse(
    var msg: String,
    var code: Int,
    var data: List<Subscribe>
)
