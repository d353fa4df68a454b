/*
 * Flips the whole recent list between all selected and none selected, and keeps the fragment's
 * selectedCount in step.
 */
package app.pdf.ui

import app.pdf.miraclescan.data.room.recent.RecentEntity

// Selects every entry when nothing is selected, otherwise clears the whole selection.
fun ToggleAllRecentLambda(fragment: HomeFragment) {
    val selectedItems = ArrayList<RecentEntity>()
    for (recentEntity in fragment.recentEntities) {
        if (recentEntity.isSelected) {
            selectedItems.add(recentEntity)
        }
    }
    // Example: with 3 entries and none selected, all 3 become selected and the count is 3; if even
    // 1 was selected, all clear and the count is 0.
    if (selectedItems.isEmpty()) {
        for (recentEntity2 in fragment.recentEntities) {
            recentEntity2.isSelected = true
        }
        fragment.selectedCount = fragment.recentEntities.size
    } else {
        for (recentEntity3 in fragment.recentEntities) {
            recentEntity3.isSelected = false
        }
        fragment.selectedCount = 0
    }
}
