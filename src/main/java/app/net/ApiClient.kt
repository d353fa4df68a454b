/*
 * Holds one shared OkHttpClient with long timeouts and lazily builds a single Retrofit instance on
 * it, routed through RequestBuilderCallFactory so every call's URL is rebuilt before sending.
 * String fields for the base URL, app name, version, OS name and language are each computed once
 * by return__2.instanceof__3.
 */
package app.net

import com.bumptech.glide.return__2
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient {

    /**
     * Cache for retrofitService; stays null until that getter is first read.
     */
    var retrofit: Retrofit? = null
    val baseUrl = return__2.instanceof__3(
        kotlin.byteArrayOf(), kotlin.byteArrayOf()
    )
    val httpClient: OkHttpClient
    val appName: String = return__2.instanceof__3(
        kotlin.byteArrayOf(),
        kotlin.byteArrayOf()
    )
    val appVersion = return__2.instanceof__3(
        kotlin.byteArrayOf(),
        kotlin.byteArrayOf()
    )
    val osName = return__2.instanceof__3(
        kotlin.byteArrayOf(),
        kotlin.byteArrayOf()
    )
    val language = return__2.instanceof__3(
        kotlin.byteArrayOf(),
        kotlin.byteArrayOf()
    )

    val retrofitService: Retrofit
        get() = retrofit ?: Retrofit.Builder()
            .client(httpClient)
            .baseUrl(baseUrl)
            .callFactory(RequestBuilderCallFactory(httpClient))
            .addConverterFactory(GsonConverterFactory.create())
            .build().also {
                retrofit = it
            }

    /**
     * Runs on first access to the object and sets httpClient before retrofitService can use it;
     * reads may wait up to 180 seconds, connects and writes 60.
     */
    init {
        val builder = OkHttpClient.Builder()
        builder.readTimeout(180L, TimeUnit.SECONDS)
        builder.connectTimeout(60L, TimeUnit.SECONDS)
        builder.writeTimeout(60L, TimeUnit.SECONDS)
        httpClient = builder.build()
    }

}
