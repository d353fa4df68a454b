/*
 * Asks the fragment's view model to refresh its PDF list.
 */
package app.pdf.ui

class ClearCacheTask(
    private val fragment: FilesFragment
){

    suspend fun run(){

        fragment.viewModel.refreshPdfList(
            fragment.requireContext()
        )


    }




}
