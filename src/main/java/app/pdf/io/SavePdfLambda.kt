package app.pdf.io

import androidx.fragment.app.FragmentActivity
import app.pdf.miraclescan.data.room.pdf.PDFEntity

/**
 * 保存pdf文件
 * @param activity FragmentActivity
 * @param entity PDFEntity
 */
suspend fun SavePdfLambda(activity: FragmentActivity, entity: PDFEntity) =
    ShareHelper.publicRequestCode.saveEntityFile(activity, entity)
