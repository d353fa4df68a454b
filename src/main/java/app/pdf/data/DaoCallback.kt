package app.pdf.data

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import androidx.sqlite.SQLiteConnection

/**
 * Runs one write of [entity] through the adapters of [dao]:
 * operation 0 inserts, 1 updates through [PdfDao_Impl.pdfInsertAdapter], anything else deletes through
 * [PdfDao_Impl.pdfDeleteAdapter].
 */
class DaoCallback(
    val dao: PdfDao_Impl,
    val entity: PDFEntity,
    val operation: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(statement: SQLiteConnection): Any? {
        when (operation) {
            0 -> return dao.pdfAdapter.insertAndReturnId(statement, entity)
            1 -> return dao.pdfInsertAdapter.handle(statement, entity)
            else -> return dao.pdfDeleteAdapter.handle(statement, entity)
        }
    }
}
