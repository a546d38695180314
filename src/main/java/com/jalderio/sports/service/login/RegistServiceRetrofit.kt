package com.jalderio.sports.service.login

import com.kingkong.network.model.BaseResponse
import io.reactivex.Single
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST

interface RegistServiceRetrofit {
    @POST("regist/verifyCode")
    fun getVerifyCode(@Body body: RequestBody): Single<BaseResponse<JSONObject>>

    @POST("regist/startRegist")
    fun startRegist(@Body body: RequestBody): Single<BaseResponse<JSONObject>>

    @POST("regist/delAccount")
    fun delAccount(@Body body: RequestBody): Single<BaseResponse<Any>>

    @POST("regist/regist")
    fun regist(@Body body: RequestBody): Single<BaseResponse<Any>>
}
