package com.jalderio.sports.service.ads

import com.jalderio.sports.data.model.Ads
import com.kingkong.network.model.BaseResponse
import io.reactivex.Single

/**
 * 广告 service: one request per ad slot (Ads.AD_TYPE_*).
 */
interface AdsService {
    fun requestSplashAds(): Single<BaseResponse<List<Ads>>>

    fun requestMainPageAds(): Single<BaseResponse<MutableList<Ads>>>

    fun requestMatchHotAds(): Single<BaseResponse<List<Ads>>>

    fun requestMatchLiveAds(): Single<BaseResponse<List<Ads>>>

    fun requestMatchLiveUrlAds(): Single<BaseResponse<List<Ads>>>

    fun requestNewsBurstAds(): Single<BaseResponse<MutableList<Ads>>>

    fun requestNewsBannerAds(advType: Int): Single<BaseResponse<MutableList<Ads>>>

    fun requestMatchOddsAds(imgId: String?): Single<BaseResponse<List<Ads>>>

    fun requestMatchAnalyzeAds(imgId: String?): Single<BaseResponse<List<Ads>>>

    fun requestChatRoomAds(imgId: String?): Single<BaseResponse<List<Ads>>>

    fun requestMatchLineUpAds(imgId: String?): Single<BaseResponse<List<Ads>>>

    fun requestMatchStatusAds(imgId: String?): Single<BaseResponse<List<Ads>>>
}
