package recent

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TitleTextBinding

/** The date row above each day's images on the recent images screen. */
class RecentHeaderViewHolder(
    val binding: TitleTextBinding
) : RecyclerView.ViewHolder(binding.root)
