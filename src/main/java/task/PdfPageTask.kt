package task

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.BaseThemeActivity
import app.pdf.miraclescan.ui.home.ToolsEnum
import app.pdf.miraclescan.ui.lite.PdfLiteActivity
import app.pdf.miraclescan.ui.preview.PreviewPdfActivity
import lazy.LazyFactory
import lazy.LazyValue2
import lite.PdfLiteViewModel
import app.pdf.recent.PdfViewModel
import app.pdf.recent.RecentViewModel
import syrovik.SyroVikViewModel
import app.ai.map.DispatchingSupplier

class PdfPageTask : ConvertingDialog<Unit, Long> {
    override suspend fun convert(): Long {
        return if (mode == 0) {
            val pdf = viewModel.value as PdfLiteViewModel
            pdf.editPages(activity as PdfLiteActivity, file, listData, orderData, searchKey)
        } else {
            val pdf = viewModel.value as SyroVikViewModel
            val success = pdf.syroVik(activity as PreviewPdfActivity, file, listData, orderData, searchKey)
            if (success)
                file.id
            else
                -1L
        }
    }

    private val mode: Int
    private val activity: BaseThemeActivity
    private val file: PDFEntity
    private val listData: ArrayList<Any>
    private val orderData: PdfViewModel
    private val searchKey: RecentViewModel
    private val viewModel: LazyValue2<Any?>

    constructor(activity: PreviewPdfActivity, file: PDFEntity, listData: ArrayList<Any>, orderData: PdfViewModel, searchKey: RecentViewModel) : super(activity, ToolsEnum.SORT_PDF, false) {
        this.mode = 1
        this.activity = activity
        this.file = file
        this.listData = listData
        this.orderData = orderData
        this.searchKey = searchKey
        this.viewModel = LazyFactory.create(DispatchingSupplier(this, 9))
    }

    constructor(activity: PdfLiteActivity, file: PDFEntity, listData: ArrayList<Any>, orderData: PdfViewModel, searchKey: RecentViewModel) : super(activity, ToolsEnum.EDIT_CREATE_PAGE_PDF, false) {
        this.mode = 0
        this.activity = activity
        this.file = file
        this.listData = listData
        this.orderData = orderData
        this.searchKey = searchKey
        this.viewModel = LazyFactory.create(DispatchingSupplier(this, 5))
    }
}
