/*
 * Marks every row of a FilesFragment's list as changed, then pushes the selected count and the
 * refreshing flag to the home activity's selection bar.
 */
package app.pdf.ui

internal class HomeRefreshCoroutine(private val host: app.pdf.ui.FilesFragment, private val refreshing: Boolean) {
    suspend operator fun invoke() {
        host.adapter?.notifyItemRangeChanged(0, host.entities.size)
        val activity = host.getActivityFromHome()
        activity.updateSelectedCount(host.selectedCount)
        activity.setSelectionBarChecked(refreshing)
    }
}
