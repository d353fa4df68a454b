/*
 * Inflates the search screen, checks that every needed view is present, and then binds them,
 * throwing with the missing view's resource name if one is absent. It shows the shared items list
 * with a one-column list or a four-column grid, chosen by the value from layoutMode. A click on
 * the confirm button, or a RESULT_OK return from request 24091408, launches SearchSuspendBlock on
 * lifecycleScope. An observer is attached to the PdfViewModel's pagesState in onCreate and
 * detached in onDestroy, and a tapped item's id is handed to return__2.r.
 */
package app.pdf.miraclescan.ui.pdfsearch

import L2.FileGridAdapter
import L2.FileListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.BaseThemeActivity
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.recent.PdfViewModel
import com.bumptech.glide.return__2
import e3.SearchLazyInitializer
import e3.SearchSuspendBlock
import kotlinx.coroutines.launch
import l4.ActivitySearchBinding
import listeners.ListObserver

/**
 * The activity is its own listener for the header views' clicks and for item clicks raised by
 * whichever adapter onCreate builds.
 */
class SearchActivity : BaseThemeActivity(), View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Assigned only after every lookup in onCreate succeeds, and onClick compares against its
     * views, so it must be set before any click arrives.
     */
    lateinit var binding: ActivitySearchBinding

    /**
     * Lazy caches the first value, so onCreate and onDestroy get the same object, which both cast
     * to PdfViewModel.
     */
    val eventBus = lazy(SearchLazyInitializer(this, 0))
    /**
     * Read once in onCreate, where 0 picks the list adapter and any other number picks the grid.
     */
    val layoutMode = lazy(SearchLazyInitializer(this, 1))
    /**
     * Both adapters get this same list, and onItemClick indexes it by position, so its order must
     * match what the adapter shows.
     */
    val items = ArrayList<PDFEntity>()
    /**
     * Registered with observeForever, which is not tied to the lifecycle, so only the removal in
     * onDestroy detaches it.
     */
    val listener = ListObserver(this, 3)

    var adapter: RecyclerView.Adapter<*>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Run the search again once the launched screen returns RESULT_OK
        if (requestCode == 24091408 && resultCode == -1) {
            // Launched on lifecycleScope, so the coroutine is cancelled if the activity is
            // destroyed first.
            lifecycleScope.launch { SearchSuspendBlock(this@SearchActivity) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_search, null, false)
        // Tracks the view that is looked up, so a missing one can be reported
        var id = R.id.back
        val back = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (back != null) {
            id = R.id.clear
            val clear = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (clear != null) {
                id = R.id.confirm
                val confirm = ViewBindings.findChildViewById<AppCompatButton>(view, id)
                if (confirm != null) {
                    id = R.id.line
                    val line = ViewBindings.findChildViewById<View>(view, id)
                    if (line != null) {
                        id = R.id.recycler_view
                        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                        if (recyclerView != null) {
                            id = R.id.search
                            val search = ViewBindings.findChildViewById<AppCompatEditText>(view, id)
                            if (search != null) {
                                id = R.id.search_results
                                // The search_results and title views are only checked for presence
                                // and are not passed into the binding.
                                if ((ViewBindings.findChildViewById<AppCompatTextView>(view, id)) != null) {
                                    id = R.id.status_bar
                                    val statusBar = ViewBindings.findChildViewById<View>(view, id)
                                    if (statusBar != null) {
                                        id = R.id.title
                                        if ((ViewBindings.findChildViewById<AppCompatTextView>(view, id)) != null) {
                                            // The cast requires the layout's root to be a
                                            // ConstraintLayout, or a ClassCastException is thrown.
                                            val root = view as ConstraintLayout
                                            binding = ActivitySearchBinding(
                                                root, back, clear, confirm, line, recyclerView, search, statusBar
                                            )
                                            setContentView(root)
                                            (binding.back as AppCompatImageView).setOnClickListener(this)
                                            (binding.clear as AppCompatImageView).setOnClickListener(this)
                                            (binding.confirm as AppCompatButton).setOnClickListener(this)
                                            // For example, a value of 0 gives FileListAdapter in a
                                            // vertical list, while 1 or 2 gives FileGridAdapter in
                                            // four columns.
                                            when ((layoutMode.value as Number).toInt()) {
                                                0 -> {
                                                    adapter = FileListAdapter(this, items).apply {
                                                        setOnItemClickListener(this@SearchActivity)
                                                    }
                                                    (binding.recyclerView as RecyclerView).apply {
                                                        layoutManager = LinearLayoutManager(this@SearchActivity)
                                                        // The qualifier is needed because a bare adapter
                                                        // inside apply would mean the RecyclerView's own
                                                        // property.
                                                        adapter = this@SearchActivity.adapter
                                                    }
                                                }

                                                else -> {
                                                    adapter = FileGridAdapter(this, items).apply {
                                                        setOnItemClickListener(this@SearchActivity)
                                                    }
                                                    (binding.recyclerView as RecyclerView).apply {
                                                        layoutManager = GridLayoutManager(this@SearchActivity, 4)
                                                        adapter = this@SearchActivity.adapter
                                                    }
                                                }
                                            }

                                            (eventBus.value as PdfViewModel).pagesState.observeForever(listener)
                                            // Returning here on success is the only way to skip
                                            // the throw after the nested checks.
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and getResourceName turns that id into a
        // readable name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onDestroy() {
        (eventBus.value as PdfViewModel).pagesState.removeObserver(listener)
        super.onDestroy()
    }

    override fun onClick(v: View) {
        when {
            // Checks the clicked view against the bound views by equality, and views with no
            // listener fall through to Unit.
            v == binding.back -> finish()
            // Passing null empties the field without starting a new search.
            v == binding.clear -> (binding.search as AppCompatEditText).setText(null)
            v == binding.confirm -> {
                // Runs the same block as a successful return in onActivityResult.
                lifecycleScope.launch { SearchSuspendBlock(this@SearchActivity) }
            }

            else -> Unit
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Throws IndexOutOfBoundsException if position is outside the list.
        val item = items[position]
        return__2.r(this, item.id)
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
