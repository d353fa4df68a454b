package app.pdf.miraclescan.data.room.pdf

/** Where a PDF of the list came from; [tag] is the value kept in [PDFEntity.type]. */
enum class TypeEnum(val tag: Int) {
    IMPORT(0),
    CONVERTED(1)
}
