/*
 * Runs one of two page operations on an existing PDF entity behind the converting dialog, chosen
 * by constructor: editing pages from PdfLiteActivity, or the syroVik operation from
 * PreviewPdfActivity. Both paths share one field set, and mode tells convert() which view model
 * and activity casts apply.
 */
package task

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.BaseThemeActivity
import app.pdf.miraclescan.ui.home.ToolsEnum
import app.pdf.miraclescan.ui.lite.PdfLiteActivity
import app.pdf.miraclescan.ui.preview.PreviewPdfActivity
import lite.PdfLiteViewModel
import app.pdf.recent.PdfViewModel
import app.pdf.recent.RecentViewModel
import syrovik.SyroVikViewModel
import app.ai.map.DispatchingSupplier

class PdfPageTask : ConvertingDialog {
    override suspend fun convert(): Long {
        // Mode 0 returns the Long from editPages directly; mode 1 turns the boolean from syroVik
        // into the entity's id on success or -1 on failure.
        return if (mode == 0) {
            val pdf = viewModel.value as PdfLiteViewModel
            pdf.editPages(activity2 as PdfLiteActivity, file, listData, orderData, searchKey)
        } else {
            val pdf = viewModel.value as SyroVikViewModel
            val success = pdf.syroVik(activity2 as PreviewPdfActivity, file, listData as ArrayList<String>, orderData, searchKey)
            if (success)
                file.id
            else
                -1L
        }
    }

    /**
     * 1 when built from PreviewPdfActivity, 0 when built from PdfLiteActivity.
     */
    private val mode: Int
    val activity2: BaseThemeActivity
    private val file: PDFEntity
    private val listData: ArrayList<*>
    private val orderData: PdfViewModel
    private val searchKey: RecentViewModel
    private val viewModel: Lazy<Any?>

    constructor(activity: PreviewPdfActivity, file: PDFEntity, listData: ArrayList<*>, orderData: PdfViewModel, searchKey: RecentViewModel) : super(activity, ToolsEnum.SORT_PDF, false) {
        this.mode = 1
        this.activity2 = activity
        this.file = file
        this.listData = listData
        this.orderData = orderData
        this.searchKey = searchKey
        // The view model is resolved lazily, only when convert() first reads it.
        this.viewModel = lazy(DispatchingSupplier(this, 9))
    }

    constructor(activity: PdfLiteActivity, file: PDFEntity, listData: ArrayList<*>, orderData: PdfViewModel, searchKey: RecentViewModel) : super(activity, ToolsEnum.EDIT_CREATE_PAGE_PDF, false) {
        this.mode = 0
        this.activity2 = activity
        this.file = file
        this.listData = listData
        this.orderData = orderData
        this.searchKey = searchKey
        this.viewModel = lazy(DispatchingSupplier(this, 5))
    }
}
