/*
 * Runs the news feature's network calls (channels, article lists and details, banners, comment
 * counts and lists, likes and read marks) through the NewsServiceRetrofit interface, against the
 * host DomainSwitcher currently reports. Each method builds its parameters and returns a Single of
 * BaseResponse. One group turns a fastjson JSONObject or a map into JSON, mostly logs it,
 * Base64-encodes it with NO_WRAP, wraps it with toRequestBody, passes it through scheduler and
 * then flatMaps with SingleFlatMap.create(). The other group builds the body from a map with
 * toJsonRequestBody, skips the explicit Base64 step and finishes with applySchedulers.
 */
package com.jalderio.sports.service.mainnews

import android.util.Base64
import com.alibaba.fastjson.JSONObject
import app.core.applySchedulers
import app.download.DomainSwitcher
import app.core.JSONString
import app.core.toJsonRequestBody
import com.jalderio.sports.data.model.NewsAdvertiseMent
import com.jalderio.sports.data.model.NewsChanelInfo
import com.jalderio.sports.data.model.NewsComment
import com.jalderio.sports.data.model.NewsInfo
import com.jalderio.sports.data.model.SupportLoadMoreModel
import com.jalderio.sports.data.model.VideoNewsComment
import com.jalderio.sports.service.RetrofitService
import com.kingkong.network.model.BaseResponse
import app.util.log.AppLogger
import com.kingkong.network.rx.SingleFlatMap
import io.reactivex.Single

/**
 * Most requests send their JSON parameters Base64-encoded (NO_WRAP) as the request body.
 */
class NewsServiceImpl : RetrofitService<NewsServiceRetrofit>(), NewsService {
    init {
        // Runs once per instance, before any request method reaches api.
        createService()
    }

    override fun apiClass(): Class<NewsServiceRetrofit> {
        return NewsServiceRetrofit::class.java
    }

    override fun provideHostUrl(): String {
        // Asked of DomainSwitcher at call time, so the host follows whatever domain it currently
        // holds.
        return DomainSwitcher.getInstance().getCurrentDomain()
    }

    override fun requestNewsChanels(): Single<BaseResponse<List<NewsChanelInfo>>> {
        // Takes no parameters; null is passed to toRequestBody instead of an encoded JSON string.
        return scheduler(api.requestNewsChanels(toRequestBody(null))).flatMap(SingleFlatMap.create())
    }

    override fun requestNews(current: Int?, size: Int?, leagueId: Int?): Single<BaseResponse<SupportLoadMoreModel<NewsInfo>>> {
        return scheduler(api.requestNews(
                JSONObject().apply {
                    // The arguments may be null, and fastjson's default serialization drops null
                    // entries. So requestNews(1, 20, null) sends only current and size.
                    put("current", current)
                    put("size", size)
                    put("leagueId", leagueId)
                }.toJSONString().apply {
                    // The plain JSON is logged before encoding, so the log shows readable
                    // parameters rather than Base64 text.
                    AppLogger.tag(RetrofitService.TAG).log(this)
                }.let { data ->
                    toRequestBody(Base64.encodeToString(data.toByteArray(), Base64.NO_WRAP))
                }
        )).flatMap(SingleFlatMap.create())
    }

    override fun requestReaded(sourceId: Int): Single<BaseResponse<Any>> {
        return scheduler(api.requestReaded(
                JSONObject().apply {
                    // The sourceId argument is sent under the key newsId.
                    put("newsId", sourceId)
                }.toJSONString().apply {
                    AppLogger.tag(RetrofitService.TAG).log(this)
                }.let { data ->
                    toRequestBody(Base64.encodeToString(data.toByteArray(), Base64.NO_WRAP))
                }
        )).flatMap(SingleFlatMap.create())
    }

    override fun requestNewDetail(newsId: Int): Single<BaseResponse<NewsInfo>> {
        // The id goes straight to the Retrofit method as a plain Int, with no JSON or Base64 body.
        return scheduler(api.requestNewDetail(newsId)).flatMap(SingleFlatMap.create())
    }

    override fun requestBanner(channelId: String?): Single<BaseResponse<NewsAdvertiseMent>> {
        return JSONObject().apply {
            // The channelId argument is sent under the key advType.
            put("advType", channelId)
        }.toJSONString().apply {
            AppLogger.tag(RetrofitService.TAG).log(this)
        }
                .let { data -> Base64.encodeToString(data.toByteArray(), Base64.NO_WRAP) }
                .run {
                    // Inside run, this is the Base64 string produced on the line above.
                    scheduler(api.requestBanner(toRequestBody(this)))
                }
                .flatMap(SingleFlatMap.create())
    }

    override fun requestCommentToTalCount(sourceType: Int, sourceId: Int): Single<BaseResponse<Int>> {
        return JSONObject().apply {
            put("sourceType", sourceType)
            put("sourceId", sourceId)
        }.toJSONString().apply {
            AppLogger.tag(RetrofitService.TAG).log(this)
        }
                .let { data -> Base64.encodeToString(data.toByteArray(), Base64.NO_WRAP) }
                .run {
                    scheduler(api.requestCommentToTalCount(toRequestBody(this)))
                }
                .flatMap(SingleFlatMap.create())
    }


    override fun addComment(id: Int, msg: String, commentId: Int?, sourceType: Int): Single<BaseResponse<Any?>> {
        // Built with JSONString instead of JSONObject, and not logged. commentId may be null, so
        // the same call covers both a top-level comment and a reply.
        return mapOf("sourceId" to id, "commentContent" to msg, "commentId" to commentId, "sourceType" to sourceType)
                .JSONString
                .toByteArray()
                .let { Base64.encodeToString(it, Base64.NO_WRAP) }
                .run {
                    scheduler(api.addComment(toRequestBody(this)))
                }.flatMap(SingleFlatMap.create())
    }

    override fun requestNewsComments(current: Int, size: Int, sourceType: Int, sourceId: Int, sortType: Int): Single<BaseResponse<SupportLoadMoreModel<VideoNewsComment>>> {
        return JSONObject().apply {
            put("current", current)
            put("size", size)
            put("sourceType", sourceType)
            put("sourceId", sourceId)
            put("sortType", sortType)
        }.toJSONString().apply {
            AppLogger.tag(RetrofitService.TAG).log(this)
        }.let { data ->
            Base64.encodeToString(data.toByteArray(), Base64.NO_WRAP)
        }.run {
            // Returns a paged SupportLoadMoreModel of VideoNewsComment. requestNewsComment sends
            // the same five fields but expects a single NewsComment.
            scheduler(api.requestNewsComments(toRequestBody(this)))
        }.flatMap(
                SingleFlatMap.create()
        )
    }

    override fun requestNewsComment(current: Int, size: Int, sourceType: Int, sourceId: Int, sortType: Int): Single<BaseResponse<NewsComment>> {
        return mapOf(
                "current" to current,
                "size" to size,
                "sourceType" to sourceType,
                "sourceId" to sourceId,
                "sortType" to sortType
        ).toJsonRequestBody()
                .run {
                    // This path has no scheduler or SingleFlatMap step; applySchedulers on the
                    // next line is the only wrapper.
                    api.requestNewsComment(this)
                }.applySchedulers()
    }

    override fun switchCommentLike(commentId: Int, type: Int): Single<BaseResponse<Boolean>> {
        // type is passed through unchanged; its values mean whatever the server assigns to them.
        return mapOf("commentId" to commentId, "type" to type).toJsonRequestBody().run {
            api.switchCommentLike(this)
        }.applySchedulers()
    }

    override fun switchLike(id: Int, like: Int): Single<BaseResponse<Boolean>> {
        // The like argument is sent under the key type, next to newsId.
        return mapOf("newsId" to id, "type" to like).toJsonRequestBody().run {
            api.switchLike(this)
        }.applySchedulers()
    }

    override fun readNews(newsId: Int): Single<BaseResponse<Any>> {
        // Sends the same newsId field as requestReaded, but to a different endpoint and through
        // the toJsonRequestBody path.
        return mapOf("newsId" to newsId).toJsonRequestBody().run {
            api.readNews(this)
        }.applySchedulers()
    }

}
