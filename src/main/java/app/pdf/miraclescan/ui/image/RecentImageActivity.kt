/*
 * Lists recent images in a four-column grid backed by a shared images list. onCreate registers an
 * observer on viewModel.recentImages, shows a loading dialog, asks the view model to load, and
 * preloads the placement through store. Each delivery to the observer refills the list in place,
 * dismisses the dialog and switches between the empty view and the grid. Back finishes at once
 * when the list is empty. Otherwise it first calls store.showAd and finishes in that callback.
 */
package app.pdf.miraclescan.ui.image

import app.listeners.ContentAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.pdf.miraclescan.databinding.ActivityRecentImageBinding
import app.pdf.miraclescan.ui.BaseThemeActivity
import app.pdf.ui.RecentItemAdapter
import com.bumptech.glide.return__2
import recent.RecentImageViewModel

class RecentImageActivity : BaseThemeActivity(), View.OnClickListener {

    companion object {
        const val INITIAL_STATE = 0
    }
    lateinit var binding: ActivityRecentImageBinding
    lateinit var adapter: ContentAdapter
    /**
     * The adapter holds this same list object, so the observer changes its contents rather than
     * replacing it.
     */
    val images = ArrayList<Any>()
    private val viewModel by lazy { ViewModelProvider(this)[RecentImageViewModel::class.java] }

    private val placementKey = return__2.instanceof__3(byteArrayOf(), byteArrayOf())

    override fun onClick(view: View?) {
        when (view) {
            binding.back -> {
                // An empty list skips store.showAd entirely.
                if (images.isEmpty()) {
                    finish()
                    return
                }

                store.showAd(this, placementKey) {
                    finish()
                }
            }
        }
    }

    private val observer = Observer<ArrayList<Any>> {
        dismissLoadingDialog()
        // Clearing before addAll replaces the old contents instead of appending to them.
        images.clear()
        images.addAll(it)

        adapter.notifyDataSetChanged()

        // Exactly one of the empty view and the grid is visible after each update.
        binding.viewFileEmpty.root.isVisible = images.isEmpty()
        binding.recyclerView.isVisible = images.isNotEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecentImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // observeForever is not bound to the lifecycle, which is why onDestroy removes this
        // observer.
        viewModel.recentImages.observeForever(observer)

        binding.back.setOnClickListener(this)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4).apply {
            spanSizeLookup = RecentItemAdapter(this@RecentImageActivity, 1)
        }

        adapter = ContentAdapter(this, images)
        adapter.itemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, positionCurrent: Int, id: Long) {
                // Only String entries open the detail screen, using the entry's toString as the
                // path; other entry types ignore clicks.
                if (images[positionCurrent] is String) {
                    startActivity(
                        Intent(this@RecentImageActivity, ImageDetailActivity::class.java)
                            .putExtra("image_path", images[positionCurrent].toString())
                    )
                }
            }
        }
        binding.recyclerView.adapter = adapter

        // The dialog stays up until the observer first receives data.
        showLoadingDialog()

        viewModel.loadRecentImages(this)

        store.preload(this, placementKey)
    }

    override fun onDestroy() {
        viewModel.recentImages.removeObserver(observer)
        super.onDestroy()
    }

}
