package com.jalderio.sports.service.live

import com.jalderio.sports.data.model.BasketBallMatchDetail
import com.jalderio.sports.data.model.ChatTokenInfo
import com.jalderio.sports.data.model.LineUp
import com.jalderio.sports.data.model.LiveInfo
import com.jalderio.sports.data.model.MatchSituationInfo
import com.kingkong.network.model.BaseResponse
import io.reactivex.Single

/**
 * 直播 service
 */
interface LiveService {
    fun getToken(type: Int?, sourceId: Int?): Single<BaseResponse<ChatTokenInfo>>

    fun findLineupByMatchId(matchId: Int): Single<BaseResponse<LineUp>>

    fun basketBallDetail(matchId: Int): Single<BaseResponse<List<BasketBallMatchDetail>>>

    fun requestBasketballLiveInfo(matchId: Int?): Single<BaseResponse<List<BasketBallMatchDetail.MatchLive>>>

    fun requestLiveInfo(matchId: Int?): Single<BaseResponse<List<LiveInfo>>>

    fun getMatchSituationInfo(matchId: Int): Single<BaseResponse<MatchSituationInfo>>

    fun getChatRoomAdd(roomId: Int?): Single<BaseResponse<List<String>>>

    fun selectAnimation(matchId: Int): Single<BaseResponse<String>>
}
