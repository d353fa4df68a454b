/*
 * Asks the view model to clear recent entries, using the fragment's context.
 */
package app.pdf.ui

suspend fun PrepareSelectionLambda(fragment: HomeFragment) {
    fragment.viewModel.clearRecents(fragment.requireContext())
}
