/*
 * Builds a date-grouped list of PDF entities of one type: matching rows are bucketed by their
 * formatted timestamp, and each bucket is emitted right after a header entity that carries that
 * date's parsed time.
 */
package app.pdf.recent

import android.content.Context
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.io.ShareHelper
import com.bumptech.glide.return__2
import database.DatabaseHolder
import java.text.SimpleDateFormat
import java.util.Locale

suspend fun RecentPdfLoader(context: Context, type: Int): List<PDFEntity> {
    // Only rows whose type equals the argument are kept, in the order getAll returns them.
    val entries = DatabaseHolder.getDatabase(context.applicationContext).pdfDao().getAll().filter { it.type == type }

    // Group by formatted date string
    val grouped = LinkedHashMap<String, ArrayList<PDFEntity>>()
    // LinkedHashMap keeps dates in first-seen order, so entries dated A, A, B give [header A, e1,
    // e2, header B, e3].
    entries.forEach { entity ->
        val dateStr = ShareHelper.formatTimestamp(entity.date)
        grouped.getOrPut(dateStr) { arrayListOf() }.add(entity)
    }

    val result = ArrayList<PDFEntity>()
    grouped.forEach { (dateStr, items) ->
        val ts = SimpleDateFormat(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), Locale.US).parse(dateStr)?.time ?: 0L

        // Placeholder entry that carries the group's date ahead of its items
        val dateHeader = PDFEntity(-1L, -1, "", "", "", "", 0, "", 0L, ts)
        // The header has id -1 and empty fields; only its last field holds the parsed time, or 0
        // when parsing yields null.
        result.add(dateHeader)
        result.addAll(items)
    }

    return result
}
