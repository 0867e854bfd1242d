package com.ralmevio.reduceweight.vo

import com.google.gson.annotations.SerializedName

/**
 * tradeState is "SUCCESS" once the order is paid.
 */
data class OrderResult(
    @SerializedName("out_trade_no") var orderNo: String?,
    @SerializedName("trade_state") var tradeState: String?
)
