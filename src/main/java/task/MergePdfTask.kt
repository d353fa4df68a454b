/*
 * Runs a PDF merge behind the converting dialog by delegating convert() to a MergeController
 * obtained from the sort activity.
 */
package task

import androidx.lifecycle.ViewModelProvider
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.home.ToolsEnum
import app.pdf.miraclescan.ui.merge.MergeSortActivity
import a3.MergeController

class MergePdfTask : ConvertingDialog {
    override suspend fun convert(): Long {
        return viewModel.value.runMerge(sortActivity, cancelData)
    }

    private val sortActivity: MergeSortActivity
    private val cancelData: java.util.ArrayList<PDFEntity>
    private val viewModel: Lazy<MergeController>

    constructor(activity: MergeSortActivity, cancelData: java.util.ArrayList<PDFEntity>) : super(activity, ToolsEnum.MERGE_PDF, true) {
        this.sortActivity = activity
        this.cancelData = cancelData
        // Resolved only on first access in convert(), through a ViewModelProvider scoped to the
        // activity, so later accesses reuse the same controller.
        this.viewModel = lazy { ViewModelProvider(activity)[MergeController::class.java] }
    }
}
