package signature

import android.view.View

/** A list that marks one item view as selected. */
interface SelectionHolder {
    var selectedView: View?
}
