package app.share

import android.content.Intent
import android.net.Uri
import app.pdf.data.PdfStore
import app.pdf.io.FileCopyLambda
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.data.room.pdf.TypeEnum
import app.pdf.miraclescan.ui.home.MainActivity
import java.io.File
import kotlinx.coroutines.delay

/**
 * Imports the PDFs the user picked (the intent's data and clip data): each is copied into a folder of
 * its own, as the sample PDF is, and stored; the ids of the stored PDFs go into [ids]. The whole import
 * lasts at least 500 ms from [startTime].
 */
suspend fun collectUris(intent: Intent, activity: MainActivity, ids: ArrayList<Long>, startTime: Long) {
    val uris = ArrayList<Uri>()
    intent.data?.let { uris.add(it) }
    intent.clipData?.let { clipData ->
        for (i in 0 until clipData.itemCount) uris.add(clipData.getItemAt(i).uri)
    }
    for (uri in uris) {
        val copy = UriCopier.copy(activity, uri) ?: continue
        val parent = File(activity.getExternalFilesDir(null), System.currentTimeMillis().toString())
        if (!parent.exists()) parent.mkdir()
        val target = File(parent, copy.name)
        if (!FileCopyLambda(copy, target)) continue
        copy.delete()
        val entity = PDFEntity(
            0L, TypeEnum.IMPORT.tag, parent.name,
            target.name, target.name, target.name,
            0, null, target.length()
        )
        val id = PdfStore.getSize(activity.applicationContext, entity)
        if (id > 0) ids.add(id)
    }
    val elapsed = System.currentTimeMillis() - startTime
    delay(if (elapsed >= 500) 0 else 500 - elapsed)
}
