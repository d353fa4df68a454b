package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.language.LanguageActivity

/**
 * The language list (item_language). The first row is selected at start; a tap selects a row and
 * reports its position. At the first launch the screen's "next" button shows once a language is tapped.
 */
class LanguageAdapter(
    private val activity: LanguageActivity,
    private val names: List<String>,
    private val firstLaunch: Boolean
) : RecyclerView.Adapter<LanguageAdapter.Holder>() {

    var onItemClick: ((Int) -> Unit)? = null
    private var selectedPosition = 0

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.name)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))

    override fun getItemCount(): Int = names.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.name.text = names[position]
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            val clicked = holder.bindingAdapterPosition
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            val previous = selectedPosition
            selectedPosition = clicked
            notifyItemChanged(previous)
            notifyItemChanged(clicked)
            onItemClick?.invoke(clicked)
            if (firstLaunch) activity.binding.nextBtn.visibility = View.VISIBLE
        }
    }
}
