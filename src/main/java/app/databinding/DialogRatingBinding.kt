/*
 * Binds the dialog_rating prompt to its cancel and confirm controls and its ScaleRatingBar.
 * Instances come from inflate, which inflates and then binds, or from bind on an existing view.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R
import com.willy.ratingbar.ScaleRatingBar

/** View binding of the layout dialog_rating: the rating prompt. */
class DialogRatingBinding(
    val root: ConstraintLayout,
    val cancelButton: AppCompatTextView,
    val confirmButton: AppCompatButton,
    val ratingBar: ScaleRatingBar
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogRatingBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogRatingBinding {
            val view = inflater.inflate(R.layout.dialog_rating, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * cancelButton is typed as a text view while confirmButton is a button. find's result is
         * taken as the declared type, so a layout whose views differ fails with ClassCastException
         * here.
         */
        @JvmStatic
        fun bind(view: View): DialogRatingBinding =
            DialogRatingBinding(
                view as ConstraintLayout,
                find(view, R.id.cancel_btn),
                find(view, R.id.confirm_btn),
                find(view, R.id.rating_bar)
            )

        /**
         * A missing child throws NullPointerException naming the id's resource.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
