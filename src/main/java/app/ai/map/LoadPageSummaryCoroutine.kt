package app.ai.map

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.pdf.miraclescan.ui.askai.AskAiSelectImagesActivity

/** Decodes the page images picked on [activity], in list order, for the AI request; unreadable files are left out. */
suspend fun loadPageSummary(activity: AskAiSelectImagesActivity): ArrayList<Bitmap> {
    val bitmaps = ArrayList<Bitmap>()
    for (item in activity.selectableItems) {
        if (!item.selected) continue
        BitmapFactory.decodeFile(item.uri)?.let { bitmaps.add(it) }
    }
    return bitmaps
}
