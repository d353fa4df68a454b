/*
 * Collects the fragment's selected PDF entities on the IO dispatcher, then passes that list with
 * the fragment's activity to return__2.s on the calling context.
 */
package app.pdf.ui

import app.pdf.miraclescan.data.room.pdf.PDFEntity
import com.bumptech.glide.return__2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MergeListLauncher(
    private val fragment: FilesFragment
) {

    suspend fun run() {

        val mergedList  = withContext(Dispatchers.IO) {
        selectedPdfList()
        }

        return__2.s(
            fragment.requireActivity(),
            mergedList
        )


    }

    private fun selectedPdfList(): ArrayList<PDFEntity> {

        val selectedEntities = mutableListOf<PDFEntity>()

        fragment.entities.forEach {
            // Entities with an id of zero or below are skipped even when selected.
            if (it.id > 0 && it.isSelected) {
                selectedEntities.add(it)
            }
        }

        return selectedEntities.toMutableList() as ArrayList<PDFEntity>


    }



}
