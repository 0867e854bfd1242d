/*
 * Declares Retrofit calls for the subscription and payment endpoints under weiXinPay/. Each call
 * sends the session token in a "token" header and returns an unexecuted Call, which the caller
 * must execute or enqueue.
 */
package com.ralmevio.reduceweight.net

import com.ralmevio.reduceweight.vo.GoodsResponse
import com.ralmevio.reduceweight.vo.OrderInfoResponse
import com.ralmevio.reduceweight.vo.OrderResponse
import com.ralmevio.reduceweight.vo.SubscribeResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface SubscribeHttpService {
    @Headers("content-type: application/json;charset=utf-8")
    @GET("weiXinPay/querySubscribe")
    fun getSubscribe(
        @Header("token") token: String
    ): Call<SubscribeResponse>

    /**
     * The order number is sent as the out_trade_no query parameter.
     */
    @Headers("content-type: application/json;charset=utf-8")
    @GET("weiXinPay/queryPayStatus")
    fun getPayStatus(
        @Header("token") token: String,
        @Query("out_trade_no") orderNo: String
    ): Call<OrderResponse>

    @Headers("content-type: application/json;charset=utf-8")
    @GET("weiXinPay/queryGoodsList")
    fun getGoods(
        @Header("token") token: String
    ): Call<GoodsResponse>

    /**
     * The goods id goes out as the "id" query parameter, and the response carries the order info
     * for that item.
     */
    @Headers("content-type: application/json;charset=utf-8")
    @GET("weiXinPay/createApp")
    fun getOrderInfo(
        @Header("token") token: String,
        @Query("id") goodsId: Long
    ): Call<OrderInfoResponse>
}
