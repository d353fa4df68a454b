/*
 * Lists the PDFs to merge by their display names, in the order of the items list. getItems returns
 * that same list object, so reordering it changes what is shown and, with it, the merge order.
 */
package sort

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import listing.ItemList

/** The PDFs to merge, in merge order; dragged by [listing.UnselectedItemList]. */
class SortAdapter(
    private val activity: Activity,
    private val items: ArrayList<PDFEntity>
) : ItemList() {

    class SortHolder(val name: AppCompatTextView, itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItems(): List<PDFEntity> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_file_sort, parent, false)
        // The name view is looked up once per holder. A layout without R.id.name makes this cast
        // throw.
        return SortHolder(view.findViewById<View>(R.id.name) as AppCompatTextView, view)
    }

    /**
     * The cast to SortHolder holds because onCreateViewHolder creates no other holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pdf = items[position]
        (holder as SortHolder).name.text = pdf.displayName
    }

    override fun getItemCount(): Int = items.size
}
