/*
 * Builds one encrypted chat-completion request from bitmaps plus a prompt string, sends it and
 * returns the parsed result. Each bitmap is scaled, JPEG-compressed and embedded as a Base64 data
 * URL image part, and the prompt follows as the last text part of a single message. The Gson JSON
 * is encrypted with a timestamp, random string and version code, wrapped in RequestBaseBody and
 * sent through Retrofit.
 */
package app.ai.map

import android.graphics.Bitmap
import android.util.Base64
import app.pdf.miraclescan.net.body.RequestBaseBody
import app.pdf.miraclescan.net.body.chatGPT.ChatGPTBaseContentEntity
import app.pdf.miraclescan.net.body.chatGPT.ChatGPTFEntity
import app.pdf.miraclescan.net.body.chatGPT.ChatGPTImgContentEntity
import app.pdf.miraclescan.net.body.chatGPT.ChatGPTImgContentUrlEntity
import app.pdf.miraclescan.net.body.chatGPT.ChatGPTMessageEntity
import app.pdf.miraclescan.net.body.chatGPT.ChatGPTResultBody
import app.pdf.miraclescan.net.body.chatGPT.ChatGPTTextContentEntity
import app.pdf.miraclescan.ui.askai.AskAiSelectImagesActivity
import com.bumptech.glide.extends__2
import com.bumptech.glide.return__2
import com.google.gson.Gson
import app.pdf.io.CryptoUtil
import app.pdf.io.ShareHelper
import app.util2.PdfFileCache
import app.net.ApiClient
import app.net.ApiService

/**
 * call.execute() blocks; being suspend does not change the dispatcher, so the caller's coroutine
 * context decides which thread waits.
 */
suspend fun sendChatGptRequest(
    activity: AskAiSelectImagesActivity, imageList: ArrayList<Bitmap>
): ChatGPTResultBody? {
    val index = AskAiSelectImagesActivity.defaultIndex
    val appName = extends__2.while__3() ?: return__2.instanceof__3(byteArrayOf(), byteArrayOf())
    // askAiEntity must be set before this call or the assertion throws; describeId is a string
    // resource resolved to the prompt text.
    val userLang = activity.getString(activity.askAiEntity!!.describeId)
    val versionNoStr = ShareHelper.getVersionName(activity)
    val versionCode = ShareHelper.getVersionCode(activity)
    //加密
    val randomStr = CryptoUtil.randomString(40)
    val timestamp = System.currentTimeMillis()
    val authorization = "Bearer " + CryptoUtil.randomString(7)

    val contentList = ArrayList<ChatGPTBaseContentEntity>()
    for (bitmap in imageList) {
        val fitBitmap = PdfFileCache.scaleToFit(bitmap)
        val jpegArray = PdfFileCache.compressToLimit(fitBitmap)
        val image = ChatGPTImgContentUrlEntity("data:image/jpeg;base64, "
                + Base64.encodeToString(jpegArray, Base64.DEFAULT))
        val imgContent = ChatGPTImgContentEntity(image, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        contentList.add(imgContent)
        // The caller's bitmaps are recycled here and must not be drawn again after this call.
        fitBitmap.recycle()
        bitmap.recycle()
    }
    val textContent = ChatGPTTextContentEntity(userLang, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
    contentList.add(textContent)

    val messageList = ArrayList<ChatGPTMessageEntity>()
    val message = ChatGPTMessageEntity(contentList, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
    messageList.add(message)
    val entity = ChatGPTFEntity(messageList, return__2.instanceof__3(byteArrayOf(), byteArrayOf()), false)

    val requestJson = Gson().toJson(entity)
    // This assertion sits outside the try, so a null from encrypt throws instead of returning
    // null.
    val encodeJson = CryptoUtil.encrypt(timestamp, randomStr, requestJson, versionCode)!!
    val body = RequestBaseBody(versionCode, randomStr, timestamp, 1, encodeJson)
    return try {
        val service = ApiClient.retrofitService.create(ApiService::class.java)
        val call = service.createChatCompletion(
            ApiClient.appName, authorization, ApiClient.osName,
            versionNoStr, ApiClient.language, appName, body
        )
        val response = call.execute()
        // A non-2xx status returns null, just as a thrown exception does.
        val responseBody = if (response.isSuccessful) response.body() else null
        responseBody
    } catch (e: Throwable) {
        null
    }
}
