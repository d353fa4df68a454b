package app.pdf.recent

import android.content.Context
import dalralin.PdfDatabaseInstance

suspend fun ContextPdfLoader(context: Context) = PdfDatabaseInstance.load(context.applicationContext)
