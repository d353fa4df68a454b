/*
 * Suspends while PdfStore loads entities, given the application context rather than the caller's.
 */
package app.pdf.recent

import android.content.Context
import app.pdf.data.PdfStore

suspend fun ContextDataLoader(context: Context) = PdfStore.getAllEntities(context.applicationContext)
