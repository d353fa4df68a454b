/*
 * Returns the first selected entity with a positive id, and throws NoSuchElementException when
 * none matches.
 */
package app.pdf.ui

internal class FirstSelectedPdfCoroutine(private val host: app.pdf.ui.FilesFragment) {
    suspend operator fun invoke(): Any {
        return host.entities.first { it.id > 0 && it.isSelected }
    }
}
