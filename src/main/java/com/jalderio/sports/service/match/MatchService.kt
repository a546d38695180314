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

/**
 * 赛事 service
 */
interface MatchService {
    fun addAttention(matchId: Int?): Single<BaseResponse<Any>>

    fun cancelAttention(matchId: Int?): Single<BaseResponse<Any>>

    fun getSecret(): Single<BaseResponse<String>>

    fun initUmeng(umengToken: String): Single<BaseResponse<Any>>

    fun requestAdsByMatchId(matchId: Int): Single<BaseResponse<MatchDetailAd>>

    fun requestAppUpdateInfo(): Single<BaseResponse<AppUpdateInfo>>

    fun requestAttentions(): Single<BaseResponse<List<AttentionMatchInfo>>>

    fun requestBasketBallFilterTagsAll(type: Int, time: Int): Single<BaseResponse<List<MatchFilterTag>>>

    fun requestBasketBallFilterTagsHot(type: Int, time: Int): Single<BaseResponse<List<MatchFilterTag>>>

    fun requestBasketBallFilterTagsQuiz(type: Int, time: Int): Single<BaseResponse<List<MatchFilterTag>>>

    fun requestMatchInfo(matchId: Int?): Single<BaseResponse<MatchInfo>>

    fun requestMatchInfoByType(type: Int?, leagIds: String?, offsetDay: String?): Single<BaseResponse<MatchAllInfo>>

    fun requestMatchRealTimeData(): Single<BaseResponse<List<MatchInfo>>>

    fun requestMatchShare(matchId: Int?): Single<BaseResponse<MatchShareInfo>>

    fun requestMatchTag(sendType: String, labelFlag: String, fixDays: Int): Single<BaseResponse<List<MatchTag>>>
}
