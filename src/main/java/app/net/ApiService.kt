/*
 * Retrofit interface for three POST endpoints: one chat completion and two image calls, one
 * locking an image and one fetching an image task. Every method sends a BaseUrl header, the app,
 * ver, os and lang query parameters and a RequestBaseBody, and returns an unexecuted Call.
 */
package app.net

import app.pdf.miraclescan.net.body.RequestBaseBody
import app.pdf.miraclescan.net.body.chatGPT.ChatGPTResultBody
import app.pdf.miraclescan.net.body.img.ImgResultBody
import app.pdf.miraclescan.net.body.img.ImgTaskResultDataEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Only createChatCompletion takes an Authorization header; the lock call's result wraps a String,
 * the task call's an ImgTaskResultDataEntity.
 */
interface ApiService {

    //提问
    @POST("v1/chat/completions")
    fun createChatCompletion(
        @Header("BaseUrl") baseUrl: String,
        @Header("Authorization") authorization: String,
        @Query("app") app: String,
        @Query("ver") ver: String,
        @Query("os") os: String,
        @Query("lang") lang: String,
        @Body body: RequestBaseBody
    ): Call<ChatGPTResultBody>

    //锁定图像
    @POST("api/v1/img_lock")
    fun lockImage(
        @Header("BaseUrl") baseUrl: String,
        @Query("app") app: String,
        @Query("ver") ver: String,
        @Query("os") os: String,
        @Query("lang") lang: String,
        @Body body: RequestBaseBody
    ): Call<ImgResultBody<String>>

    //请求任务
    @POST("api/v1/img_task")
    fun getImageTask(
        @Header("BaseUrl") baseUrl: String,
        @Query("app") app: String,
        @Query("ver") ver: String,
        @Query("os") os: String,
        @Query("lang") lang: String,
        @Body body: RequestBaseBody
    ): Call<ImgResultBody<ImgTaskResultDataEntity>>


}
