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

/**
 * 我的 service
 */
interface MineService {
    fun queryNovice(): Single<BaseResponse<TaskBean>>

    fun receiveAward(task: TaskBean.Task): Single<BaseResponse<Any>>

    fun requestWithdrawRecord(current: Int?, size: Int?): Single<BaseResponse<SupportLoadMoreModel<WithdrawRecord>>>

    fun taskQuery(): Single<BaseResponse<TaskBean>>

    fun updateAvatar(filePath: String): Single<BaseResponse<String>>

    fun editNick(nickname: String): Single<BaseResponse<org.json.JSONObject>>

    fun editPwd(password: String, opassword: String): Single<BaseResponse<org.json.JSONObject>>

    fun editPwd(phone: String, code: String, newPwd: String): Single<BaseResponse<org.json.JSONObject>>

    fun feedback(content: String): Single<BaseResponse<org.json.JSONObject>>

    fun getInviteShareUrl(): Single<BaseResponse<InviteUrlInfo>>

    fun attentionNum(): Single<BaseResponse<AttentionInfo>>

    fun getNewHeaderOrName(): Single<BaseResponse<UserInfo>>

    fun getRule(): Single<BaseResponse<String>>

    fun isBindWx(): Single<BaseResponse<FastJsonObject>>

    fun selectTpList(): Single<BaseResponse<List<TpListInfo>>>

    fun selectParmList(): Single<BaseResponse<List<Badge>>>

    fun getSelectScoreRed(): Single<BaseResponse<ScoreRed>>

    fun exchangeHbBefor(): Single<BaseResponse<String>>

    fun selectBadge(): Single<BaseResponse<List<SelectBadge>>>

    fun badgeDl(badge: Badge): Single<BaseResponse<Any>>

    fun badgePd(badge: Badge): Single<BaseResponse<Any>>

    fun redPackTrans(red: Double, cert: String): Single<BaseResponse<Any>>

    fun sendEmailVerifyCode(email: String, type: Int): Single<BaseResponse<Any>>

    fun bindEmail(email: String, code: String): Single<BaseResponse<Any>>

    fun editPwdEmail(email: String, code: String, pwd: String): Single<BaseResponse<Any>>

    fun bindPhone(phone: String, code: String, thirdId: String?, thirdFlag: String?, unionId: String?): Single<BaseResponse<Any>>

    fun exchangeHb(red: Double): Single<BaseResponse<Any>>

    fun exchangeTpScore(code: String): Single<BaseResponse<Any>>

    fun bindWx(openId: String, accessToken: String, unionId: String, nickName: String): Single<BaseResponse<Any>>?
}
