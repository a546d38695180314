package com.jalderio.sports.service.config

import app.download.DomainSwitcher
import com.jalderio.sports.data.model.AppConfigInfo
import com.jalderio.sports.data.model.ShareUrlInfo
import com.jalderio.sports.service.RetrofitService
import com.kingkong.network.model.BaseResponse
import com.kingkong.network.rx.SingleFlatMap
import io.reactivex.Single

/**
 * 配置 service 实现类. The requests carry no parameters.
 */
class ConfigServiceImpl : RetrofitService<ConfigServiceRetrofit>(), ConfigService {

    init {
        createService()
    }

    override fun apiClass(): Class<ConfigServiceRetrofit> = ConfigServiceRetrofit::class.java

    override fun provideHostUrl(): String = DomainSwitcher.getInstance().getCurrentDomain()

    override fun requestVest(): Single<BaseResponse<List<AppConfigInfo>>> =
        scheduler(api.requestVest(toRequestBody(null))).flatMap(SingleFlatMap.create())

    override fun requestBasketballDHBtn(): Single<BaseResponse<List<AppConfigInfo>>> =
        scheduler(api.requestBasketballDHBtn(toRequestBody(null))).flatMap(SingleFlatMap.create())

    override fun requestBasketballSPBtn(): Single<BaseResponse<List<AppConfigInfo>>> =
        scheduler(api.requestBasketballSPBtn(toRequestBody(null))).flatMap(SingleFlatMap.create())

    override fun requestFootballBtn(): Single<BaseResponse<List<AppConfigInfo>>> =
        scheduler(api.requestFootballBtn(toRequestBody(null))).flatMap(SingleFlatMap.create())

    override fun requestFootballSPBtn(): Single<BaseResponse<List<AppConfigInfo>>> =
        scheduler(api.requestFootballSPBtn(toRequestBody(null))).flatMap(SingleFlatMap.create())

    override fun requestDaylySwitch(): Single<BaseResponse<List<AppConfigInfo>>> =
        scheduler(api.requestDaylySwitch(toRequestBody(null))).flatMap(SingleFlatMap.create())

    override fun requestWechatAppid(): Single<BaseResponse<List<AppConfigInfo>>> =
        scheduler(api.requestWechatAppid(toRequestBody(null))).flatMap(SingleFlatMap.create())

    override fun requestContactUsConfig(): Single<BaseResponse<List<AppConfigInfo>>> =
        scheduler(api.requestContactUsConfig(toRequestBody(null))).flatMap(SingleFlatMap.create())

    override fun requestShareInfo(): Single<BaseResponse<ShareUrlInfo>> =
        scheduler(api.requestShareInfo(toRequestBody(null))).flatMap(SingleFlatMap.create())

    override fun requestRegisterProtocol(): Single<BaseResponse<String>> =
        scheduler(api.requestRegisterProtocol(toRequestBody(null))).flatMap(SingleFlatMap.create())

    override fun requestQRcodeUrl(): Single<BaseResponse<String>> =
        scheduler(api.requestQRcodeUrl(toRequestBody(null))).flatMap(SingleFlatMap.create())
}
