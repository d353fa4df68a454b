/*
 * Abstract dialog fragment base whose subclasses must implement refreshSelection.
 */
package app.pdf.ui

import app.ui.flow.BaseDialogFragment

abstract class SelectionBaseFragment : BaseDialogFragment() {
    abstract fun refreshSelection()
}
