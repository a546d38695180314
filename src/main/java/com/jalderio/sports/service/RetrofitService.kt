package com.jalderio.sports.service

import app.converter.json.JsonConverterFactory
import app.data.cache.AppPrefs
import app.download.DomainSwitcher
import app.network.api.SecretApi
import com.kingkong.network.model.BaseResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Base of every *ServiceImpl: builds the Retrofit interface of apiClass() against provideHostUrl().
 * Subclasses call createService() from init, then use api.
 */
abstract class RetrofitService<T : Any> {

    lateinit var api: T

    abstract fun apiClass(): Class<T>

    /**
     * Base URL, read once when createService() runs.
     */
    abstract fun provideHostUrl(): String

    fun createService() {
        api = retrofit(provideHostUrl()).create(apiClass())
    }

    open fun getSecret(): Single<BaseResponse<String>> {
        @Suppress("UNCHECKED_CAST")
        return scheduler(retrofit(provideHostUrl()).create(SecretApi::class.java)
            .getSecret(toRequestBody(null)) as Single<BaseResponse<String>>)
    }

    fun <R> scheduler(single: Single<R>?): Single<R> {
        return single!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The text goes as is (a Base64 string or JSON); null sends an empty body.
     */
    fun toRequestBody(content: String?): RequestBody {
        return RequestBody.create(MEDIA_TYPE, content ?: "")
    }

    fun toRequestBodyForUploadImage(filePath: String): RequestBody {
        val file = File(filePath)
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, RequestBody.create(MediaType.parse("image/*"), file))
            .build()
    }

    companion object {
        const val TAG = "RetrofitService"

        @JvmField
        val MEDIA_TYPE: MediaType? = MediaType.parse("application/json; charset=utf-8")

        /**
         * One client for all services; the log-in token of the saved user goes in the "token" header.
         * A request the server answers with 503 is sent again on the next domain (DomainSwitcher).
         */
        @JvmStatic
        val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    val token = AppPrefs.getUserInfo()?.token
                    val request = if (token.isNullOrEmpty()) chain.request()
                    else chain.request().newBuilder().header("token", token).build()
                    DomainSwitcher.getInstance().intercept(chain, request)
                }
                .build()
        }

        @JvmStatic
        fun retrofit(baseUrl: String): Retrofit {
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(JsonConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
    }
}
