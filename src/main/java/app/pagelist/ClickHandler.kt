package app.pagelist

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.catch__2
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import app.pdf.miraclescan.ui.pages.PdfPageEditEntity
import app.ui.actions.TextInputAction
import app.ui.binding.PdfPagesEditBinding
import app.ai.map.LambdaDispatcher
import app.ui.flow.TextEntryBinding
import listeners.ItemClickListener
import app.ui.reader.EditTextDialogBinding
import app.ui.reader.InputDialogBinding
import signature.ListItemViewHolder
import signature.SignatureAdapter
import signature.SignatureViewHolder
import app.ui.tasks.TextConfirmAction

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
                view!!.isSelected = !view.isSelected
                val pageHolder = pageInput as PageHolder
                val adapterPosition = pageHolder.return__3()
                (target as ArrayList<PdfPageEditEntity>)[adapterPosition].isSelected =
                    view.isSelected
                (argument as ItemClickListener?)?.onItemClick(
                    null,
                    view,
                    pageHolder.return__3(),
                    -1
                )
            }

            1 -> {
                (target as LambdaDispatcher).invoke(view!!)
                (pageInput as AdapterView.OnItemClickListener?)?.onItemClick(
                    null,
                    view,
                    (argument as ListItemViewHolder).return__3(),
                    -1
                )
            }

            2 -> {
                val signatureHolder = pageInput as SignatureViewHolder
                val adapterPosition = signatureHolder.return__3()
                val pdfPagesEditBinding = argument as PdfPagesEditBinding
                val primaryView = pdfPagesEditBinding.primaryView as AppCompatImageView
                val secondaryView = pdfPagesEditBinding.secondaryView as AppCompatImageView
                val signatureAdapter = target as SignatureAdapter
                signatureAdapter.select(
                    adapterPosition,
                    primaryView,
                    secondaryView,
                    true
                )
                signatureAdapter.clickHandler?.onItemClick(
                    null,
                    view,
                    signatureHolder.return__3(),
                    -1
                )
            }

            3 -> {
                (target as catch__2).dismiss()
                val text = ((argument as InputDialogBinding).editText as AppCompatEditText).text.toString()
                (pageInput as Function1<Any?, Any?>).invoke(text)
            }

            4 -> {
                (target as catch__2).dismiss()
                val text2 = ((argument as TextEntryBinding).editText as AppCompatEditText).text.toString()
                (pageInput as TextInputAction).invoke(text2)
            }

            else -> {
                (target as catch__2).dismiss()
                val text3 = ((argument as EditTextDialogBinding).editText as AppCompatEditText).text.toString()
                (pageInput as TextConfirmAction).invoke(text3)
            }
        }
    }
}
