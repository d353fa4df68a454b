/*
 * A single click listener class serves several kinds of view, and the selector chooses the action
 * and fixes which types target, pageInput and argument must have. Selector 0 toggles a page's
 * selection and mirrors it into the entity list, 1 runs a dispatcher then forwards the click, 2
 * selects a signature through its adapter, and 3, 4 and any other value dismiss a dialog and pass
 * the entered text to a callback. A selector that does not match its argument types fails with
 * ClassCastException at click time, not at construction.
 */
package app.pagelist

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import app.pdf.miraclescan.ui.pages.PdfPageEditEntity
import app.ui.flow.ConfirmCallback
import bindings.PdfPagesEditBinding
import app.ai.map.LambdaDispatcher
import app.databinding.DialogPasswordBinding
import listeners.ItemClickListener
import app.ui.reader.EditTextDialogBinding
import app.pdf.miraclescan.databinding.DialogRenameBinding
import signature.ListItemViewHolder
import signature.SignatureAdapter
import signature.SignatureViewHolder
import preview.PdfActionCallback

// The selector picks which click action this listener performs on its three arguments
class ClickHandler(
    val target: Any?,
    val selector: Int,
    val pageInput: Any?,
    val argument: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (selector) {
            0 -> {
                // The view's flipped state is what gets copied into the entity below, so the view
                // and the list stay in step.
                view!!.isSelected = !view.isSelected
                val pageHolder = pageInput as PageHolder
                // This position indexes the entity list; it is -1 when the holder is not bound to
                // the adapter.
                val adapterPosition = pageHolder.bindingAdapterPosition
                (target as ArrayList<PdfPageEditEntity>)[adapterPosition].isSelected =
                    view.isSelected
                (argument as ItemClickListener?)?.onItemClick(
                    null,
                    view,
                    pageHolder.bindingAdapterPosition,
                    -1
                )
            }

            // Runs the dispatcher on the view first, then reports the holder's position to the
            // item listener, which is skipped when pageInput is null.
            1 -> {
                (target as LambdaDispatcher).invoke(view!!)
                (pageInput as AdapterView.OnItemClickListener?)?.onItemClick(
                    null,
                    view,
                    (argument as ListItemViewHolder).bindingAdapterPosition,
                    -1
                )
            }

            2 -> {
                val signatureHolder = pageInput as SignatureViewHolder
                val adapterPosition = signatureHolder.bindingAdapterPosition
                val pdfPagesEditBinding = argument as PdfPagesEditBinding
                val primaryView = pdfPagesEditBinding.image as AppCompatImageView
                val secondaryView = pdfPagesEditBinding.deleteButton as AppCompatImageView
                val signatureAdapter = target as SignatureAdapter
                // The adapter receives the position, both image views from the pages-edit binding
                // and true; only then is its own click handler, if one is set, told about the
                // click.
                signatureAdapter.select(
                    adapterPosition,
                    primaryView,
                    secondaryView,
                    true
                )
                signatureAdapter.clickHandler?.onItemClick(
                    null,
                    view,
                    signatureHolder.bindingAdapterPosition,
                    -1
                )
            }

            // Cases 3, 4 and the default share one shape: close the dialog, read the edit text,
            // and hand the string to a callback; they differ only in the binding and callback
            // types they expect.
            3 -> {
                (target as AppCompatDialog).dismiss()
                val text = ((argument as DialogRenameBinding).content as AppCompatEditText).text.toString()
                (pageInput as Function1<String, Unit>).invoke(text)
            }

            4 -> {
                (target as AppCompatDialog).dismiss()
                val text2 = ((argument as DialogPasswordBinding).editText as AppCompatEditText).text.toString()
                (pageInput as ConfirmCallback).invoke(text2)
            }

            else -> {
                (target as AppCompatDialog).dismiss()
                val text3 = ((argument as EditTextDialogBinding).editText as AppCompatEditText).text.toString()
                (pageInput as PdfActionCallback).invoke(text3)
            }
        }
    }
}
