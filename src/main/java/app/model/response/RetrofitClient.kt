package app.model.response

import app.converter.json.JsonConverterFactory
import app.vest.api.VestApi

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import java.net.Proxy
import java.util.concurrent.TimeUnit

/**
 * Retrofit单例
 */
object RetrofitClient {
    /**
     * Only the read timeout is set. Other timeouts keep OkHttp defaults, and NO_PROXY ignores any
     * system proxy.
     */
    @JvmStatic
    val httpClient: OkHttpClient = OkHttpClient.Builder()
            .readTimeout(10, TimeUnit.SECONDS)
            .proxy(Proxy.NO_PROXY)
            // the server answers at DomainSwitcher's current domain
            .addInterceptor { chain ->
                val domain = okhttp3.HttpUrl.get(app.download.DomainSwitcher.getInstance().getCurrentDomain())
                val url = chain.request().url().newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port()).build()
                chain.proceed(chain.request().newBuilder().url(url).build())
            }
            .build()

    @JvmStatic
    val retrofit: Retrofit = Retrofit.Builder().baseUrl("http://www.server.example/")
            .addConverterFactory(JsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient)
            .build()

    /**
     * Every call builds a new proxy that shares this one client.
     */
    @JvmStatic
    fun <T> createService(clazz: Class<T>): T {
        return retrofit.create(clazz)
    }

    // 每次访问都会创建新的接口实例
    @JvmStatic
    val vestApi: VestApi
        get() = createService(VestApi::class.java)
}
