package pdfview

/** Told the page shown by the PDF view, and the page count, whenever the page changes. */
interface PageChangeListener {
    fun updatePageIndicator(pageIndex: Int, totalPages: Int)
}
