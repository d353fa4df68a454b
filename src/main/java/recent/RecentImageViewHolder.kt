package recent

import androidx.recyclerview.widget.RecyclerView
import app.listeners.ClickDispatcher
import app.ui.binding.ImageItemBinding
import android.widget.AdapterView

/** One image tile of the recent images screen; a tap goes to [listener]. */
class RecentImageViewHolder(
    val binding: ImageItemBinding,
    listener: AdapterView.OnItemClickListener?
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener(ClickDispatcher(5, listener, this))
    }
}
