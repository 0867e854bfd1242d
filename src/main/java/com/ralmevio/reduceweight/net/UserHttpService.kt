/*
 * Declares the Retrofit calls for sign-in, account upkeep and data syncing. The two sign-in calls
 * pass a code or token as a query parameter, while every other call sends the token in a "token"
 * header. The JSON bodies are serialized by whatever converter the Retrofit instance uses, and
 * every method returns a Call that does nothing until it is executed or enqueued.
 */
package com.ralmevio.reduceweight.net

import com.ralmevio.reduceweight.vo.Account
import com.ralmevio.reduceweight.vo.CalorieSyncRequest
import com.ralmevio.reduceweight.vo.CalorieSyncResponse
import com.ralmevio.reduceweight.vo.CurrentWeightSyncRequest
import com.ralmevio.reduceweight.vo.CurrentWeightSyncResponse
import com.ralmevio.reduceweight.vo.FigureSyncRequest
import com.ralmevio.reduceweight.vo.FigureSyncResponse
import com.ralmevio.reduceweight.vo.GoalWeightSyncRequest
import com.ralmevio.reduceweight.vo.GoalWeightSyncResponse
import com.ralmevio.reduceweight.vo.LogoutResult
import com.ralmevio.reduceweight.vo.SignInResponse
import com.ralmevio.reduceweight.vo.StartWeightSyncRequest
import com.ralmevio.reduceweight.vo.StartWeightSyncResponse
import com.ralmevio.reduceweight.vo.SyncAccountResponse
import com.ralmevio.reduceweight.vo.SyncDataRequest
import com.ralmevio.reduceweight.vo.SyncDataResponse
import com.ralmevio.reduceweight.vo.SyncDiaryRequest
import com.ralmevio.reduceweight.vo.SyncDiaryResult
import com.ralmevio.reduceweight.vo.SyncMemberRequest
import com.ralmevio.reduceweight.vo.SyncMemberResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface UserHttpService {
    /**
     * Exchanges the code query value for a SignInResponse, and needs no token yet.
     */
    @GET("thirduser/loginByWeixin")
    fun toSignInByWeChat(@Query("code") code: String): Call<SignInResponse>

    /**
     * Unlike the other calls, this one sends the token as a query parameter instead of a header,
     * and answers with the account it belongs to.
     */
    @GET("thirduser/loginByToken")
    fun getAccountByToken(@Query("token") token: String): Call<SyncAccountResponse>

    /**
     * Sends everything in one SyncDataRequest instead of the separate per-item sync calls below.
     */
    @Headers("content-type: application/json;charset=utf-8")
    @POST("memberdata/synAllMessage")
    fun toSyncData(
        @Header("token") token: String,
        @Body syncDataRequest: SyncDataRequest
    ): Call<SyncDataResponse>

    /**
     * Posts the whole Account as the JSON body and gets the server's account back in a
     * SyncAccountResponse.
     */
    @Headers("content-type: application/json;charset=utf-8")
    @POST("thirduser/updateAccount")
    fun updateAccount(
        @Header("token") token: String,
        @Body account: Account
    ): Call<SyncAccountResponse>

    /**
     * Sets no content-type header, so the media type of the given RequestBody is sent.
     */
    @POST("thirduser/updateAccountImg")
    fun uploadHeadImage(@Header("token") token: String, @Body body: RequestBody): Call<SyncAccountResponse>

    @Headers("content-type: application/json;charset=utf-8")
    @POST("thirduser/synMember")
    fun toSyncUser(
        @Header("token") token: String,
        @Body syncMemberRequest: SyncMemberRequest
    ): Call<SyncMemberResponse>

    /**
     * The weight calls below follow one pattern: a typed request posted under weight/ with its own
     * typed response.
     */
    @Headers("content-type: application/json;charset=utf-8")
    @POST("weight/synCurrentWeight")
    fun toSyncCurrentWeight(
        @Header("token") token: String,
        @Body currentWeightSyncRequest: CurrentWeightSyncRequest
    ): Call<CurrentWeightSyncResponse>

    @Headers("content-type: application/json;charset=utf-8")
    @POST("weight/synGoalWeight")
    fun toSyncGoalWeight(
        @Header("token") token: String,
        @Body goalWeightSyncRequest: GoalWeightSyncRequest
    ): Call<GoalWeightSyncResponse>

    @Headers("content-type: application/json;charset=utf-8")
    @POST("weight/synCalorie")
    fun toSyncCalorie(
        @Header("token") token: String,
        @Body calorieSyncRequest: CalorieSyncRequest
    ): Call<CalorieSyncResponse>

    @Headers("content-type: application/json;charset=utf-8")
    @POST("weight/synStartWeight")
    fun toSyncStartWeight(
        @Header("token") token: String,
        @Body startWeightSyncRequest: StartWeightSyncRequest
    ): Call<StartWeightSyncResponse>

    @Headers("content-type: application/json;charset=utf-8")
    @POST("weight/synUnifyDimensional")
    fun toSyncFigure(
        @Header("token") token: String,
        @Body figureSyncRequest: FigureSyncRequest
    ): Call<FigureSyncResponse>

    /**
     * Posts mood diary entries to the memberdata/ group rather than the weight/ group.
     */
    @Headers("content-type: application/json;charset=utf-8")
    @POST("memberdata/synMoodDiary")
    fun toSyncDiary(
        @Header("token") token: String,
        @Body syncDiaryRequest: SyncDiaryRequest
    ): Call<SyncDiaryResult>

    /**
     * A GET carrying only the token header, with no body or query parameters.
     */
    @Headers("content-type: application/json;charset=utf-8")
    @GET("memberdata/cancelAccount")
    fun deleteAccount(@Header("token") token: String): Call<LogoutResult>
}
