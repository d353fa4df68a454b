/*
 * Shows two four-column grids of tool tiles, one for creating PDFs and one for editing them, and
 * openTool starts the screen for a given tool. onCreateView inflates and stores the binding that
 * initListView later reads, so the lists can only be set up once the view exists. Each grid gets
 * its own ContentAdapter and a ToolItemClickListener built with that same list, this fragment and
 * a section index.
 */
package app.pdf.ui

import app.listeners.ContentAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.pdf.miraclescan.ui.home.ToolsEnum
import app.pdf.miraclescan.ui.merge.LanviVioPdfActivity
import app.pdf.miraclescan.ui.select.SelectTypeEnum
import databinding.FragmentToolsBinding
import app.proxy.AppHelpers
import launcher.SelectPdfLauncher
import app.pdf.io.ShareHelper

class ToolsFragment : SelectionBaseFragment() {
    /**
     * Overridden as a no-op, so a selection refresh leaves this screen unchanged.
     */
    override fun refreshSelection() = Unit

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentToolsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        return FragmentToolsBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has assigned binding, which initListView depends on.
        initListView()
    }

    private fun initListView(){
        val createPdfList = arrayListOf<ToolsEnum>(
            ToolsEnum.CREATE_PDF,
            ToolsEnum.IMPORT_FILES,
            ToolsEnum.IMPORT_IMAGE,
            ToolsEnum.QR_CODE
        )
        ContentAdapter(requireContext(), createPdfList).apply {
            // The listener gets the same list object the adapter shows, with 0 for this section
            // and 1 for the edit section below.
            itemClickListener = ToolItemClickListener(createPdfList, this@ToolsFragment, 0)
        }.let {
            // With 4 columns, the four create tools fill one row and the five edit tools wrap onto
            // two rows (4 + 1).
            binding.scanRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
            binding.scanRecyclerView.adapter = it
        }

        val editPdfList = arrayListOf<ToolsEnum>(
            ToolsEnum.MERGE_PDF,
            ToolsEnum.SIGNATURE,
            ToolsEnum.PROTECT_PDF,
            ToolsEnum.WATERMARK,
            ToolsEnum.LITE_PDF
        )
        ContentAdapter(requireContext(), editPdfList).apply {
            itemClickListener = ToolItemClickListener(editPdfList, this@ToolsFragment, 1)
        }.let {
            binding.editRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
            binding.editRecyclerView.adapter = it
        }
    }

    fun openTool(te: ToolsEnum) {
        val activity = requireActivity()
        when (te) {
            ToolsEnum.MERGE_PDF -> {
                val intent = Intent()
                intent.setClass(activity, LanviVioPdfActivity::class.java)
                // The activity starts this, not the fragment, so the result goes to the activity's
                // onActivityResult under this request code.
                activity.startActivityForResult(intent, 24091411)
            }

            ToolsEnum.LITE_PDF -> SelectPdfLauncher.launch(
                activity,
                SelectTypeEnum.LITE_PDF
            )

            ToolsEnum.EDIT_UPDATE_PAGE_PDF -> {}

            ToolsEnum.IMPORT_FILES -> ShareHelper.openFilePicker(activity)

            ToolsEnum.IMPORT_IMAGE -> ShareHelper.openFilePickerWithFlag(activity, true)

            ToolsEnum.EDIT_CREATE_PAGE_PDF -> {}

            ToolsEnum.SIGNATURE -> SelectPdfLauncher.launch(
                activity,
                SelectTypeEnum.SIGNATURE
            )

            ToolsEnum.SORT_PDF -> {}

            ToolsEnum.PDF_TOOLS -> {}

            // CREATE_PDF, EXTRACT_TEXT and QR_CODE share this helper; only the ToolsEnum argument
            // differs.
            ToolsEnum.CREATE_PDF -> AppHelpers.startCameraActivity(
                activity, ToolsEnum.CREATE_PDF)

            // LITE_PDF, SIGNATURE, PROTECT_PDF and WATERMARK all go through SelectPdfLauncher,
            // each with its matching SelectTypeEnum.
            ToolsEnum.PROTECT_PDF -> SelectPdfLauncher.launch(
                activity, SelectTypeEnum.PROTECT_PDF)

            ToolsEnum.WATERMARK -> SelectPdfLauncher.launch(
                activity, SelectTypeEnum.WATERMARK)

            ToolsEnum.EXTRACT_TEXT -> AppHelpers.startCameraActivity(
                activity, ToolsEnum.EXTRACT_TEXT)

            ToolsEnum.QR_CODE -> AppHelpers.startCameraActivity(
                activity, ToolsEnum.QR_CODE)
        }
    }
}
