/*
 * Shows the colour strings as swatches and marks the one at selectedItem. Each bind paints its
 * swatch, sets the row's selected state and records the selected row in selectedView. Each holder
 * gets the listener set so far plus a LambdaDispatcher bound to this adapter.
 */
package signature

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.ai.map.LambdaDispatcher
import app.pdf.miraclescan.R
import itembindings.AskAiSelectImagesBinding

/** The colours to pick from (signature and watermark screens); the picked one is shown selected. */
class ColorAdapter(
    private val context: Context,
    private val list: ArrayList<String>
) : RecyclerView.Adapter<ListItemViewHolder>(), SelectionHolder {

    /**
     * Root of the last bound row that matched selectedItem. It is set only when that row binds and
     * is never cleared here.
     */
    override var selectedView: View? = null
    var selectedItem = 0
    private var listener: AdapterView.OnItemClickListener? = null

    /**
     * Only holders created after this call receive the listener, since it is handed over in
     * onCreateViewHolder.
     */
    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_color, parent, false)
        return ListItemViewHolder(AskAiSelectImagesBinding.bind(view), listener, LambdaDispatcher(this, 18))
    }

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one without the leading #.
        holder.binding.color.setBackgroundColor(Color.parseColor(list[position]))
        // isSelected is set on every bind, so a recycled row never keeps an earlier selected
        // state.
        val selected = position == selectedItem
        holder.binding.rootLayout.isSelected = selected
        if (selected) selectedView = holder.binding.rootLayout
    }

    override fun getItemCount(): Int = list.size
}
