/*
 * Wraps an AskAiSelectImagesBinding row and sends root clicks to a ClickDispatcher tagged 0,
 * passing the possibly null handler first and then this holder.
 */
package app.listeners

import app.ai.map.ItemClickHandler
import androidx.recyclerview.widget.RecyclerView
import layouts.AskAiSelectImagesBinding

class ThumbnailHolder(
    val binding: AskAiSelectImagesBinding,
    listener: ItemClickHandler?,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener(ClickDispatcher(0, listener, this))
    }
}
