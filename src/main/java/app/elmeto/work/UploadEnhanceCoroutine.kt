/*
 * Makes two signed requests to the image service. The first gets a lock id; the second sends the
 * scaled, compressed, Base64-encoded image with that id, and the function returns the result's img
 * string. Each body signs its JSON payload with CryptoUtil.encrypt, using a fresh 40-character
 * random key and the current timestamp. A network exception, a non-2xx response, a non-zero body
 * code or a blank lock id makes the function return null.
 */
package app.elmeto.work

import android.graphics.BitmapFactory
import android.util.Base64
import app.net.ApiClient
import app.net.ApiService
import app.pdf.io.CryptoUtil
import app.pdf.io.ShareHelper
import app.pdf.miraclescan.net.body.RequestBaseBody
import app.pdf.miraclescan.net.body.img.ImgLockIdEntity
import app.pdf.miraclescan.net.body.img.ImgResultBody
import app.pdf.miraclescan.net.body.img.ImgTaskEntity
import app.pdf.miraclescan.net.body.img.ImgTaskExtraEntity
import app.pdf.miraclescan.net.body.img.ImgTaskResultDataEntity
import app.pdf.miraclescan.ui.elmeto.ElmeToActivity
import app.util2.PdfFileCache
import com.bumptech.glide.return__2
import com.google.gson.Gson
import retrofit2.Response

suspend fun uploadEnhance(activity: ElmeToActivity): String? {
    val path = activity.imagePath!!
    val service = ApiClient.retrofitService.create(ApiService::class.java)

    val versionName = ShareHelper.getVersionName(activity)
    val versionCode = ShareHelper.getVersionCode(activity)

    // task 1: request lock id
    val resKey1 = CryptoUtil.randomString(40)
    val resT1 = System.currentTimeMillis()
    val resPlain1 = Gson().toJson(ImgLockIdEntity(3))
    val resSign1 = CryptoUtil.encrypt(resT1, resKey1, resPlain1, versionCode)!!
    val body1 = RequestBaseBody(versionCode, resKey1, resT1, 1, resSign1)

    // runCatching turns any exception thrown by the blocking execute() into null. execute() blocks
    // the calling thread, which enhanceFlow runs on Dispatchers.IO.
    val lockRes = runCatching {
        service.lockImage(
            ApiClient.appVersion,
            ApiClient.osName,
            versionName,
            ApiClient.language,
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            body1
        ).execute()
    }.getOrNull()

    val lockId = lockRes
        ?.takeIf { it.isSuccessful }
        ?.body()
        ?.takeIf { it.code == 0 }
        ?.data
        ?.takeIf { it.isNotBlank() }
        ?: return null

    // The image is decoded only after a lock id has been obtained; a file that cannot be decoded
    // makes the function return null.
    val srcBmp = BitmapFactory.decodeFile(path) ?: return null
    val fitBmp = PdfFileCache.scaleToFit(srcBmp)
    val bytes = PdfFileCache.compressToLimit(fitBmp)
    val b64 = Base64.encodeToString(bytes, Base64.DEFAULT)
    // The task extra reports the size of the original bitmap, not the size of the scaled bitmap
    // that was encoded.
    val w = srcBmp.width
    val h = srcBmp.height

    val taskPlain = Gson().toJson(
        ImgTaskEntity(
            lockId,
            b64,
            "",
            ImgTaskExtraEntity(w, h)
        )
    )

    // task 2: submit enhance
    val resKey2 = CryptoUtil.randomString(40)
    val resT2 = System.currentTimeMillis()
    val resSign2 = CryptoUtil.encrypt(resT2, resKey2, taskPlain, versionCode)!!
    val body2 = RequestBaseBody(versionCode, resKey2, resT2, 1, resSign2)

    val taskRes = runCatching<Response<ImgResultBody<ImgTaskResultDataEntity>>> {
        service.getImageTask(
            ApiClient.appVersion,
            ApiClient.osName,
            versionName,
            ApiClient.language,
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            body2
        ).execute()
    }.getOrNull()

    // Both bitmaps are recycled once the task request has returned, whatever its outcome.
    fitBmp.recycle()
    srcBmp.recycle()

    // Only a 2xx response whose body code is 0 yields the img value.
    return taskRes
        ?.takeIf { it.isSuccessful }
        ?.body()
        ?.takeIf { it.code == 0 }
        ?.let { it.data!!.img }
}
