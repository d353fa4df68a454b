/*
 * Wraps one signature row binding and installs two click listeners: a ClickHandler with code 2 on
 * the row root and a ClickDispatcher with code 8 on the delete button, both given the adapter and
 * this holder.
 */
package signature

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import bindings.PdfPagesEditBinding
import app.pagelist.ClickHandler
import app.listeners.ClickDispatcher

class SignatureViewHolder(
    val binding: PdfPagesEditBinding,
    signatureAdapter: SignatureAdapter
) : RecyclerView.ViewHolder(binding.rootLayout as ConstraintLayout) {
    init {
        (binding.rootLayout as ConstraintLayout).setOnClickListener(
            ClickHandler(signatureAdapter, 2, this, binding)
        )
        (binding.deleteButton as AppCompatImageView).setOnClickListener(ClickDispatcher(8, signatureAdapter, this))
    }
}
