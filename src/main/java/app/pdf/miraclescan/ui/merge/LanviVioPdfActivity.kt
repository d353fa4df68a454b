/*
 * Shows PDF entities in a selectable list or grid so the user can pick files to merge. The
 * activity owns pdfEntities and selectedCount, and the adapter is built on that same list, so
 * onItemClick flips a flag in place and then redraws only that position.
 * RefreshSelectionCoroutine, MergeFlowCoroutine and ValidateMergeSelection are launched on
 * lifecycleScope with the activity itself, so they can read and change its public fields.
 * pagesState is observed from onCreate until onDestroy removes the observer.
 */
package app.pdf.miraclescan.ui.merge

import L2.FileGridAdapter
import L2.FileListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.BaseThemeActivity
import kotlinx.coroutines.launch
import lanvivio.MergeFlowCoroutine
import lanvivio.RefreshSelectionCoroutine
import lanvivio.ValidateMergeSelection
import listeners.ListObserver
import pages.PdfPagesEditBinding
import app.pdf.recent.PdfViewModel

class LanviVioPdfActivity : BaseThemeActivity(), View.OnClickListener, AdapterView.OnItemClickListener {

    lateinit var binding: PdfPagesEditBinding
    var adapter: RecyclerView.Adapter<*>? = null
    val pdfEntities = ArrayList<PDFEntity>()
    /**
     * Starts at DEFAULT_SELECTED; onItemClick moves it by one per toggle, and updateSelectAllState
     * relies on it matching the number of selected entities.
     */
    var selectedCount: Int = DEFAULT_SELECTED
    val viewModel: PdfViewModel by lazy {
        ViewModelProvider(this)[PdfViewModel::class.java]
    }
    /**
     * Registered with observeForever, which is not tied to the lifecycle, so the matching
     * removeObserver in onDestroy is what stops it from outliving the activity.
     */
    val observer = ListObserver(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PdfPagesEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.pagesState.observeForever(observer)

        binding.header.closeButton.setOnClickListener(this)
        binding.header.selectAllButton.setOnClickListener(this)
        binding.mergeButton.setOnClickListener(this)

        updateSelectedCountText()

        // Mode 0 shows the files as a list, any other mode as a grid
        if (com.bumptech.glide.extends__2.super__3() == 0) {
            val listAdapter = FileListAdapter(this, pdfEntities)
            // The list and grid branches configure their adapters identically; only the adapter
            // type and layout manager differ.
            listAdapter.setSelectionMode(true, false)
            listAdapter.setOnItemClickListener(this)
            adapter = listAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter = listAdapter
        } else {
            val gridAdapter = FileGridAdapter(this, pdfEntities)
            gridAdapter.setSelectionMode(true, false)
            gridAdapter.setOnItemClickListener(this)
            adapter = gridAdapter
            // Grid mode shows four entities per row.
            binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
            binding.recyclerView.adapter = gridAdapter
        }

        // The coroutine runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            RefreshSelectionCoroutine(this@LanviVioPdfActivity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result from the started screen closes this one as well
        if (requestCode == 24091412 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.header.closeButton -> {
                finish()
            }

            binding.header.selectAllButton -> {
                lifecycleScope.launch {
                    MergeFlowCoroutine(this@LanviVioPdfActivity)
                }
            }

            binding.mergeButton -> {
                lifecycleScope.launch {
                    ValidateMergeSelection(this@LanviVioPdfActivity)
                }
            }
        }
    }

    override fun onDestroy() {
        // Without this the ViewModel would keep calling the observer, and through it hold this
        // activity, after destruction.
        viewModel.pagesState.removeObserver(observer)
        super.onDestroy()
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The adapter position indexes pdfEntities directly, so the adapter must show the list in
        // the same order.
        val item = pdfEntities[position]
        item.isSelected = !item.isSelected
        // Example: with 2 selected, tapping an unselected item sets it to true and the count
        // becomes 3; tapping it again brings it back to 2.
        selectedCount += if (item.isSelected) 1 else -1
        // A payload is passed, so the adapter can rebind only part of the row instead of the whole
        // item.
        adapter?.notifyItemChanged(position, com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        updateSelectedCountText()
        updateSelectAllState()
    }

    fun updateSelectAllState() {
        // Example: 5 of 5 selected marks the button selected, 4 of 5 clears it; an empty list with
        // a count of 0 also counts as all selected.
        binding.header.selectAllButton.isSelected = selectedCount == pdfEntities.size
    }

    fun updateSelectedCountText() {
        // The string resource is used as a format pattern, and the count is inserted as text.
        binding.header.countText.text = getString(R.string.selected_count).format(selectedCount.toString())
    }

    companion object {
        const val DEFAULT_SELECTED = 0
    }
}
