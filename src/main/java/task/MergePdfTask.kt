package task

import android.net.Uri
import app.pdf.miraclescan.ui.home.ToolsEnum
import app.pdf.miraclescan.ui.merge.MergeSortActivity
import java.io.File
import lazy.LazyFactory
import lazy.LazyValue2
import a3.MergeController
import app.ai.map.DispatchingSupplier

class MergePdfTask : ConvertingDialog<Unit, File?> {
    override suspend fun convert(): File? {
        return (viewModel.value as MergeController).runMerge(activity, cancelData)
    }

    private val activity: MergeSortActivity
    private val cancelData: java.util.ArrayList<Uri>
    private val viewModel: LazyValue2<Any?>

    constructor(activity: MergeSortActivity, cancelData: java.util.ArrayList<Uri>) : super(activity, ToolsEnum.MERGE_PDF, true) {
        this.activity = activity
        this.cancelData = cancelData
        this.viewModel = LazyFactory.create(DispatchingSupplier(this, 6))
    }
}
