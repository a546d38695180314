package com.jalderio.sports.service.notify

import com.jalderio.sports.data.model.ChatServerInfo
import com.jalderio.sports.data.model.NotifyListInfo
import com.jalderio.sports.data.model.UnReadInfo
import com.kingkong.network.model.BaseResponse
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface NotifyServiceRetrofit {
    @POST("notify/unreadNum")
    fun getNotifyUnReadnum(@Body body: RequestBody): Single<BaseResponse<UnReadInfo>>

    @POST("notify/chatServerId")
    fun requestChatServerId(@Body body: RequestBody): Single<BaseResponse<ChatServerInfo>>

    @POST("notify/list")
    fun requestNotifyListInfo(@Body body: RequestBody): Single<BaseResponse<List<NotifyListInfo>>>

    @POST("notify/unreadInfo")
    fun requestNotifyUnReadInfo(@Body body: RequestBody): Single<BaseResponse<Any>>

    @POST("notify/connectConfirm")
    fun sendConnecComfirm(@Body body: RequestBody): Single<BaseResponse<Any>>
}
