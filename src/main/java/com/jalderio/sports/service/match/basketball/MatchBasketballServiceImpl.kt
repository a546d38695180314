/*
 * Sends basketball match queries and follow or unfollow actions through a Retrofit API, putting
 * the user app id from AppPrefs into each implemented request body. The now, result and plan
 * queries build a fastjson object, serialize it and Base64-encode it before wrapping it with
 * toRequestBody. The attention, hot and follow calls instead pass a plain map to
 * toJsonRequestBody. Each Single goes through the base class scheduler and is then flat-mapped
 * with SingleFlatMap.create().
 */
package com.jalderio.sports.service.match.basketball

import android.util.Base64
import com.alibaba.fastjson.JSONObject
import app.data.cache.AppPrefs
import app.download.DomainSwitcher
import app.core.toJsonRequestBody
import com.jalderio.sports.data.model.BasketballMatchInfo
import com.jalderio.sports.service.RetrofitService
import com.kingkong.network.model.BaseResponse
import com.kingkong.network.rx.SingleFlatMap
import io.reactivex.Single

/**
 * 篮球
 */
class MatchBasketballServiceImpl : RetrofitService<MatchBasketballServiceRetrofit>(),
    MatchBasketballService {

    /**
     * createService is called once, when the object is built, before any request method can run.
     */
    init {
        createService()
    }

    override fun requestMatchNow(
        list: String?,
        xtype: Int
    ): Single<BaseResponse<Map<String, List<BasketballMatchInfo>>>> {
        val json = JSONObject().apply {
            put("id", AppPrefs.getUserAppId())
            put("xtype", xtype)
            // The list key is written only when list is non-null, so a null list sends just id and
            // xtype.
            list?.let {
                put("list", it)
            }
        }.toJSONString()
        // The JSON parameters are sent Base64-encoded
        val data = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
        // NO_WRAP keeps the Base64 text on one line with no line breaks, and the encoded string,
        // not the raw JSON, becomes the body.
        return scheduler(api.requestMatchNow(toRequestBody(data))).flatMap(SingleFlatMap.create())
    }

    override fun requestMatchPlanltDate(): Single<BaseResponse<Map<Int, String>>> {
        TODO("not implemented")
    }

    /**
     * The attention and hot requests send only the user app id, as plain JSON without Base64.
     */
    override fun requestMatchAttention(): Single<BaseResponse<Map<String, List<BasketballMatchInfo>>>> {
        return scheduler(api.requestMatchAttention(toJsonRequestBody(mapOf(
            "id" to AppPrefs.getUserAppId()
        )))).flatMap(SingleFlatMap.create())
    }

    override fun requestMatchHot(): Single<BaseResponse<Map<String, List<BasketballMatchInfo>>>> {
        return scheduler(api.requestMatchHot(toJsonRequestBody(mapOf(
            "id" to AppPrefs.getUserAppId()
        )))).flatMap(SingleFlatMap.create())
    }

    /**
     * Following and unfollowing send the same two-key body, id and matchId, and differ only in the
     * API method they call.
     */
    override fun attention(matchId: Int): Single<BaseResponse<Any>> {
        return scheduler(api.attention(toJsonRequestBody(mapOf(
            "id" to AppPrefs.getUserAppId(),
            "matchId" to matchId
        )))).flatMap(SingleFlatMap.create())
    }

    override fun cancleAttention(matchId: Int): Single<BaseResponse<Any>> {
        return scheduler(api.cancleAttention(toJsonRequestBody(mapOf(
            "id" to AppPrefs.getUserAppId(),
            "matchId" to matchId
        )))).flatMap(SingleFlatMap.create())
    }

    override fun requestMatchResultDate(): Single<BaseResponse<Map<Int, String>>> {
        TODO("not implemented")
    }

    override fun requestMatchResult(
        list: String?,
        time: Int?,
        xtype: Int
    ): Single<BaseResponse<Map<String, List<BasketballMatchInfo>>>> {
        val json = JSONObject().apply {
            put("id", AppPrefs.getUserAppId())
            put("xtype", xtype)
            list?.let {
                put("list", it)
            }
            // time is put even when null, but fastjson's default serialization drops null values,
            // so xtype 2 with a null list and a null time serializes to only id and xtype.
            put("time", time)
        }.toJSONString()
        val data = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
        return scheduler(api.requestMatchResult(toRequestBody(data))).flatMap(
            SingleFlatMap.create()
        )
    }

    /**
     * Builds the same Base64 body as requestMatchResult but sends it to the plan endpoint.
     */
    override fun requestMatchPlan(
        list: String?,
        time: Int?,
        xtype: Int
    ): Single<BaseResponse<Map<String, List<BasketballMatchInfo>>>> {
        val json = JSONObject().apply {
            put("id", AppPrefs.getUserAppId())
            put("xtype", xtype)
            list?.let {
                put("list", it)
            }
            put("time", time)
        }.toJSONString()
        val data = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
        return scheduler(api.requestMatchPlan(toRequestBody(data))).flatMap(
            SingleFlatMap.create()
        )
    }

    /**
     * The domain is read on each call, so it reflects whatever domain DomainSwitcher holds at that
     * moment.
     */
    override fun provideHostUrl(): String = DomainSwitcher.getInstance().getCurrentDomain()

    override fun apiClass(): Class<MatchBasketballServiceRetrofit> =
        MatchBasketballServiceRetrofit::class.java

    //在基类有这个方法，
    override fun getSecret(): Single<BaseResponse<String>> = super.getSecret()
}
