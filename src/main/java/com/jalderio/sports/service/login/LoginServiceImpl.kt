package com.jalderio.sports.service.login

import app.core.toJsonRequestBody
import app.download.DomainSwitcher
import com.alibaba.fastjson.JSONObject
import app.core.SportsConfig
import com.jalderio.sports.data.model.ChatServerInfo
import com.jalderio.sports.data.model.PlatformAccountInfo
import com.jalderio.sports.data.model.UserInfo
import com.jalderio.sports.service.RetrofitService
import com.kingkong.network.model.BaseResponse
import com.kingkong.network.rx.SingleFlatMap
import io.reactivex.Single
import io.reactivex.SingleObserver

/**
 * 登录 service 实现类
 */
class LoginServiceImpl : RetrofitService<LoginServiceRetrofit>(), LoginService {

    init {
        createService()
    }

    override fun apiClass(): Class<LoginServiceRetrofit> {
        return LoginServiceRetrofit::class.java
    }

    override fun provideHostUrl(): String {
        return DomainSwitcher.getInstance().getCurrentDomain()
    }

    /**
     * phone carries the area code in front, as the log-in screen builds it.
     */
    override fun startPhoneLogin(phone: String, password: String): Single<BaseResponse<UserInfo>> {
        val map = mapOf(
            "tel" to phone,
            "password" to password
        )
        return scheduler(api.startPhoneLogin(map.toJsonRequestBody()))
            .flatMap(SingleFlatMap.create())
    }

    override fun doLogin(account: String, pwd: String, loginType: Int): Single<BaseResponse<UserInfo>> {
        val map = mapOf(
            "loginUser" to account,
            "password" to pwd,
            "type" to loginType
        )
        return scheduler(api.doLogin(map.toJsonRequestBody()))
            .flatMap(SingleFlatMap.create())
    }

    override fun requestChatServerId(): Single<BaseResponse<ChatServerInfo>> {
        return scheduler(api.requestChatServerId(toRequestBody(null)))
            .flatMap(SingleFlatMap.create())
    }

    override fun weichatLogin(code: String, observer: SingleObserver<PlatformAccountInfo>) {
        getWxLoginInfo(code)
            .flatMap { token ->
                if (token.containsKey("errcode")) {
                    Single.error(IllegalStateException(token.getString("errmsg")))
                } else {
                    getWxUserInfo(token.getString("openid"), token.getString("access_token"))
                }
            }
            .map { info ->
                info["thridFlag"] = "01"
                info.toJavaObject(PlatformAccountInfo::class.java)
            }
            .subscribe(observer)
    }

    override fun weichatUserInfo(info: PlatformAccountInfo): Single<BaseResponse<UserInfo>> {
        val map = mapOf(
            "thirdId" to info.openid,
            "unionId" to info.unionid,
            "thirdFlag" to "01"
        )
        return scheduler(api.weichatUserInfo(map.toJsonRequestBody()))
            .flatMap(SingleFlatMap.create())
    }

    override fun weichatUserInfo(info: PlatformAccountInfo?, type: Int, phone: String, code: String): Single<BaseResponse<UserInfo>> {
        val map = mapOf(
            "thirdId" to info?.openid,
            "unionId" to info?.unionid,
            "thirdFlag" to (info?.thridFlag ?: "01"),
            "type" to type,
            "tel" to phone,
            "code" to code
        )
        return scheduler(api.weichatUserInfo(map.toJsonRequestBody()))
            .flatMap(SingleFlatMap.create())
    }

    override fun getWxLoginInfo(code: String): Single<JSONObject> {
        return scheduler(weChatApi().accessToken(SportsConfig.getWxAppId(), SportsConfig.getWxSecret(), code, "authorization_code"))
    }

    override fun getWxUserInfo(openId: String, accessToken: String): Single<JSONObject> {
        return scheduler(weChatApi().userInfo(accessToken, openId))
    }

    private fun weChatApi(): WeChatApi = retrofit(wechatHost).create(WeChatApi::class.java)

    companion object {
        /**
         * Base URL of WeChat OAuth.
         */
        @JvmField
        var wechatHost = "https://api.weixin.qq.com/"
    }
}
