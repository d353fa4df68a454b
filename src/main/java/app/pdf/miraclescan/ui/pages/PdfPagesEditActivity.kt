/*
 * Shows the pages of the PDF entity carried by the launching intent in a three-column grid and
 * sends each toolbar tap to a page-edit routine that receives this activity. onCreate must run
 * first: it inflates the binding, leaves with a toast when no entity is present, wires the click
 * and touch handling, then starts loading pages. The adapter is built over selectedPages, and save
 * returns that same list as the activity result.
 */
package app.pdf.miraclescan.ui.pages

import databinding.PdfPagesEditBinding
import app.pagelist.PageAdapter
import listing.UnselectedItemList
import listeners.ItemClickListener
import pageedit.deleteSelectedPages
import pageedit.finishWithSelectedPages
import pageedit.loadPdfPages
import pageedit.refreshAdapterTask
import pageedit.refreshPagesView
import pageedit.rotateSelectedPagesLeft
import pageedit.runActivityTask
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.BaseThemeActivity

/**
 * One listener instance serves every button; onClick tells them apart by comparing view
 * references.
 */
class PdfPagesEditActivity : BaseThemeActivity(), View.OnClickListener {

    companion object {
        /**
         * Starting value for pageCount, which is 0.
         */
        const val DEFAULT_STATE = 0
    }

    lateinit var binding: PdfPagesEditBinding
    lateinit var adapter: PageAdapter

    /**
     * Reads the intent extra on first access and caches it, so later reads do not parse the parcel
     * again; the value is null when the extra is absent.
     */
    val pdfEntityLazy = lazy {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<PDFEntity>(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
    }
    /**
     * Handed to the adapter by reference, so the grid and the save result work from the same list.
     */
    val selectedPages = arrayListOf<PdfPageEditEntity>()
    var pageCount = DEFAULT_STATE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PdfPagesEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Checked before any listener is wired, and the return stops the rest of setup, so no
        // button can act without a PDF entity.
        if (pdfEntityLazy.value == null) {
            showToast(R.string.error_describe)
            finish()
            return
        }
        binding.close.setOnClickListener(this)
        binding.selectAll.setOnClickListener(this)
        binding.functionBinding.run {
            copyLl.setOnClickListener(this@PdfPagesEditActivity)
            deleteLl.setOnClickListener(this@PdfPagesEditActivity)
            exportSelectedLl.setOnClickListener(this@PdfPagesEditActivity)
            rotateLeftLl.setOnClickListener(this@PdfPagesEditActivity)
            rotateRightLl.setOnClickListener(this@PdfPagesEditActivity)
            saveLl.setOnClickListener(this@PdfPagesEditActivity)
            revertLl.setOnClickListener(this@PdfPagesEditActivity)
            shareLl.setOnClickListener(this@PdfPagesEditActivity)
        }
        adapter = PageAdapter(this, selectedPages)
        adapter.itemClickListener = ItemClickListener(this, 2)
        // Lays the pages out three per row.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        // ItemTouchHelper adds gesture handling to the grid, with its behaviour set by the
        // UnselectedItemList callback.
        val touchHelper = UnselectedItemList()
        val itemTouchHelper = ItemTouchHelper(touchHelper)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        // The lazy value is already cached and known to be non-null here, so this load always
        // starts.
        pdfEntityLazy.value?.let {
            lifecycleScope.launch(Dispatchers.Main) {
                loadPdfPages(this@PdfPagesEditActivity, it)
            }
        }
    }

    /**
     * Most branches launch on lifecycleScope, so a running task is cancelled if the activity is
     * destroyed.
     */
    override fun onClick(view: View) {
        if (view == binding.close) {
            finish()
        } else if (view == binding.selectAll) {
            lifecycleScope.launch(Dispatchers.Main) {
                refreshPagesView(this@PdfPagesEditActivity)
            }
        } else if (view == binding.functionBinding.copyLl) {
            lifecycleScope.launch(Dispatchers.Main) {
                refreshAdapterTask(this@PdfPagesEditActivity)
            }
        } else if (view == binding.functionBinding.deleteLl) {
            lifecycleScope.launch(Dispatchers.Main) {
                deleteSelectedPages(this@PdfPagesEditActivity)
            }
        } else if (view == binding.functionBinding.exportSelectedLl) {
            lifecycleScope.launch(Dispatchers.Main) {
                finishWithSelectedPages(this@PdfPagesEditActivity)
            }
        } else if (view == binding.functionBinding.rotateLeftLl) {
            lifecycleScope.launch(Dispatchers.Main) {
                rotateSelectedPagesLeft(this@PdfPagesEditActivity)
            }
        } else if (view == binding.functionBinding.rotateRightLl) {
            lifecycleScope.launch(Dispatchers.Main) {
                runActivityTask(this@PdfPagesEditActivity)
            }
        } else if (view == binding.functionBinding.saveLl) {
            // Saving goes ahead only when a PDF entity is present.
            pdfEntityLazy.value?.let {
                lifecycleScope.launch(Dispatchers.Main) {
                    save()
                }
            }
        } else if (view == binding.functionBinding.revertLl) {
            lifecycleScope.launch(Dispatchers.Main) {
                // Reuses the loader from onCreate with the same entity, so the pages are loaded
                // again from that PDF.
                loadPdfPages(this@PdfPagesEditActivity, pdfEntityLazy.value!!)
            }
        } else if (view == binding.functionBinding.shareLl) {
            // Calls save directly rather than in a coroutine, so it returns the same result and
            // finishes at once.
            save()
        }
    }

    /** Gives every page back to the reader, which updates the PDF with them. */
    private fun save() {
        // The result carries the full selectedPages list and EditTypeEnum.UPDATE under keys from
        // the same lookup used for the incoming extra.
        val intent = Intent().apply {
            putParcelableArrayListExtra(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()), selectedPages)
            putExtra(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()), EditTypeEnum.UPDATE)
        }
        // 将 Intent 的结果设置为 RESULT_OK，表示操作成功完成
        setResult(RESULT_OK, intent)
        // Runs after setResult so that the result is set before the activity closes.
        finish()
    }

}
