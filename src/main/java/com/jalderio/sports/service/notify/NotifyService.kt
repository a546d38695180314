package com.jalderio.sports.service.notify

import com.jalderio.sports.data.model.ChatServerInfo
import com.jalderio.sports.data.model.NotifyListInfo
import com.jalderio.sports.data.model.UnReadInfo
import com.kingkong.network.model.BaseResponse
import io.reactivex.Single

/**
 * 通知 service
 */
interface NotifyService {
    fun getNotifyUnReadnum(): Single<BaseResponse<UnReadInfo>>

    fun requestChatServerId(): Single<BaseResponse<ChatServerInfo>>

    fun requestNotifyListInfo(cursor: String, pagingSize: Int): Single<BaseResponse<List<NotifyListInfo>>>

    fun requestNotifyUnReadInfo(cursor: String, pagingSize: Int): Single<BaseResponse<Any>>

    fun sendConnecComfirm(): Single<BaseResponse<Any>>
}
