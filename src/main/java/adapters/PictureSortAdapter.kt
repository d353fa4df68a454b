/*
 * Shows each image path of a shared list as a thumbnail in an item_sort row, with Glide loading
 * the file into the row's image view.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.pdf.miraclescan.R
import com.bumptech.glide.Glide
import listing.ItemList

/** The pictures to put in order (image paths); dragged by [listing.UnselectedItemList]. */
class PictureSortAdapter(
    private val activity: Activity,
    private val items: ArrayList<String>
) : ItemList() {

    class SortHolder(val image: AppCompatImageView, itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Returns the adapter's own list object rather than a copy, so ItemList and the rows read one
     * and the same order.
     */
    override fun getItems(): List<String> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_sort, parent, false)
        return SortHolder(view.findViewById<AppCompatImageView>(R.id.image)!!, view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever makes SortHolder.
        Glide.with(activity).load(items[position]).into((holder as SortHolder).image)
    }

    override fun getItemCount(): Int = items.size
}
