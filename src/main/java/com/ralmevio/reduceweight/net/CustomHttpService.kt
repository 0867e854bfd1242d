/*
 * Declares Retrofit calls for ad control: a form-encoded POST with id, version and channel, and a
 * GET for a custom ad.
 */
package com.ralmevio.reduceweight.net

import com.ralmevio.reduceweight.vo.AdControllerResult
import com.ralmevio.reduceweight.vo.CustomAd
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface CustomHttpService {
    @POST("checkConfigV2/")
    @FormUrlEncoded
    fun getAdControllerState(
        @Field("id") id: String,
        @Field("version") version: String,
        @Field("channel") channel: String
    ): Call<AdControllerResult>

    @GET
    fun getCustomAdState(@Url url: String): Call<CustomAd>
}
