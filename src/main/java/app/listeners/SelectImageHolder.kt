/*
 * Wraps a selectable image row and sends taps on its root to a ClickDispatcher tagged 1, passing
 * this holder and then the adapter.
 */
package app.listeners

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RoundAvatarBinding

class SelectImageHolder(
    val binding: RoundAvatarBinding,
    listener: ImageListAdapter,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener(ClickDispatcher(1, this, listener))
    }
}
