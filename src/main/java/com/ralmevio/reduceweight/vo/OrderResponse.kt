package com.ralmevio.reduceweight.vo

/**
 * The payment state of one order; data is null when the order is unknown.
 */
data class OrderResponse(
    var msg: String?,
    var code: Int,
    var data: OrderResult?
)
