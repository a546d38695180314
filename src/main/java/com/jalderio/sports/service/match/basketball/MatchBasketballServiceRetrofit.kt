package com.jalderio.sports.service.match.basketball

import com.jalderio.sports.data.model.BasketballMatchInfo
import com.kingkong.network.model.BaseResponse
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface MatchBasketballServiceRetrofit {
    @POST("basketball/matchNow")
    fun requestMatchNow(@Body body: RequestBody): Single<BaseResponse<Map<String, List<BasketballMatchInfo>>>>

    @POST("basketball/matchAttention")
    fun requestMatchAttention(@Body body: RequestBody): Single<BaseResponse<Map<String, List<BasketballMatchInfo>>>>

    @POST("basketball/matchHot")
    fun requestMatchHot(@Body body: RequestBody): Single<BaseResponse<Map<String, List<BasketballMatchInfo>>>>

    @POST("basketball/attention")
    fun attention(@Body body: RequestBody): Single<BaseResponse<Any>>

    @POST("basketball/cancleAttention")
    fun cancleAttention(@Body body: RequestBody): Single<BaseResponse<Any>>

    @POST("basketball/matchResult")
    fun requestMatchResult(@Body body: RequestBody): Single<BaseResponse<Map<String, List<BasketballMatchInfo>>>>

    @POST("basketball/matchPlan")
    fun requestMatchPlan(@Body body: RequestBody): Single<BaseResponse<Map<String, List<BasketballMatchInfo>>>>
}
