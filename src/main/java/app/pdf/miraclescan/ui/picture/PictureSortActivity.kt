/*
 * Lets the user reorder a list of picture paths in a three-column grid and returns the new order
 * to the caller. showPages starts the screen with the paths as strings under "list". onCreate
 * checks the layout, copies that list into orderedItems and attaches the adapter and an
 * ItemTouchHelper to the grid. orderedItems is the working list shared by the adapter and the
 * click handlers, while the intent's list keeps the starting order. One click restores that order
 * from it; another puts orderedItems into the result intent and finishes.
 */
package app.pdf.miraclescan.ui.picture

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.BaseThemeActivity
import app.ui.binding.RecyclerItemBinding
import listing.UnselectedItemList
import adapters.PictureSortAdapter
import androidx.viewbinding.ViewBindings

class PictureSortActivity: BaseThemeActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_picture_sort, null, false)
        // Bind the required child views; the first missing one is reported by its resource name.
        var id = R.id.close
        val closeButton = ViewBindings.findChildViewById<View>(rootView, id) as AppCompatImageView?
        if (closeButton != null) {
            id = R.id.recycler_view
            val recyclerView = ViewBindings.findChildViewById<View>(rootView, id) as RecyclerView?
            if (recyclerView != null) {
                id = R.id.revert
                val revertButton = ViewBindings.findChildViewById<View>(rootView, id) as AppCompatTextView?
                if (revertButton != null) {
                    id = R.id.save_btn
                    val saveButton = ViewBindings.findChildViewById<View>(rootView, id) as AppCompatTextView?
                    if (saveButton != null) {
                        id = R.id.sort_describe
                        // sort_describe, title and title_cl are only checked for presence; they
                        // are not passed to the binding.
                        if ((ViewBindings.findChildViewById<View>(rootView, id) as AppCompatTextView?) != null) {
                            id = R.id.status_bar
                            val statusBar = ViewBindings.findChildViewById<View>(rootView, id)
                            if (statusBar != null) {
                                id = R.id.title
                                if ((ViewBindings.findChildViewById<View>(rootView, id) as AppCompatTextView?) != null) {
                                    id = R.id.title_cl
                                    if ((ViewBindings.findChildViewById<View>(rootView, id) as ConstraintLayout?) != null) {
                                        val root = rootView as ConstraintLayout
                                        // The binding receives six views; later code reaches them
                                        // as icon, titleText, subtitleText and recycler.
                                        binding = RecyclerItemBinding(root, closeButton, recyclerView, revertButton, saveButton, statusBar)
                                        setContentView(root)
                                        val pictureList = itemList.value
                                        // A missing "list" extra (null) and an empty list both end
                                        // the screen with the error_describe toast before any
                                        // listener or adapter is set.
                                        if (pictureList.isNullOrEmpty()) {
                                            showToast(R.string.error_describe)
                                            finish()
                                            return
                                        }
                                        binding.icon.setOnClickListener(this)
                                        binding.titleText.setOnClickListener(this)
                                        binding.subtitleText.setOnClickListener(this)
                                        // addAll copies the element references into this separate
                                        // list, so reordering orderedItems leaves the intent's
                                        // list unchanged and available for the revert branch in
                                        // onClick.
                                        orderedItems.clear()
                                        orderedItems.addAll(itemList.value!!)
                                        adapter = PictureSortAdapter(this, orderedItems)
                                        // Three columns: for 7 pictures the grid shows rows of 3,
                                        // 3 and 1.
                                        binding.recycler.layoutManager = GridLayoutManager(this, 3)
                                        binding.recycler.adapter = adapter
                                        // The touch helper, built with an UnselectedItemList
                                        // callback, is attached to the same grid that displays
                                        // orderedItems.
                                        ItemTouchHelper(UnselectedItemList()).attachToRecyclerView(binding.recycler)
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id names the first missing view, whose full
        // resource name ends the exception message.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Each branch matches the clicked view by identity; the listeners were set on these three
     * views only after the binding existed.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.icon -> {
                finish()
            }

            binding.titleText -> {
                // Rebuilds the working list from the unchanged intent list and redraws the whole
                // grid; paths [a, b, c] reordered into [c, a, b] come back as [a, b, c].
                orderedItems.clear()
                orderedItems.addAll(itemList.value!!)
                adapter?.notifyDataSetChanged()
            }

            binding.subtitleText -> {
                // The result holds orderedItems itself as the string list, under the key returned
                // by the helper call, with RESULT_OK.
                setResult(Activity.RESULT_OK, Intent().let {
                    it.putStringArrayListExtra(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()), orderedItems)
                    it
                })
                finish()
            }
        }
    }

    /**
     * Stays null until onCreate creates it, which happens only after the layout and list checks
     * pass.
     */
    private var adapter: PictureSortAdapter? = null
    /**
     * Working order shown by the adapter; it is cleared and refilled rather than replaced, so the
     * adapter keeps holding the same list instance.
     */
    private val orderedItems = ArrayList<String>()
    private val itemList = lazy {
        intent.getStringArrayListExtra("list")
    }
    private lateinit var binding: RecyclerItemBinding

    companion object {
        // Opens the sort screen on the pictures (image paths); the ordered list comes back under 24091401.
        @JvmStatic
        fun showPages(activity: Activity, pages: ArrayList<*>) {
            val intent = Intent(activity, PictureSortActivity::class.java)
            // Each element is stored as its string form, so a File entry becomes its path text and
            // a null entry becomes "null"; the caller gets the result in onActivityResult.
            intent.putStringArrayListExtra("list", ArrayList(pages.map { it.toString() }))
            activity.startActivityForResult(intent, 24091401)
        }
    }
}
