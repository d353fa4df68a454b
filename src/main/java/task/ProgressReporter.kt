/*
 * Turns a step count into the dialog's percent label, offset by BASE_PROGRESS.
 */
package task

class ProgressReporter(
    private val dialog: ConvertingDialog,
    private val progress: Int,
    private val total: Int
) {
    fun run() {
        // Step 3 of 4 gives 0 + (75 - 1) = 74, and 4 of 4 gives 99, so only finishIfPossible shows
        // 100.
        val progress = ConvertingDialog.BASE_PROGRESS + (progress.toFloat() / total * (100 - ConvertingDialog.BASE_PROGRESS) - 1).toInt()
        dialog.updateProgress(progress)
    }
}
