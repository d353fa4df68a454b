/*
 * Lists the app's tools, each carrying a drawable and a string resource id that callers read
 * through two getters instead of the private properties.
 */
package app.pdf.miraclescan.ui.home

import app.pdf.miraclescan.R

/** The app's tools: each with the icon and the name the tool lists show for it. */
enum class ToolsEnum(private val iconResId: Int, private val nameResId: Int) {
    CREATE_PDF(R.drawable.icon_tools_create_pdf, R.string.create_pdf),
    IMPORT_FILES(R.drawable.icon_tools_import_files, R.string.import_files),
    IMPORT_IMAGE(R.drawable.icon_tools_import_image, R.string.import_image),
    QR_CODE(R.drawable.icon_qr_code, R.string.qr_code),
    MERGE_PDF(R.drawable.icon_tools_merge_pdf, R.string.merge_pdf),
    SIGNATURE(R.drawable.icon_tools_signature, R.string.signature),
    PROTECT_PDF(R.drawable.icon_tools_password, R.string.protect_pdf),
    WATERMARK(R.drawable.icon_tools_watermark, R.string.watermark),
    LITE_PDF(R.drawable.icon_split_pdf, R.string.lite_pdf),
    EXTRACT_TEXT(R.drawable.icon_extract_text, R.string.extract_text),
    PDF_TOOLS(R.drawable.icon_pdf_tools, R.string.tools),
    SORT_PDF(R.drawable.icon_sort, R.string.sort),
    /**
     * This entry and the next share icon_tools_default, so the icon alone cannot tell them apart;
     * their names differ.
     */
    EDIT_UPDATE_PAGE_PDF(R.drawable.icon_tools_default, R.string.updating_pdf),
    EDIT_CREATE_PAGE_PDF(R.drawable.icon_tools_default, R.string.generating_new_pdf);

    /**
     * Returns the drawable id given to the entry's constructor, for example
     * R.drawable.icon_qr_code for QR_CODE.
     */
    fun getIconResId(): Int = iconResId

    fun getNameResId(): Int = nameResId
}
