package app.pdf.miraclescan.ui.pages

import databinding.PdfPagesEditBinding
import app.pagelist.PageAdapter
import listing.UnselectedItemList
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

class PdfPagesEditActivity : BaseThemeActivity(), View.OnClickListener {

    companion object {
        const val DEFAULT_STATE = 0
    }

    lateinit var binding: PdfPagesEditBinding
    lateinit var adapter: PageAdapter

    val pdfEntityLazy = lazy {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<PDFEntity>(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
    }
    val selectedPages = arrayListOf<PDFEntity>()
    var pageCount = DEFAULT_STATE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PdfPagesEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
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
        adapter.itemSelectListener = { it, position ->
            selectedPages[position].check = it
            refreshRecyclerView()
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        val touchHelper = UnselectedItemList()
        val itemTouchHelper = ItemTouchHelper(touchHelper)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        pdfEntityLazy.value?.let {
            lifecycleScope.launch(Dispatchers.Main) {
                pdfPages()
            }
        }
    }

    override fun onClick(view: View) {
        if (view == binding.close) {
            finish()
        } else if (view == binding.selectAll) {
            lifecycleScope.launch(Dispatchers.Main) {
                selectAllPages()
            }
        } else if (view == binding.functionBinding.copyLl) {
            lifecycleScope.launch(Dispatchers.Main) {
                copyPage()
            }
        } else if (view == binding.functionBinding.deleteLl) {
            lifecycleScope.launch(Dispatchers.Main) {
                delete()
            }
        } else if (view == binding.functionBinding.exportSelectedLl) {
            lifecycleScope.launch(Dispatchers.Main) {
                exportSelected()
            }
        } else if (view == binding.functionBinding.rotateLeftLl) {
            lifecycleScope.launch(Dispatchers.Main) {
                rotate(90f)
            }
        } else if (view == binding.functionBinding.rotateRightLl) {
            // Reloads the pages of the current PDF, same as on creation
            pdfEntityLazy.value?.let {
                lifecycleScope.launch(Dispatchers.Main) {
                    pdfPages()
                }
            }
        } else if (view == binding.functionBinding.saveLl) {
            pdfEntityLazy.value?.let {
                lifecycleScope.launch(Dispatchers.Main) {
                    save()
                }
            }
        } else if (view == binding.functionBinding.revertLl) {
            lifecycleScope.launch(Dispatchers.Main) {
                revert()
            }
        } else if (view == binding.functionBinding.shareLl) {
            val intent = Intent().apply {
                putParcelableArrayListExtra(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()), selectedPages)
                putExtra(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()), EditTypeEnum.UPDATE)
            }
            // 将 Intent 的结果设置为 RESULT_OK，表示操作成功完成
            setResult(RESULT_OK, intent)
            finish()
        }
    }

}
