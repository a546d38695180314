package com.jalderio.sports.service.config

import com.jalderio.sports.data.model.AppConfigInfo
import com.jalderio.sports.data.model.ShareUrlInfo
import com.kingkong.network.model.BaseResponse
import io.reactivex.Single

/**
 * 配置 service: switches and settings kept on the server.
 */
interface ConfigService {
    /**
     * The entry whose val is "mjb_switch" is the vest switch.
     */
    fun requestVest(): Single<BaseResponse<List<AppConfigInfo>>>

    fun requestBasketballDHBtn(): Single<BaseResponse<List<AppConfigInfo>>>

    fun requestBasketballSPBtn(): Single<BaseResponse<List<AppConfigInfo>>>

    fun requestFootballBtn(): Single<BaseResponse<List<AppConfigInfo>>>

    fun requestFootballSPBtn(): Single<BaseResponse<List<AppConfigInfo>>>

    fun requestDaylySwitch(): Single<BaseResponse<List<AppConfigInfo>>>

    /**
     * content of the first entry is "appid,secret".
     */
    fun requestWechatAppid(): Single<BaseResponse<List<AppConfigInfo>>>

    fun requestContactUsConfig(): Single<BaseResponse<List<AppConfigInfo>>>

    fun requestShareInfo(): Single<BaseResponse<ShareUrlInfo>>

    fun requestRegisterProtocol(): Single<BaseResponse<String>>

    fun requestQRcodeUrl(): Single<BaseResponse<String>>
}
