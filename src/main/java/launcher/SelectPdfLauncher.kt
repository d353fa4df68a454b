package launcher

import android.app.Activity
import android.content.Intent
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.select.SelectPdfActivity
import app.pdf.miraclescan.ui.select.SelectTypeEnum
import app.pdf.miraclescan.ui.signature.SignatureActivity

/** Opens the PDF picker for a tool, and the signature screen for the PDF picked for it. */
object SelectPdfLauncher {

    @JvmStatic
    fun launch(activity: Activity, type: SelectTypeEnum) {
        val intent = Intent(activity, SelectPdfActivity::class.java)
        intent.putExtra(SelectTypeEnum::class.java.name, type)
        activity.startActivityForResult(intent, 24091418)
    }

    @JvmStatic
    fun launch(activity: Activity, pdf: PDFEntity) {
        val intent = Intent(activity, SignatureActivity::class.java)
        intent.putExtra(PDFEntity::class.java.name, pdf)
        activity.startActivityForResult(intent, 24091418)
    }
}
