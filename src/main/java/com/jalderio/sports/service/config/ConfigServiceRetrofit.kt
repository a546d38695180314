package com.jalderio.sports.service.config

import com.jalderio.sports.data.model.AppConfigInfo
import com.jalderio.sports.data.model.ShareUrlInfo
import com.kingkong.network.model.BaseResponse
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ConfigServiceRetrofit {
    @POST("config/vest")
    fun requestVest(@Body body: RequestBody): Single<BaseResponse<List<AppConfigInfo>>>

    @POST("config/basketballDHBtn")
    fun requestBasketballDHBtn(@Body body: RequestBody): Single<BaseResponse<List<AppConfigInfo>>>

    @POST("config/basketballSPBtn")
    fun requestBasketballSPBtn(@Body body: RequestBody): Single<BaseResponse<List<AppConfigInfo>>>

    @POST("config/footballBtn")
    fun requestFootballBtn(@Body body: RequestBody): Single<BaseResponse<List<AppConfigInfo>>>

    @POST("config/footballSPBtn")
    fun requestFootballSPBtn(@Body body: RequestBody): Single<BaseResponse<List<AppConfigInfo>>>

    @POST("config/daylySwitch")
    fun requestDaylySwitch(@Body body: RequestBody): Single<BaseResponse<List<AppConfigInfo>>>

    @POST("config/wechatAppid")
    fun requestWechatAppid(@Body body: RequestBody): Single<BaseResponse<List<AppConfigInfo>>>

    @POST("config/contactUs")
    fun requestContactUsConfig(@Body body: RequestBody): Single<BaseResponse<List<AppConfigInfo>>>

    @POST("config/shareInfo")
    fun requestShareInfo(@Body body: RequestBody): Single<BaseResponse<ShareUrlInfo>>

    @POST("config/registerProtocol")
    fun requestRegisterProtocol(@Body body: RequestBody): Single<BaseResponse<String>>

    @POST("config/qrcodeUrl")
    fun requestQRcodeUrl(@Body body: RequestBody): Single<BaseResponse<String>>
}
