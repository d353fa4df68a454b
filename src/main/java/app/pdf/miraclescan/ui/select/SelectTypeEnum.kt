package app.pdf.miraclescan.ui.select

/** The tool a PDF is picked for in [SelectPdfActivity]. */
enum class SelectTypeEnum {
    PROTECT_PDF,
    WATERMARK,
    SIGNATURE,
    LITE_PDF
}
