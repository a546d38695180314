package com.jalderio.sports.service.login

import com.kingkong.network.model.BaseResponse
import io.reactivex.Single
import org.json.JSONObject

/**
 * 注册 service
 */
interface RegistService {
    fun getVerifyCode(phone: String, countryCode: String): Single<BaseResponse<JSONObject>>

    fun startRegist(phone: String, verifyCode: String, pwd: String): Single<BaseResponse<JSONObject>>

    fun delAccount(pwd: String): Single<BaseResponse<Any>>

    fun regist(account: String, pwd: String, code: String, type: Int): Single<BaseResponse<Any>>

    companion object {
        /**
         * regist type: the account is an email address
         */
        const val REGIST_EMAIL = 1

        /**
         * regist type: the account is a user name
         */
        const val REGIST_USER_NAME = 2
    }
}
