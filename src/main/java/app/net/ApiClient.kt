package app.net

import com.bumptech.glide.return__2
import http.HttpClient
import http.IntHashEntry
import okhttp3.internal.Util
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient {

    var retrofit: Retrofit? = null
    val baseUrl = return__2.instanceof__3(
        kotlin.byteArrayOf(), kotlin.byteArrayOf()
    )
    val httpClient: HttpClient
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

    init {
        val builder = IntHashEntry()
        builder.readTimeout = Util
            .checkDuration("timeout", 180L, TimeUnit.SECONDS)
        builder.connectTimeout = Util
            .checkDuration("timeout", 60L, TimeUnit.SECONDS)
        builder.writeTimeout = Util
            .checkDuration("timeout", 60L, TimeUnit.SECONDS)
        httpClient = HttpClient(builder)
    }

}
