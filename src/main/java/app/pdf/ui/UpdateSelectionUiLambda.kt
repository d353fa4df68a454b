/*
 * Redraws every row of the recent list, then pushes the selected count and an all-selected flag to
 * the activity.
 */
package app.pdf.ui

import app.pdf.miraclescan.ui.home.MainActivity

fun UpdateSelectionUiLambda(fragment: HomeFragment) {
    val adapter = fragment.adapter
    val recentEntities = fragment.recentEntities
    if (adapter != null) {
        adapter.notifyItemRangeChanged(0, recentEntities.size, null)
    }
    val activity: MainActivity = fragment.mainActivity()
    activity.updateSelectedCount(fragment.selectedCount)
    // The bar is checked only when the count equals the list size, so an empty list with a count
    // of 0 is also checked.
    activity.setSelectionBarChecked(fragment.selectedCount == recentEntities.size)
}
