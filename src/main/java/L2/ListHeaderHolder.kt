/*
 * Wraps a TitleTextBinding row; FileListAdapter uses it for date header rows.
 */
package L2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TitleTextBinding

class ListHeaderHolder(
    val binding: TitleTextBinding
) : RecyclerView.ViewHolder(binding.root)
