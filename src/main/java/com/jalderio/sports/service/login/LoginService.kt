package com.jalderio.sports.service.login

import com.alibaba.fastjson.JSONObject
import com.jalderio.sports.data.model.ChatServerInfo
import com.jalderio.sports.data.model.PlatformAccountInfo
import com.jalderio.sports.data.model.UserInfo
import com.kingkong.network.model.BaseResponse
import io.reactivex.Single
import io.reactivex.SingleObserver

/**
 * 登录 service: phone, email/user name and WeChat log-in
 */
interface LoginService {
    fun startPhoneLogin(phone: String, password: String): Single<BaseResponse<UserInfo>>

    fun doLogin(account: String, pwd: String, loginType: Int): Single<BaseResponse<UserInfo>>

    fun requestChatServerId(): Single<BaseResponse<ChatServerInfo>>

    /**
     * Exchanges the WeChat auth code for the account (openid, unionid) and passes it to observer.
     */
    fun weichatLogin(code: String, observer: SingleObserver<PlatformAccountInfo>)

    fun weichatUserInfo(info: PlatformAccountInfo): Single<BaseResponse<UserInfo>>

    /**
     * Logs in with the WeChat account and binds the phone checked by code.
     */
    fun weichatUserInfo(info: PlatformAccountInfo?, type: Int, phone: String, code: String): Single<BaseResponse<UserInfo>>

    fun getWxLoginInfo(code: String): Single<JSONObject>

    fun getWxUserInfo(openId: String, accessToken: String): Single<JSONObject>
}
