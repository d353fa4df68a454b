/*
 * Shows the pages of one PDF, taken from the launch intent's extras, in a three-column grid where
 * pages are picked and then acted on. onCreate checks that every view of the layout exists and
 * wraps them in a RecyclerItemBinding. If no PDFEntity was passed, it finishes at once with an
 * error toast. selectedItems is the one list shared by PageAdapter and PdfPageTask, so what the
 * grid holds is what the task receives. onClick routes three views: one finishes the activity, one
 * reruns PdfEntityLambda and one opens PdfPageTask as the loading dialog.
 */
package app.pdf.miraclescan.ui.lite

import app.pagelist.PageAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.BaseThemeActivity
import app.pdf.miraclescan.ui.pages.PdfPageEditEntity
import app.ui.binding.RecyclerItemBinding
import task.PdfPageTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.ItemClickListener
import listing.UnselectedItemList
import pdftasks.PdfEntityLambda
import app.pdf.recent.PdfViewModel
import app.pdf.recent.RecentViewModel
import com.bumptech.glide.return__2

class PdfLiteActivity : BaseThemeActivity(),
    View.OnClickListener{

    /**
     * Read once from the extras as a Parcelable under the key returned by instanceof__3. It is
     * null when there are no extras or no PDFEntity under that key, and onCreate turns that into a
     * toast and finish.
     */
    val pdfEntity: PDFEntity? by lazy {
        intent.extras?.let { BundleCompat.getParcelable(it, return__2.instanceof__3(byteArrayOf(), byteArrayOf()), PDFEntity::class.java) }
    }
    /**
     * The same list object goes to PageAdapter and PdfPageTask; onClick requires it to be
     * non-empty before the task opens.
     */
    val selectedItems = ArrayList<PdfPageEditEntity>()
    /**
     * Both view models are scoped to this activity by ViewModelProvider, so they outlive
     * configuration changes; both are passed to PdfPageTask.
     */
    val dialogOptions: PdfViewModel by lazy { ViewModelProvider(this)[PdfViewModel::class.java] }
    val callbackHolder: RecentViewModel by lazy { ViewModelProvider(this)[RecentViewModel::class.java] }
    var gridAdapter: PageAdapter? = null
    lateinit var viewBinding: RecyclerItemBinding

    override fun onClick(v: View?) {
        // Only the three views given this listener in onCreate can match; any other view does
        // nothing.
        if (v == viewBinding.icon) {
            finish()
        } else if (v == viewBinding.titleText) {
            val entity = pdfEntity
            if (entity != null) {
                // launched with the default start mode
                lifecycleScope.launch(Dispatchers.Main) {
                    PdfEntityLambda(this@PdfLiteActivity, entity)
                }
            }
        } else if (v == viewBinding.subtitleText) {
            // An empty selection only shows at_least_one_error, and nothing is sent to
            // PdfPageTask.
            if (selectedItems.size <= 0) {
                showToast(R.string.at_least_one_error )
            } else {
                if (pdfEntity != null) {
                    // Called before loadingDialog is reassigned, while it still refers to any
                    // previous dialog.
                    dismissLoadingDialog()
                    // pdfEntity!! cannot throw here, because the lazy value was just checked and
                    // does not change.
                    loadingDialog = PdfPageTask(
                        this,
                        pdfEntity!!,
                        selectedItems,
                        dialogOptions,
                        callbackHolder,
                    )
                    loadingDialog!!.show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_pdf_lite, null, false)
        // Every view of the layout must be present; the id of a missing one ends up in the exception below
        var id = R.id.close
        val close = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
        if (close != null) {
            id = R.id.message
            if ((ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?) != null) {
                id = R.id.recycler_view
                val recycler = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
                if (recycler != null) {
                    id = R.id.revert
                    val revert = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                    if (revert != null) {
                        id = R.id.save_btn
                        val save = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                        if (save != null) {
                            id = R.id.status_bar
                            val statusBar = ViewBindings.findChildViewById<View>(view, id)
                            if (statusBar != null) {
                                id = R.id.title
                                if ((ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?) != null) {
                                    id = R.id.title_cl
                                    if ((ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout?) != null) {
                                        val root = view as ConstraintLayout
                                        // Only these views are kept; message, title and title_cl
                                        // are checked for presence but not stored.
                                        viewBinding = RecyclerItemBinding(root, close, recycler, revert, save, statusBar)
                                        setContentView(root)

                                        // Checked after setContentView but before any listener or
                                        // adapter is set, so a missing entity leaves a bare screen
                                        // that closes at once.
                                        if (pdfEntity == null) {
                                            showToast(R.string.error_describe)
                                            finish()
                                            return
                                        }

                                        viewBinding.icon.setOnClickListener(this)
                                        viewBinding.titleText.setOnClickListener(this)
                                        viewBinding.subtitleText.setOnClickListener(this)

                                        val adapter = PageAdapter(this, selectedItems)
                                        gridAdapter = adapter
                                        adapter.itemClickListener = ItemClickListener(this, 1)
                                        viewBinding.recycler.layoutManager = GridLayoutManager(this, 3)
                                        viewBinding.recycler.adapter = gridAdapter
                                        // Drag and swipe on the grid are handled by the
                                        // UnselectedItemList callback.
                                        val helper = ItemTouchHelper(UnselectedItemList())
                                        helper.attachToRecyclerView(viewBinding.recycler)

                                        // Copied into a local because a delegated property cannot
                                        // be smart-cast after a null check. This runs the same
                                        // call onClick makes, once on creation, and lifecycleScope
                                        // cancels it if the activity is destroyed first.
                                        val entity = pdfEntity
                                        if (entity != null) {
                                            lifecycleScope.launch(Dispatchers.Main) {
                                                PdfEntityLambda(this@PdfLiteActivity, entity)
                                            }
                                        }
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(
            com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + resourceName,
        )
    }
}
