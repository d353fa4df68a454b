/*
 * Holds a file row from PdfPagesEditBinding, whose root must be a ConstraintLayout; root taps
 * reach the listener through ClickDispatcher with code 3.
 */
package L2

import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ClickDispatcher
import B3.PdfPagesEditBinding

class FileItemHolder(
    val binding: PdfPagesEditBinding,
    listener: AdapterView.OnItemClickListener?
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout)
{
    init
    {
        (binding.root as ConstraintLayout).setOnClickListener(
            ClickDispatcher(3, listener, this)
        )
    }
}
