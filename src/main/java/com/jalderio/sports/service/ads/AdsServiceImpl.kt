package com.jalderio.sports.service.ads

import app.core.toJsonRequestBody
import app.download.DomainSwitcher
import com.jalderio.sports.data.model.Ads
import com.jalderio.sports.service.RetrofitService
import com.kingkong.network.model.BaseResponse
import io.reactivex.Single
import okhttp3.RequestBody

/**
 * 广告 service 实现类. Ad replies are not status-checked (see ResponseHelper), so only the
 * schedulers are applied.
 */
class AdsServiceImpl : RetrofitService<AdsServiceRetrofit>(), AdsService {

    init {
        createService()
    }

    override fun apiClass(): Class<AdsServiceRetrofit> = AdsServiceRetrofit::class.java

    override fun provideHostUrl(): String = DomainSwitcher.getInstance().getCurrentDomain()

    private fun body(advType: Int, imgId: String? = null): RequestBody {
        return mapOf("advType" to advType, "imgId" to imgId).toJsonRequestBody()
    }

    override fun requestSplashAds(): Single<BaseResponse<List<Ads>>> =
        scheduler(api.requestSplashAds(body(Ads.AD_TYPE_OPEN_SCREEN)))

    override fun requestMainPageAds(): Single<BaseResponse<MutableList<Ads>>> =
        scheduler(api.requestMainPageAds(body(Ads.AD_TYPE_POPUP_START)))

    override fun requestMatchHotAds(): Single<BaseResponse<List<Ads>>> =
        scheduler(api.requestMatchHotAds(body(Ads.AD_TYPE_MATCH_HOT)))

    override fun requestMatchLiveAds(): Single<BaseResponse<List<Ads>>> =
        scheduler(api.requestMatchLiveAds(body(Ads.AD_TYPE_POPUP_LIVE_PLAY)))

    override fun requestMatchLiveUrlAds(): Single<BaseResponse<List<Ads>>> =
        scheduler(api.requestMatchLiveUrlAds(body(Ads.AD_TYPE_PLAYER)))

    override fun requestNewsBurstAds(): Single<BaseResponse<MutableList<Ads>>> =
        scheduler(api.requestNewsBurstAds(body(Ads.AD_TYPE_BURST_POINT_AD_LIST)))

    /**
     * advType is the ad id of the news channel.
     */
    override fun requestNewsBannerAds(advType: Int): Single<BaseResponse<MutableList<Ads>>> =
        scheduler(api.requestNewsBannerAds(body(advType)))

    override fun requestMatchOddsAds(imgId: String?): Single<BaseResponse<List<Ads>>> =
        scheduler(api.requestMatchOddsAds(body(Ads.AD_TYPE_MATCH_ODDS, imgId)))

    override fun requestMatchAnalyzeAds(imgId: String?): Single<BaseResponse<List<Ads>>> =
        scheduler(api.requestMatchAnalyzeAds(body(Ads.AD_TYPE_MATCH_ANALYZE, imgId)))

    override fun requestChatRoomAds(imgId: String?): Single<BaseResponse<List<Ads>>> =
        scheduler(api.requestChatRoomAds(body(Ads.AD_TYPE_MATCH_CHATROOM, imgId)))

    override fun requestMatchLineUpAds(imgId: String?): Single<BaseResponse<List<Ads>>> =
        scheduler(api.requestMatchLineUpAds(body(Ads.AD_TYPE_MATCH_LINEUP, imgId)))

    override fun requestMatchStatusAds(imgId: String?): Single<BaseResponse<List<Ads>>> =
        scheduler(api.requestMatchStatusAds(body(Ads.AD_TYPE_MATCH_STATUS, imgId)))
}
