package task

import android.net.Uri
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.BaseThemeActivity
import app.pdf.miraclescan.ui.home.ToolsEnum
import app.pdf.miraclescan.ui.picture.PictureEditActivity
import app.pdf.miraclescan.ui.watermark.WatermarkActivity
import app.pdf.miraclescan.widget.watermark.WatermarkView
import lazy.LazyFactory
import lazy.LazyValue2
import picture.PictureEditViewModel
import app.ai.map.DispatchingSupplier
import watermark.WatermarkViewModel

class CreatePdfTask : ConvertingDialog<Unit, Long> {
    override suspend fun convert(): Long {
        return if (mode == 0) {
            val pdf = viewModel.value as PictureEditViewModel
            pdf.createPdf(activity as PictureEditActivity, file as java.util.ArrayList<Uri>, fileName as String?)
        } else {
            val pdf = viewModel.value as WatermarkViewModel
            val success = pdf.applyWatermark(activity as WatermarkActivity, file as PDFEntity, fileName as WatermarkView)
            if (!success)
                -1L
            else
                (file as PDFEntity).id
        }
    }

    private val mode: Int
    private val activity: BaseThemeActivity
    private val file: Any
    private val fileName: Any?
    private val viewModel: LazyValue2<Any?>

    constructor(activity: WatermarkActivity, file: PDFEntity, fileName: WatermarkView) : super(activity, ToolsEnum.WATERMARK, false) {
        this.mode = 1
        this.activity = activity
        this.file = file
        this.fileName = fileName
        this.viewModel = LazyFactory.create(DispatchingSupplier(this, 10))
    }

    constructor(activity: PictureEditActivity, file: java.util.ArrayList<Uri>, fileName: String?) : super(activity, ToolsEnum.CREATE_PDF, true) {
        this.mode = 0
        this.activity = activity
        this.file = file
        this.fileName = fileName
        this.viewModel = LazyFactory.create(DispatchingSupplier(this, 4))
    }
}
