package com.jalderio.sports.service.login

import com.alibaba.fastjson.JSONObject
import com.jalderio.sports.data.model.ChatServerInfo
import com.jalderio.sports.data.model.UserInfo
import com.kingkong.network.model.BaseResponse
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginServiceRetrofit {
    @POST("login/phoneLogin")
    fun startPhoneLogin(@Body body: RequestBody): Single<BaseResponse<UserInfo>>

    @POST("login/accountLogin")
    fun doLogin(@Body body: RequestBody): Single<BaseResponse<UserInfo>>

    @POST("login/chatServerId")
    fun requestChatServerId(@Body body: RequestBody): Single<BaseResponse<ChatServerInfo>>

    @POST("login/thirdLogin")
    fun weichatUserInfo(@Body body: RequestBody): Single<BaseResponse<UserInfo>>
}

/**
 * WeChat OAuth, on LoginServiceImpl.wechatHost.
 */
interface WeChatApi {
    @GET("sns/oauth2/access_token")
    fun accessToken(
        @Query("appid") appId: String?,
        @Query("secret") secret: String?,
        @Query("code") code: String,
        @Query("grant_type") grantType: String
    ): Single<JSONObject>

    @GET("sns/userinfo")
    fun userInfo(@Query("access_token") accessToken: String, @Query("openid") openId: String): Single<JSONObject>
}
