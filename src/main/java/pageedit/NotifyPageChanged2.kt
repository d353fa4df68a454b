package pageedit

import app.pdf.miraclescan.ui.pages.PdfPagesEditActivity

// Repeats notifyPageChanged of NotifyPageChanged.kt, which the callers use; renamed so the two do not clash
fun notifyPageChanged2(activity: PdfPagesEditActivity, position: Int) {
    activity.adapter?.notifyItemChanged(position)
}
