package app.pdf.ui

class ClearCacheTask(
    private val fragment: SelectionFragment
){

    suspend fun run(){

        fragment.viewModel.refreshPdfList(
            fragment.requireContext()
        )


    }




}
