package com.jalderio.sports.service.live

import com.jalderio.sports.data.model.BasketBallMatchDetail
import com.jalderio.sports.data.model.ChatTokenInfo
import com.jalderio.sports.data.model.LineUp
import com.jalderio.sports.data.model.LiveInfo
import com.jalderio.sports.data.model.MatchSituationInfo
import com.kingkong.network.model.BaseResponse
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface LiveServiceRetrofit {
    @POST("live/chatToken")
    fun getChatToken(@Body body: RequestBody): Single<BaseResponse<ChatTokenInfo>>

    @POST("live/lineup")
    fun findLineupByMatchId(@Body body: RequestBody): Single<BaseResponse<LineUp>>

    @POST("live/basketballDetail")
    fun getBasketBallDetail(@Body body: RequestBody): Single<BaseResponse<List<BasketBallMatchDetail>>>

    @POST("live/basketballLiveInfo")
    fun requestBasketballLiveInfo(@Body body: RequestBody): Single<BaseResponse<List<BasketBallMatchDetail.MatchLive>>>

    @POST("live/liveInfo")
    fun requestLiveInfo(@Body body: RequestBody): Single<BaseResponse<List<LiveInfo>>>

    @POST("live/situation")
    fun getMatchSituationInfo(@Body body: RequestBody): Single<BaseResponse<MatchSituationInfo>>

    @POST("live/chatRoomAddr")
    fun getChatRoomAddr(@Body body: RequestBody): Single<BaseResponse<List<String>>>

    @POST("live/animation")
    fun selectAnimation(@Body body: RequestBody): Single<BaseResponse<String>>
}
