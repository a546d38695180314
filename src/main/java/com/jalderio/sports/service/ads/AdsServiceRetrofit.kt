package com.jalderio.sports.service.ads

import com.jalderio.sports.data.model.Ads
import com.kingkong.network.model.BaseResponse
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every body is {"advType": slot, "imgId": id}.
 */
interface AdsServiceRetrofit {
    @POST("ads/splash")
    fun requestSplashAds(@Body body: RequestBody): Single<BaseResponse<List<Ads>>>

    @POST("ads/mainPage")
    fun requestMainPageAds(@Body body: RequestBody): Single<BaseResponse<MutableList<Ads>>>

    @POST("ads/matchHot")
    fun requestMatchHotAds(@Body body: RequestBody): Single<BaseResponse<List<Ads>>>

    @POST("ads/matchLive")
    fun requestMatchLiveAds(@Body body: RequestBody): Single<BaseResponse<List<Ads>>>

    @POST("ads/matchLiveUrl")
    fun requestMatchLiveUrlAds(@Body body: RequestBody): Single<BaseResponse<List<Ads>>>

    @POST("ads/newsBurst")
    fun requestNewsBurstAds(@Body body: RequestBody): Single<BaseResponse<MutableList<Ads>>>

    @POST("ads/newsBanner")
    fun requestNewsBannerAds(@Body body: RequestBody): Single<BaseResponse<MutableList<Ads>>>

    @POST("ads/matchOdds")
    fun requestMatchOddsAds(@Body body: RequestBody): Single<BaseResponse<List<Ads>>>

    @POST("ads/matchAnalyze")
    fun requestMatchAnalyzeAds(@Body body: RequestBody): Single<BaseResponse<List<Ads>>>

    @POST("ads/chatRoom")
    fun requestChatRoomAds(@Body body: RequestBody): Single<BaseResponse<List<Ads>>>

    @POST("ads/matchLineUp")
    fun requestMatchLineUpAds(@Body body: RequestBody): Single<BaseResponse<List<Ads>>>

    @POST("ads/matchStatus")
    fun requestMatchStatusAds(@Body body: RequestBody): Single<BaseResponse<List<Ads>>>
}
