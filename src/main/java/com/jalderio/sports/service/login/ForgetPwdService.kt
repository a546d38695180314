package com.jalderio.sports.service.login

import com.kingkong.network.model.BaseResponse
import io.reactivex.Single
import org.json.JSONObject

/**
 * 忘记密码 service
 */
interface ForgetPwdService {
    fun getVerifyCode(phone: String, countryCode: String): Single<BaseResponse<JSONObject>>

    fun resetPwd(phone: String, verifyCode: String, pwd: String): Single<BaseResponse<JSONObject>>
}
