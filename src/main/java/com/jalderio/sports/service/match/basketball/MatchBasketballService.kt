package com.jalderio.sports.service.match.basketball

import com.jalderio.sports.data.model.BasketballMatchInfo
import com.kingkong.network.model.BaseResponse
import io.reactivex.Single

/**
 * 篮球赛事 service
 */
interface MatchBasketballService {
    fun requestMatchNow(list: String?, xtype: Int): Single<BaseResponse<Map<String, List<BasketballMatchInfo>>>>

    fun requestMatchPlanltDate(): Single<BaseResponse<Map<Int, String>>>

    fun requestMatchAttention(): Single<BaseResponse<Map<String, List<BasketballMatchInfo>>>>

    fun requestMatchHot(): Single<BaseResponse<Map<String, List<BasketballMatchInfo>>>>

    fun attention(matchId: Int): Single<BaseResponse<Any>>

    fun cancleAttention(matchId: Int): Single<BaseResponse<Any>>

    fun requestMatchResultDate(): Single<BaseResponse<Map<Int, String>>>

    fun requestMatchResult(list: String?, time: Int?, xtype: Int): Single<BaseResponse<Map<String, List<BasketballMatchInfo>>>>

    fun requestMatchPlan(list: String?, time: Int?, xtype: Int): Single<BaseResponse<Map<String, List<BasketballMatchInfo>>>>

    fun getSecret(): Single<BaseResponse<String>>
}
