/*
 * Runs one of two conversions behind the shared converting dialog, chosen by which constructor
 * built the task: building a PDF from edited pictures, or watermarking an existing PDF entity. The
 * inputs are stored as untyped fields, and convert() casts them back according to mode.
 */
package task

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.BaseThemeActivity
import app.pdf.miraclescan.ui.home.ToolsEnum
import app.pdf.miraclescan.ui.picture.PictureEditActivity
import app.pdf.miraclescan.ui.watermark.WatermarkActivity
import app.pdf.miraclescan.widget.watermark.WatermarkView
import picture.PictureEditViewModel
import app.ai.map.DispatchingSupplier
import watermark.WatermarkViewModel

class CreatePdfTask : ConvertingDialog {
    override suspend fun convert(): Long {
        // Mode 0 returns whatever createPdf gives; mode 1 maps the watermark outcome to the
        // entity's id on success or -1 on failure.
        return if (mode == 0) {
            val pdf = viewModel.value as PictureEditViewModel
            pdf.createPdf(activity3 as PictureEditActivity, file as java.util.ArrayList<String>, fileName as String?)
        } else {
            val pdf = viewModel.value as WatermarkViewModel
            val success = pdf.applyWatermark(activity3 as WatermarkActivity, file as PDFEntity, fileName as WatermarkView)
            if (!success)
                -1L
            else
                (file as PDFEntity).id
        }
    }

    /**
     * Set only by the constructors (1 for watermark, 0 for pictures); the casts in convert() rely
     * on it.
     */
    private val mode: Int
    val activity3: BaseThemeActivity
    private val file: Any
    /**
     * Holds the WatermarkView in mode 1 and the optional file name in mode 0.
     */
    private val fileName: Any?
    private val viewModel: Lazy<Any?>

    constructor(activity: WatermarkActivity, file: PDFEntity, fileName: WatermarkView) : super(activity, ToolsEnum.WATERMARK, false) {
        this.mode = 1
        this.activity3 = activity
        this.file = file
        this.fileName = fileName
        this.viewModel = lazy(DispatchingSupplier(this, 10))
    }

    constructor(activity: PictureEditActivity, file: java.util.ArrayList<String>, fileName: String?) : super(activity, ToolsEnum.CREATE_PDF, true) {
        this.mode = 0
        this.activity3 = activity
        this.file = file
        this.fileName = fileName
        this.viewModel = lazy(DispatchingSupplier(this, 4))
    }
}
