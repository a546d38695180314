package com.jalderio.sports.service.match

import com.jalderio.sports.data.model.AppUpdateInfo
import com.jalderio.sports.data.model.AttentionMatchInfo
import com.jalderio.sports.data.model.MatchAllInfo
import com.jalderio.sports.data.model.MatchDetailAd
import com.jalderio.sports.data.model.MatchFilterTag
import com.jalderio.sports.data.model.MatchInfo
import com.jalderio.sports.data.model.MatchShareInfo
import com.jalderio.sports.data.model.MatchTag
import com.kingkong.network.model.BaseResponse
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The bodies are the Base64 of the JSON parameters, except the basketball filter tags (plain JSON).
 */
interface MatchServiceRetrofit {
    @POST("match/addAttention")
    fun addAttention(@Body body: RequestBody): Single<BaseResponse<Any>>

    @POST("match/cancelAttention")
    fun cancelAttention(@Body body: RequestBody): Single<BaseResponse<Any>>

    @POST("match/initUmeng")
    fun initUmeng(@Body body: RequestBody): Single<BaseResponse<Any>>

    @POST("match/adsByMatchId")
    fun requestAdsByMatchId(@Body body: RequestBody): Single<BaseResponse<MatchDetailAd>>

    @POST("match/appUpdateInfo")
    fun requestAppUpdateInfo(@Body body: RequestBody): Single<BaseResponse<AppUpdateInfo>>

    @POST("match/attentions")
    fun requestAttentions(@Body body: RequestBody): Single<BaseResponse<List<AttentionMatchInfo>>>

    @POST("match/filterTagsAll")
    fun requestBasketBallFilterTagsAll(@Body body: RequestBody): Single<BaseResponse<List<MatchFilterTag>>>

    @POST("match/filterTagsHot")
    fun requestBasketBallFilterTagsHot(@Body body: RequestBody): Single<BaseResponse<List<MatchFilterTag>>>

    @POST("match/filterTagsQuiz")
    fun requestBasketBallFilterTagsQuiz(@Body body: RequestBody): Single<BaseResponse<List<MatchFilterTag>>>

    @POST("match/matchInfo")
    fun requestMatchInfo(@Body body: RequestBody): Single<BaseResponse<MatchInfo>>

    @POST("match/allInfo")
    fun requestMatchAllInfo(@Body body: RequestBody): Single<BaseResponse<MatchAllInfo>>

    @POST("match/realTimeData")
    fun requestMatchRealTimeData(): Single<BaseResponse<List<MatchInfo>>>

    @GET("match/share")
    fun requestMatchShare(@Query("matchId") matchId: Int): Single<BaseResponse<MatchShareInfo>>

    @POST("match/tags")
    fun requestMatchTag(@Body body: RequestBody): Single<BaseResponse<List<MatchTag>>>
}
