/*
 * Returns true when either the stored PDF entities or the dalraLin getAll result is non-empty.
 */
package app.home

import app.pdf.data.PdfStore
import app.pdf.miraclescan.ui.home.MainActivity
import database.DatabaseHolder

suspend fun hasItemsSuspend(activity: MainActivity): Boolean {
    val documentCount = PdfStore.getAllEntities(activity).size
    val recordCount = DatabaseHolder.getDatabase(activity).dalraLin().getAll().size
    return documentCount > 0 || recordCount > 0
}
