package task

import kotlin.jvm.internal.Ref

class ProgressReporter(
    private val dialog: ConvertingDialog,
    private val counter: Ref.IntRef,
    private val total: Int
) {
    fun report() {
        val progress = ConvertingDialog.BASE_PROGRESS + (counter.element.toFloat() / total * (100 - ConvertingDialog.BASE_PROGRESS) - 1).toInt()
        dialog.updateProgress(progress)
    }
}
