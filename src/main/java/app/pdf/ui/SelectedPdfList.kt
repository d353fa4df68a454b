/*
 * Builds a new list of the fragment's entities that are selected and have an id above zero, in
 * their original order.
 */
package app.pdf.ui

import app.pdf.miraclescan.data.room.pdf.PDFEntity

class SelectedPdfList(
    private val fragment: FilesFragment
) {

    suspend fun run() : ArrayList<PDFEntity> {

       val selectedEntities = arrayListOf<PDFEntity>()

        fragment.entities.forEach {
            if (it.id > 0 && it.isSelected) {
                selectedEntities.add(it)
            }
        }
        return selectedEntities

    }

}
