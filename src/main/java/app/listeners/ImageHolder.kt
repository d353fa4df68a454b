package app.listeners

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageItemBinding

/** One page image of the picture edit list. */
class ImageHolder(
    val binding: ImageItemBinding
) : RecyclerView.ViewHolder(binding.root)
