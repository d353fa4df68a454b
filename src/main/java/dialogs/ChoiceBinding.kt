/*
 * Binds the pop-up that switches the files tab between list and grid, finding its two choice
 * areas, its divider and one extra view by id in bind.
 */
package dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout window_main: the list/grid choice pop-up of the files tab (first choice list, second grid). */
class ChoiceBinding(
    val root: ConstraintLayout,
    val secondChoice: ConstraintLayout,
    val line: View,
    val firstChoice: ConstraintLayout,
    val view: View
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ChoiceBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ChoiceBinding {
            val view = inflater.inflate(R.layout.window_main, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * The names cross here: firstChoice is the view with id list and secondChoice the one with
         * id grid. The constructor takes secondChoice before firstChoice, so the order of lookups
         * must follow the parameters, not the ids.
         */
        @JvmStatic
        fun bind(view: View): ChoiceBinding =
            ChoiceBinding(
                view as ConstraintLayout,
                find(view, R.id.grid),
                find(view, R.id.line),
                find(view, R.id.list),
                find(view, R.id.view)
            )

        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
