/*
 * Returns the first recent entry, in list order, that has a positive id and is marked selected.
 */
package app.pdf.ui

import app.pdf.miraclescan.data.room.recent.RecentEntity
import com.bumptech.glide.return__2
import java.util.NoSuchElementException

fun FindSelectedRecentLambda(fragment: HomeFragment): RecentEntity {
    for (recentEntity in fragment.recentEntities) {
        if (recentEntity.id > 0 && recentEntity.isSelected) {
            return recentEntity
        }
    }
    // Thrown when no entry matches or the list is empty.
    throw NoSuchElementException(return__2.instanceof__3(ByteArray(0), ByteArray(0)))
}
