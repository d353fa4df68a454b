/*
 * Toggles the selection of the fragment's entities on the IO dispatcher, then passes the resulting
 * all-selected flag to HomeRefreshCoroutine on the main thread.
 */
package app.pdf.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplySelectionTask(
    private val fragment: FilesFragment
) {

    suspend fun run() {



        val isSelectAll = withContext(Dispatchers.IO){
            fragment.run {
            val alreadySelected = entities.filter { it.isSelected }

            // With nothing selected, only entities with an id above zero get selected; for example
            // ids 0, 4 and 7 give selectedCount 2 and true.
            if (alreadySelected.isEmpty()) {
                val allSelected = entities.filter { it.id > 0 }
                selectedCount = allSelected.size
                allSelected.forEach {
                    it.isSelected = true}
                 true
            } else {
                entities.forEach {

                    it.isSelected = false }

                selectedCount = 0
                 false

            }
        }}

        withContext(Dispatchers.Main) {
            HomeRefreshCoroutine(
                fragment,
                isSelectAll

            )()

        }




    }
}
