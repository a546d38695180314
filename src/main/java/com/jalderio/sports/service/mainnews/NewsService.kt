package com.jalderio.sports.service.mainnews

import com.jalderio.sports.data.model.NewsAdvertiseMent
import com.jalderio.sports.data.model.NewsChanelInfo
import com.jalderio.sports.data.model.NewsComment
import com.jalderio.sports.data.model.NewsInfo
import com.jalderio.sports.data.model.SupportLoadMoreModel
import com.jalderio.sports.data.model.VideoNewsComment
import com.kingkong.network.model.BaseResponse
import io.reactivex.Single

/**
 * 新闻 service
 */
interface NewsService {
    fun requestNewsChanels(): Single<BaseResponse<List<NewsChanelInfo>>>

    fun requestNews(current: Int?, size: Int?, leagueId: Int?): Single<BaseResponse<SupportLoadMoreModel<NewsInfo>>>

    fun requestReaded(sourceId: Int): Single<BaseResponse<Any>>

    fun requestNewDetail(newsId: Int): Single<BaseResponse<NewsInfo>>

    fun requestBanner(channelId: String?): Single<BaseResponse<NewsAdvertiseMent>>

    fun requestCommentToTalCount(sourceType: Int, sourceId: Int): Single<BaseResponse<Int>>

    fun addComment(id: Int, msg: String, commentId: Int?, sourceType: Int = 1): Single<BaseResponse<Any?>>

    fun requestNewsComments(current: Int, size: Int, sourceType: Int, sourceId: Int, sortType: Int): Single<BaseResponse<SupportLoadMoreModel<VideoNewsComment>>>

    fun requestNewsComment(current: Int, size: Int, sourceType: Int, sourceId: Int, sortType: Int): Single<BaseResponse<NewsComment>>

    fun switchCommentLike(commentId: Int, type: Int): Single<BaseResponse<Boolean>>

    fun switchLike(id: Int, like: Int): Single<BaseResponse<Boolean>>

    fun readNews(newsId: Int): Single<BaseResponse<Any>>
}
