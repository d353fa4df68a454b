/*
 * Routes list item taps to one of three screens chosen by kind. Kind 0 opens the tapped image in a
 * detail screen, kind 1 drops the tapped item from a PDF screen's selection, and any other kind
 * adjusts a page-selection count. The listener keeps no state of its own and only reads and writes
 * fields of the activity it was built with. Kind must match that activity's class, or the cast
 * throws ClassCastException.
 */
package listeners

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatImageView
import app.pdf.miraclescan.ui.BaseThemeActivity
import app.pdf.miraclescan.ui.image.ImageDetailActivity
import app.pdf.miraclescan.ui.image.RecentImageActivity
import app.pdf.miraclescan.ui.lite.PdfLiteActivity
import app.pdf.miraclescan.ui.pages.PdfPagesEditActivity

/**
 * Item click handler shared by several screens; [kind] selects which screen [activity] is.
 */
class ItemClickListener(
    @JvmField val activity: BaseThemeActivity,
    @JvmField val kind: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        when (kind) {
            0 -> {
                val activity = (activity as RecentImageActivity)
                // The position indexes straight into the activity's image list, so adapter rows
                // must match that list one-to-one.
                val path = activity.images[position].toString()
                val intent = Intent()
                intent.setClass(activity, ImageDetailActivity::class.java)
                // The path goes in under a key produced by a helper call, and the detail screen
                // has to read it back under the same key.
                intent.putExtra(
                    com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                    path
                )
                activity.startActivity(intent)
            }
            1 -> {
                val activity = (activity as PdfLiteActivity)
                // Removing at position and then announcing a one-item range keeps the adapter in
                // step; removing position 2 shifts every later row down by one.
                activity.selectedItems.removeAt(position)
                activity.gridAdapter?.notifyItemRangeRemoved(position, 1)
            }
            else -> {
                // The count rises by one when the view is selected and falls by one otherwise;
                // view must not be null here.
                val selected = view!!.isSelected
                val activity = (activity as PdfPagesEditActivity)
                activity.pageCount = if (selected) {
                    activity.pageCount + 1
                } else {
                    activity.pageCount - 1
                }
                // The "select all" toggle is on only when every page is selected.
                (activity.binding.selectAll as AppCompatImageView).isSelected =
                    activity.pageCount == activity.selectedPages.size
            }
        }
    }
}
