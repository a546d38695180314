package com.jalderio.sports.service.mainnews

import com.jalderio.sports.data.model.NewsAdvertiseMent
import com.jalderio.sports.data.model.NewsChanelInfo
import com.jalderio.sports.data.model.NewsComment
import com.jalderio.sports.data.model.NewsInfo
import com.jalderio.sports.data.model.SupportLoadMoreModel
import com.jalderio.sports.data.model.VideoNewsComment
import com.kingkong.network.model.BaseResponse
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NewsServiceRetrofit {
    @POST("news/channels")
    fun requestNewsChanels(@Body body: RequestBody): Single<BaseResponse<List<NewsChanelInfo>>>

    @POST("news/list")
    fun requestNews(@Body body: RequestBody): Single<BaseResponse<SupportLoadMoreModel<NewsInfo>>>

    @POST("news/readed")
    fun requestReaded(@Body body: RequestBody): Single<BaseResponse<Any>>

    @GET("news/detail")
    fun requestNewDetail(@Query("newsId") newsId: Int): Single<BaseResponse<NewsInfo>>

    @POST("news/banner")
    fun requestBanner(@Body body: RequestBody): Single<BaseResponse<NewsAdvertiseMent>>

    @POST("news/commentCount")
    fun requestCommentToTalCount(@Body body: RequestBody): Single<BaseResponse<Int>>

    @POST("news/addComment")
    fun addComment(@Body body: RequestBody): Single<BaseResponse<Any?>>

    @POST("news/comments")
    fun requestNewsComments(@Body body: RequestBody): Single<BaseResponse<SupportLoadMoreModel<VideoNewsComment>>>

    @POST("news/comment")
    fun requestNewsComment(@Body body: RequestBody): Single<BaseResponse<NewsComment>>

    @POST("news/commentLike")
    fun switchCommentLike(@Body body: RequestBody): Single<BaseResponse<Boolean>>

    @POST("news/like")
    fun switchLike(@Body body: RequestBody): Single<BaseResponse<Boolean>>

    @POST("news/read")
    fun readNews(@Body body: RequestBody): Single<BaseResponse<Any>>
}
