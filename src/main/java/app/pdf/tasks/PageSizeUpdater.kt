/*
 * Reads the size of one page of the fragment's PDF on the IO dispatcher and stores it on the
 * entity. It then sets the image view's dimension ratio to width:height, so the preview keeps the
 * page's proportions.
 */
package app.pdf.tasks

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.pdf.task.PdfPageSizeReader
import app.util2.PdfFileCache
import com.itextpdf.text.Rectangle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updatePageSize(fragment: SignaturePageFragment) {
    val path = PdfFileCache.getEntityPath(fragment.requireContext(), fragment.pdfEntity)
    val password = fragment.pdfEntity.pwd
    // The reader gets pageIndex plus one, so fragment index 0 is passed as 1.
    val pageIndex = fragment.pageIndex + 1

    val pageSize: Rectangle? = withContext(Dispatchers.IO) {
        PdfPageSizeReader(path, password, pageIndex).read()
    }

    // If the result is null, the entity keeps its earlier width and height, and the ratio below is
    // built from those.
    pageSize?.let {
        fragment.pdfEntity.pageSizeWidth = it.width
        fragment.pdfEntity.pageSizeHeight = it.height
    }

    val params = (fragment.binding.imageView as AppCompatImageView).layoutParams as ConstraintLayout.LayoutParams
    params.dimensionRatio = "${fragment.pdfEntity.pageSizeWidth}:${fragment.pdfEntity.pageSizeHeight}"
    (fragment.binding.imageView as AppCompatImageView).layoutParams = params
}
