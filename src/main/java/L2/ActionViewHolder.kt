/*
 * Holds an image-with-caption row and, once at construction, routes taps on its root view to the
 * given listener through ClickDispatcher with code 4.
 */
package L2

import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ClickDispatcher
import app.ui.binding.ImageCaptionBinding

class ActionViewHolder(
    val binding: ImageCaptionBinding,
    listener: AdapterView.OnItemClickListener?
) : RecyclerView.ViewHolder(binding.root)
{
    init
    {
        binding.root.setOnClickListener(
            ClickDispatcher(4, listener, this)
        )
    }
}
