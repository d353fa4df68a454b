package app.pdf.data

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import sqlite.Database

/**
 * Runs one write of [entity] through the adapters of [dao]:
 * operation 0 inserts, 1 goes through [PdfDao_Impl.pdfInsertAdapter], anything else through
 * [PdfDao_Impl.pdfDeleteAdapter].
 */
class DaoCallback(
    val dao: PdfDao_Impl,
    val entity: PDFEntity,
    val operation: Int,
) : (Database) -> Any? {
    override fun invoke(statement: Database): Any? {
        when (operation) {
            0 -> return dao.pdfAdapter.insert(statement, entity)
            1 -> return dao.pdfInsertAdapter.handle(statement, entity)
            else -> return dao.pdfDeleteAdapter.handle(statement, entity)
        }
    }
}
