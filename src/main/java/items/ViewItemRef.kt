package items

import androidx.recyclerview.widget.RecyclerView
import app.listeners.ClickDispatcher
import app.pagelist.PageAdapter
import app.ui.binding.RoundAvatarBinding

/** Holder of one page of the page editor's grid; a tap selects or unselects the page. */
class ViewItemRef(val binding: RoundAvatarBinding, adapter: PageAdapter) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener(ClickDispatcher(7, this, adapter))
    }
}
