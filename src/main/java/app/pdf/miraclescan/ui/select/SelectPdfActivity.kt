/*
 * Lets the user pick one PDF from a list or grid and hands it to the next screen, chosen by the
 * select type passed in the launching intent. The PdfViewModel's pagesState LiveData feeds
 * pdfFiles through storeListener, and the adapter reads that same list, so each update refills the
 * list in place and then refreshes the adapter. onCreate registers the observer, builds the
 * adapter and starts loadSelectPdf in lifecycleScope, and onDestroy unregisters the observer. A
 * tapped item opens the matching screen, and a RESULT_OK coming back from a child screen closes
 * this one with RESULT_OK too.
 */
package app.pdf.miraclescan.ui.select

import android.app.Activity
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
import app.pdf.miraclescan.ui.lite.PdfLiteActivity
import app.pdf.miraclescan.ui.protect.ProtectActivity
import app.pdf.miraclescan.ui.watermark.WatermarkActivity
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.return__2
import app.ui.binding.RecyclerBinding
import L2.FileGridAdapter
import L2.FileListAdapter
import kotlinx.coroutines.launch
import launcher.SelectPdfLauncher
import app.pdf.recent.PdfViewModel
import app.pdf.select.loadSelectPdf

class SelectPdfActivity : BaseThemeActivity(), View.OnClickListener,
    AdapterView.OnItemClickListener {

    private companion object {
        /**
         * Request code used only for the lite-PDF screen; onActivityResult does not compare
         * request codes.
         */
        const val REQUEST_CODE = 25031801
    }

    lateinit var binding: RecyclerBinding
    lateinit var adapter: RecyclerView.Adapter<*>
    /**
     * The adapter holds this same list instance, so storeListener clears and refills it rather
     * than replacing it.
     */
    val pdfFiles = ArrayList<PDFEntity>()
    internal val lazyStore = lazy {
        ViewModelProvider(this)[PdfViewModel::class.java]
    }
    private val lazySelectType = lazy {
        // Read once, on the first tap; it is null when the extra is missing or is not a
        // SelectTypeEnum, and onItemClick then does nothing.
        intent.getSerializableExtra(SelectTypeEnum::class.java.name) as? SelectTypeEnum
    }
    private val storeListener = Observer<List<PDFEntity>> { files ->
        pdfFiles.clear()
        pdfFiles.addAll(files)
        // The observer is registered before the adapter is created
        if (::adapter.isInitialized) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK, whatever its request code, is passed on to this activity's caller and
        // closes this screen; other results leave it open.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onClick(v: View) {
        if (v == binding.banner) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // observeForever is not tied to the lifecycle, so onDestroy must remove storeListener, or
        // the ViewModel's LiveData keeps a reference to this destroyed activity.
        lazyStore.value.pagesState.observeForever(storeListener)
        binding.banner.setOnClickListener(this)
        // 0 selects the list layout, anything else the grid
        adapter = if (AppPreferences.getDisplayMode() == 0) {
            FileListAdapter(this, pdfFiles).apply {
                setSelectionMode(false, false)
                setOnItemClickListener(this@SelectPdfActivity)
            }
        } else {
            FileGridAdapter(this, pdfFiles).apply {
                setSelectionMode(false, false)
                setOnItemClickListener(this@SelectPdfActivity)
            }
        }
        // The layout manager is picked from the adapter's concrete type: a vertical list for
        // FileListAdapter, or four columns for FileGridAdapter.
        adapter.apply {
            if (this is FileListAdapter) {
                binding.list.layoutManager = LinearLayoutManager(this@SelectPdfActivity)
                binding.list.adapter = this
            } else if (this is FileGridAdapter) {
                binding.list.layoutManager = GridLayoutManager(this@SelectPdfActivity, 4)
                binding.list.adapter = this
            }
        }
        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            loadSelectPdf()
        }
    }

    override fun onDestroy() {
        lazyStore.value.pagesState.removeObserver(storeListener)
        super.onDestroy()
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position indexes pdfFiles directly, and this matches the rows because the adapter shows
        // this same list.
        val pdf = pdfFiles[position]
        when (lazySelectType.value) {
            SelectTypeEnum.PROTECT_PDF -> {
                Intent().apply {
                    setClass(this@SelectPdfActivity, ProtectActivity::class.java)
                    putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), pdf)
                    startActivityForResult(this, 24091407)
                }
            }

            SelectTypeEnum.WATERMARK -> {
                Intent().apply {
                    setClass(this@SelectPdfActivity, WatermarkActivity::class.java)
                    putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), pdf)
                    startActivityForResult(this, 24091404)
                }
            }

            SelectTypeEnum.SIGNATURE -> {
                // Unlike the other types, this goes through SelectPdfLauncher and passes no
                // request code here.
                SelectPdfLauncher.launch(this, pdf)
            }

            SelectTypeEnum.LITE_PDF -> {
                Intent().apply {
                    setClass(this@SelectPdfActivity, PdfLiteActivity::class.java)
                    putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), pdf)
                    startActivityForResult(this, REQUEST_CODE)
                }
            }

            null -> {}
        }
    }
}
