package app.pdf.miraclescan.ui.pages

/** What the page editor's result does with the pages: a new PDF, or the same PDF updated. */
enum class EditTypeEnum {
    CREATE,
    UPDATE
}
