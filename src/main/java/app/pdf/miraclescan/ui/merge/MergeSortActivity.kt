/*
 * Lets the user put PDF entities received in the intent into an order and then merge them in that
 * order. lazyItems keeps the received list unchanged, while sortItems is the working copy shown by
 * SortAdapter in a three-column grid, with an ItemTouchHelper built on UnselectedItemList attached
 * to it. The subtitle click goes through runWhenAppReady with a VIP check, and onVipAllowed then
 * starts MergePdfTask on the current sortItems.
 */
package app.pdf.miraclescan.ui.merge

import android.os.Bundle
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import app.pdf.miraclescan.ui.BaseVipFunctionCheckActivity
import app.ui.binding.RecyclerItemBinding
import task.MergePdfTask
import com.bumptech.glide.return__2
import listing.UnselectedItemList
import sort.SortAdapter
import app.ui.flow.VipCheckLambda

class MergeSortActivity : BaseVipFunctionCheckActivity(), View.OnClickListener {

    lateinit var binding: RecyclerItemBinding
    val sortItems = ArrayList<PDFEntity>()
    var adapter: SortAdapter? = null
    /**
     * Read from the intent on first access; the !! throws if the extra is missing.
     */
    val lazyItems: ArrayList<PDFEntity> by lazy {
        intent.getParcelableArrayListExtra<PDFEntity>(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RecyclerItemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.icon.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)

        // Clearing first means the working copy always starts as exactly the received list.
        sortItems.clear()
        sortItems.addAll(lazyItems)
        adapter = SortAdapter(this, sortItems)
        binding.recycler.layoutManager = GridLayoutManager(this, 3)
        binding.recycler.adapter = adapter

        ItemTouchHelper(UnselectedItemList()).attachToRecyclerView(binding.recycler)
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.icon -> {
                finish()
            }

            binding.titleText -> {
                // Restore the original order
                sortItems.clear()
                sortItems.addAll(lazyItems)
                // The whole list was replaced, so a full refresh is used instead of item-level
                // notifications.
                adapter!!.notifyDataSetChanged()
            }

            binding.subtitleText -> {
                runWhenAppReady(VipCheckLambda(this, 0))
            }
        }
    }

    override fun onVipAllowed() {
        // The callback can arrive after the activity has begun closing, and showing a dialog then
        // is skipped.
        if (isFinishing || isDestroyed) return
        // Any dialog already shown is dismissed before the reference is replaced, so it is not
        // left on screen.
        dismissLoadingDialog()
        // sortItems itself is passed, so the merge uses the order the list has at this moment.
        loadingDialog = MergePdfTask(this, sortItems)
        loadingDialog!!.show()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
