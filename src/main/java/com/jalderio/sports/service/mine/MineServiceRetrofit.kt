package com.jalderio.sports.service.mine

import com.alibaba.fastjson.JSONObject as FastJsonObject
import com.jalderio.sports.data.model.AttentionInfo
import com.jalderio.sports.data.model.Badge
import com.jalderio.sports.data.model.InviteUrlInfo
import com.jalderio.sports.data.model.ScoreRed
import com.jalderio.sports.data.model.SelectBadge
import com.jalderio.sports.data.model.SupportLoadMoreModel
import com.jalderio.sports.data.model.TaskBean
import com.jalderio.sports.data.model.TpListInfo
import com.jalderio.sports.data.model.UserInfo
import com.jalderio.sports.data.model.WithdrawRecord
import com.kingkong.network.model.BaseResponse
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface MineServiceRetrofit {
    @POST("mine/queryNovice")
    fun queryNovice(@Body body: RequestBody): Single<BaseResponse<TaskBean>>

    /**
     * url is /gcUserExchange/addTodayScore or /gcUserExchange/addTodayRed.
     */
    @POST
    fun addTodayScore(@Url url: String, @Body body: RequestBody): Single<BaseResponse<Any>>

    @POST("mine/withdrawRecord")
    fun requestWithdrawRecord(@Body body: RequestBody): Single<BaseResponse<SupportLoadMoreModel<WithdrawRecord>>>

    @POST("mine/queryTask")
    fun queryTask(@Body body: RequestBody): Single<BaseResponse<TaskBean>>

    @POST("mine/updateAvatar")
    fun updateAvatar(@Body body: RequestBody): Single<BaseResponse<String>>

    @POST("mine/editNick")
    fun editNick(@Body body: RequestBody): Single<BaseResponse<org.json.JSONObject>>

    @POST("mine/editPwd")
    fun editPwd(@Body body: RequestBody): Single<BaseResponse<org.json.JSONObject>>

    @POST("mine/editPwdWithSMS")
    fun editPwdWithSMS(@Body body: RequestBody): Single<BaseResponse<org.json.JSONObject>>

    @POST("mine/feedback")
    fun feedback(@Body body: RequestBody): Single<BaseResponse<org.json.JSONObject>>

    @POST("mine/inviteShareUrl")
    fun getInviteShareUrl(@Body body: RequestBody): Single<BaseResponse<InviteUrlInfo>>

    @POST("mine/attentionNum")
    fun attentionNum(@Body body: RequestBody): Single<BaseResponse<AttentionInfo>>

    @POST("mine/userInfo")
    fun getNewHeaderOrName(@Body body: RequestBody): Single<BaseResponse<UserInfo>>

    @POST("mine/rule")
    fun getRule(@Body body: RequestBody): Single<BaseResponse<String>>

    @POST("mine/isBindWx")
    fun isBindWx(@Body body: RequestBody): Single<BaseResponse<FastJsonObject>>

    @POST("mine/tpList")
    fun selectTpList(@Body body: RequestBody): Single<BaseResponse<List<TpListInfo>>>

    @POST("mine/parmList")
    fun selectParmList(@Body body: RequestBody): Single<BaseResponse<List<Badge>>>

    @POST("mine/scoreRed")
    fun getSelectScoreRed(@Body body: RequestBody): Single<BaseResponse<ScoreRed>>

    @POST("mine/exchangeHbBefor")
    fun exchangeHbBefor(@Body body: RequestBody): Single<BaseResponse<String>>

    @POST("mine/selectBadge")
    fun selectBadge(@Body body: RequestBody): Single<BaseResponse<List<SelectBadge>>>

    @POST("mine/badgeDl")
    fun badgeDl(@Body body: RequestBody): Single<BaseResponse<Any>>

    @POST("mine/badgePd")
    fun badgePd(@Body body: RequestBody): Single<BaseResponse<Any>>

    @POST("mine/redPackTrans")
    fun redPackTrans(@Body body: RequestBody): Single<BaseResponse<Any>>

    @POST("mine/sendEmailVerifyCode")
    fun sendEmailVerifyCode(@Body body: RequestBody): Single<BaseResponse<Any>>

    @POST("mine/bindEmail")
    fun bindEmail(@Body body: RequestBody): Single<BaseResponse<Any>>

    @POST("mine/modifyPwd")
    fun modifyPwd(@Body body: RequestBody): Single<BaseResponse<Any>>

    @POST("mine/bindPhone")
    fun bindPhone(@Body body: RequestBody): Single<BaseResponse<Any>>

    @POST("mine/exchangeHb")
    fun exchangeHb(@Body body: RequestBody): Single<BaseResponse<Any>>

    @POST("mine/exchangeTpScore")
    fun exchangeTpScore(@Body body: RequestBody): Single<BaseResponse<Any>>

    @POST("mine/bindWx")
    fun bindWx(@Body body: RequestBody): Single<BaseResponse<Any>>
}
