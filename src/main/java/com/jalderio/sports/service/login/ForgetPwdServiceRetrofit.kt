package com.jalderio.sports.service.login

import com.kingkong.network.model.BaseResponse
import io.reactivex.Single
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST

interface ForgetPwdServiceRetrofit {
    @POST("forgetPwd/verifyCode")
    fun getVerifyCode(@Body body: RequestBody): Single<BaseResponse<JSONObject>>

    @POST("forgetPwd/resetPwd")
    fun resetPwd(@Body body: RequestBody): Single<BaseResponse<JSONObject>>
}
