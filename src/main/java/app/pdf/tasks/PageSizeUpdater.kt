package app.pdf.tasks

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.pdf.task.PdfPageSizeReader
import app.util2.getEntity
import com.itextpdf.text.Rectangle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updatePageSize(fragment: SignaturePageFragment) {
    val path = getEntity(fragment.requireContext(), fragment.myPdf)
    val password = fragment.myPdf.pwd
    val pageIndex = fragment.pageNum + 1

    val pageSize: Rectangle? = withContext(Dispatchers.IO) {
        PdfPageSizeReader(path, password, pageIndex)
    }

    pageSize?.let {
        fragment.myPdf.pageSizeWidth = it.width
        fragment.myPdf.pageSizeHeight = it.height
    }

    val params = (fragment.binding.viewForSignature as AppCompatImageView).layoutParams as ConstraintLayout.LayoutParams
    params.dimensionRatio = "${fragment.myPdf.pageSizeWidth}:${fragment.myPdf.pageSizeHeight}"
    (fragment.binding.viewForSignature as AppCompatImageView).layoutParams = params
}
