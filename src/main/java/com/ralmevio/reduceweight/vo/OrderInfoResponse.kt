/*
 * Wraps the server's reply to creating an order: msg and code, plus order data whose fields Gson
 * reads from the keys named in SerializedName.
 */
package com.ralmevio.reduceweight.vo

import com.google.gson.annotations.SerializedName

/**
 * A new order for one goods item, with what the WeChat payment request needs.
 */
data class OrderInfoResponse(
    var msg: String?,
    var code: Int,
    var data: OrderInfo
)

/**
 * package is a hard keyword in Kotlin, so the property takes another name and maps to the key
 * through SerializedName.
 */
data class OrderInfo(
    @SerializedName("appid") var appId: String?,
    @SerializedName("partnerid") var partnerId: String?,
    @SerializedName("prepayid") var prepayId: String?,
    @SerializedName("package") var packageValue: String?,
    @SerializedName("noncestr") var nonceStr: String?,
    @SerializedName("timestamp") var timeStamp: String?,
    @SerializedName("sign") var sign: String?,
    @SerializedName("out_trade_no") var orderNo: String?
)
