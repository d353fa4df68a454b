/*
 * Wraps a TitleTextBinding root as a RecyclerView row with no click handling.
 */
package L2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TitleTextBinding

class EmptyHolder(
    val binding: TitleTextBinding
) : RecyclerView.ViewHolder(binding.root)
