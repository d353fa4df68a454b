/*
 * Shows a rename dialog for one PDFEntity, filled in with its current name, and keeps the dialog
 * on the fragment; the dialog's callback passes its value to ActionDispatcher together with 4, the
 * fragment and the entity.
 */
package app.pdf.ui

import app.dialog.DialogFactory
import app.ai.map.ActionDispatcher
import app.pdf.miraclescan.data.room.pdf.PDFEntity

internal class PdfDisplayNameCoroutine(private val fragment: app.pdf.ui.FilesFragment, private val entity: PDFEntity) {
    suspend operator fun invoke() {
        // Fall back to the original name when no display name is set
        val displayName = entity.displayName.takeIf { !it.isNullOrBlank() } ?: entity.originName
        val dialog = DialogFactory.showRenameDialog(
            fragment.requireContext(),
            displayName,
            { ActionDispatcher(4, fragment, entity).invoke(it) }
        )
        // Replaces any dialog reference the fragment already held.
        fragment.dialog = dialog
    }
}
