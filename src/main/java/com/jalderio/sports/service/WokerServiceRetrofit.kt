package com.jalderio.sports.service

import com.kingkong.network.model.BaseResponse
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface WokerServiceRetrofit {
    @POST("worker/reportRead")
    fun reportRead(@Body body: RequestBody): Single<BaseResponse<Any>>

    @POST("worker/reportShare")
    fun reportShare(@Body body: RequestBody): Single<BaseResponse<Any>>

    @POST("worker/reportInviteCode")
    fun reportInvoteCode(@Body body: RequestBody): Single<BaseResponse<Any>>

    @POST("worker/reportLive")
    fun reportLive(@Body body: RequestBody): Single<BaseResponse<Any>>

    @POST("worker/loginType")
    fun getLoginType(@Body body: RequestBody): Single<BaseResponse<String>>
}
