/*
 * ViewHolder for the lite page list that attaches a mode-0 ClickHandler to the avatar on creation,
 * so a tap flips that page's selection in the shared list and notifies the listener.
 */
package app.pagelist

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AskAiSelectImagesBinding
import app.pdf.miraclescan.ui.pages.PdfPageEditEntity
import listeners.ItemClickListener

class PageHolder(
    val binding: AskAiSelectImagesBinding,
    data: ArrayList<PdfPageEditEntity>,
    listener: ItemClickListener?
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout) {
    init {
        (binding.avatar as AppCompatImageView).setOnClickListener(ClickHandler(data, 0, this, listener))
    }
}
