/*
 * Gives a FilesFragment one lazily called factory for two callbacks chosen by kind: one returns a
 * PdfViewModel, and the other starts lifecycle-bound work without waiting for it.
 */
package app.pdf.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.pdf.recent.PdfViewModel
import kotlinx.coroutines.launch

// kind 0 creates the fragment's view model; any other kind starts work on the selected PDFs
internal class ActivityViewModelInit(private val owner: app.pdf.ui.FilesFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            // The provider returns the PdfViewModel already held in the fragment's viewModelStore,
            // or creates one, so repeated calls get the same instance.
            0 -> ViewModelProvider.create(
                owner.viewModelStore,
                owner.defaultViewModelProviderFactory,
                owner.defaultViewModelCreationExtras
            )[PdfViewModel::class]
            else -> {
                // The coroutine is cancelled with the fragment's lifecycle, and invoke returns
                // Unit at once.
                owner.lifecycleScope.launch {
                    ProcessPdfListLambda(owner)
                }
                Unit
            }
        }
    }
}
