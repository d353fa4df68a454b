package app.home

import app.pdf.data.PdfStore
import app.pdf.miraclescan.ui.home.MainActivity
import app.pdf.records.RecordStore

suspend fun hasItemsSuspend(activity: MainActivity): Boolean {
    val documentCount = PdfStore.loadDocuments(activity).size
    val recordCount = RecordStore.loadRecords(activity).size
    return documentCount > 0 || recordCount > 0
}
