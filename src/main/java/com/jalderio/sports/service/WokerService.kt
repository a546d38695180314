package com.jalderio.sports.service

import android.content.Intent
import app.core.toJsonRequestBody
import app.download.DomainSwitcher
import com.jalderio.sports.MyApplication
import com.jalderio.sports.service.mainnews.NewsServiceImpl
import com.kingkong.network.model.BaseResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Background reports (reads, shares, live watching, invite code) and small look-ups, sent without
 * waiting for the reply.
 */
object WokerService {

    /**
     * Last log-in type the server gave to getLoginType().
     */
    @JvmField
    var loginType: String? = null

    class Service : RetrofitService<WokerServiceRetrofit>() {
        init {
            createService()
        }

        override fun apiClass(): Class<WokerServiceRetrofit> = WokerServiceRetrofit::class.java

        override fun provideHostUrl(): String = DomainSwitcher.getInstance().getCurrentDomain()
    }

    private fun <T> fire(single: Single<BaseResponse<T>>, onData: (T?) -> Unit = {}) {
        single.subscribeOn(Schedulers.io()).subscribe({ onData(it.data) }, { })
    }

    /**
     * type 1 is an article, 2 a video; duration is in seconds.
     */
    @JvmStatic
    fun reportRead(newsId: String, type: Int, duration: Long) {
        fire(Service().api.reportRead(mapOf(
            "newsId" to newsId,
            "type" to type,
            "duration" to duration
        ).toJsonRequestBody()))
    }

    @JvmStatic
    fun reportShare(sourceId: String, sourceType: Int) {
        fire(Service().api.reportShare(mapOf(
            "sourceId" to sourceId,
            "sourceType" to sourceType
        ).toJsonRequestBody()))
    }

    @JvmStatic
    fun reportInvoteCode(code: String?) {
        fire(Service().api.reportInvoteCode(mapOf("invitationCode" to code).toJsonRequestBody()))
    }

    /**
     * duration is the watched time in seconds.
     */
    @JvmStatic
    fun reportLive(matchId: Long?, duration: Long) {
        fire(Service().api.reportLive(mapOf(
            "matchId" to matchId,
            "duration" to duration
        ).toJsonRequestBody()))
    }

    @JvmStatic
    fun getLoginType() {
        fire(Service().api.getLoginType(Any().toJsonRequestBody())) { loginType = it }
    }

    /** The news detail screen, started by name (its "info" extra is the article). */
    const val NEWS_DETAIL_SCREEN = "com.jalderio.sports.ui.main.news.detail.MainNewsDetailActivity"

    /**
     * Loads the article and opens its detail screen (push jump type 4).
     */
    @JvmStatic
    fun getNewsid(newsId: String) {
        NewsServiceImpl().requestNewDetail(newsId.toInt()).subscribe({ response ->
            val info = response.data
            val activity = MyApplication.currentActivity
            if (info != null && activity != null) {
                activity.startActivity(Intent().setClassName(activity, NEWS_DETAIL_SCREEN).putExtra("info", info))
            }
        }, { })
    }
}
