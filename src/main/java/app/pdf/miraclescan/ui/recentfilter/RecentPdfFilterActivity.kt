/*
 * Shows PDF entries chosen by a filter as a list or a grid, and closes through an ad. The activity
 * observes pdfViewModel.pagesState for its whole life, copying every emitted list into files and
 * refreshing whichever adapter onCreate built. PdfFilterLoader is launched on creation and again
 * after a successful return for request code 24091408. Both adapters and the item click handler
 * share the same files list.
 */
package app.pdf.miraclescan.ui.recentfilter

import L2.FileGridAdapter
import L2.FileListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.BaseThemeActivity
import com.bumptech.glide.return__2
import kotlinx.coroutines.launch
import app.pdf.recent.PdfViewModel
import app.pdf.ui.RecentItemAdapter
import app.viewmodel.PdfFilterLoader
import app.ui.binding.RecyclerBinding

class RecentPdfFilterActivity : BaseThemeActivity(), View.OnClickListener, AdapterView.OnItemClickListener {
    lateinit var binding: RecyclerBinding

    /**
     * Lazy, so it is read from the intent on first use; a missing extra gives 0.
     */
    internal val filterType by lazy { intent.getIntExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), 0) }
    /**
     * A missing extra gives 0, which selects the list layout below.
     */
    private val layoutMode by lazy { intent.getIntExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), 0) }
    internal val pdfViewModel by lazy { ViewModelProvider(this)[PdfViewModel::class.java] }
    var adapter: RecyclerView.Adapter<*>? = null

    /**
     * Replaces the contents instead of appending, so a null emission empties the screen.
     */
    private val listener = Observer<List<PDFEntity>?> { list ->
        files.clear()
        if (list != null) files.addAll(list)
        // The adapter is still null until onCreate assigns it, so an earlier emission only fills
        // files.
        adapter?.notifyDataSetChanged()
    }

    /**
     * Both adapters get this list by reference, which is why the observer clears and refills it in
     * place rather than assigning a new list.
     */
    val files = arrayListOf<PDFEntity>()
    private val bannerAd = return__2.instanceof__3(byteArrayOf(), byteArrayOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // observeForever is not bound to the lifecycle, so the removeObserver call in onDestroy is
        // required to stop the view model from holding this activity.
        pdfViewModel.pagesState.observeForever(listener)
        binding.banner.setOnClickListener(this)

        // 0 shows the files as a list, any other mode as a grid
        if (layoutMode == 0) {
            binding.list.layoutManager = LinearLayoutManager(this)
            val listAdapter = FileListAdapter(this, files)
            listAdapter.setOnItemClickListener(this)
            adapter = listAdapter
            binding.list.adapter = listAdapter
        } else {
            // Four spans per row; the lookup set on the next line decides how many spans each item
            // takes.
            binding.list.layoutManager = GridLayoutManager(this, 4)
            (binding.list.layoutManager as GridLayoutManager).spanSizeLookup = RecentItemAdapter(this, 2)
            val gridAdapter = FileGridAdapter(this, files)
            gridAdapter.setOnItemClickListener(this)
            adapter = gridAdapter
            binding.list.adapter = gridAdapter
        }

        // Runs in lifecycleScope, so the load is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            PdfFilterLoader(this@RecentPdfFilterActivity).load()
        }
        // Preloaded here so the ad can be shown when the banner is tapped.
        store.preload(this, bannerAd)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Reloads only for this request code with RESULT_OK; a cancelled or unrelated result
        // leaves the list as it is.
        if (requestCode == 24091408 && resultCode == RESULT_OK) {
            lifecycleScope.launch {
                PdfFilterLoader(this@RecentPdfFilterActivity).load()
            }
        }
    }

    override fun onDestroy() {
        pdfViewModel.pagesState.removeObserver(listener)
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        if (v == binding.banner) {
            // Without files the screen closes at once, otherwise after the ad
            if (files.isEmpty()) {
                finish()
            } else {
                store.showAd(this, bannerAd) {
                    finish()
                }
            }
        }
    }

    /**
     * The position indexes files directly, which holds because the adapter shows this same list in
     * the same order.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        return__2.r(this, files[position].id)
    }
}
