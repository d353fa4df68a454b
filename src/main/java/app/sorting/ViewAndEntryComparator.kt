/*
 * Orders two objects of one kind, picked by the constructor's type. Each branch casts both
 * arguments to that kind and compares a single field, so an argument of another kind throws
 * ClassCastException. Views sort by descending Z and strings by their characters from index 4,
 * while every other branch sorts ascending by its key. Any type outside 0 to 11 falls to the
 * priority branch.
 */
package app.sorting

import android.view.View
import androidx.core.view.ViewCompat
import androidx.room.util.package__2
import app.ui.LayoutMetrics
import entries.SortEntry
import interpolation.InterpolationItem
import naming.NamedItem
import offsets.OffsetItem
import ranking.SortableItem

/**
 * A comparator whose ordering depends on the [type] value.
 */
class ViewAndEntryComparator(
    private val type: Int, // Selects which kind of objects are compared
) : Comparator<Any> {

    /**
     * Callers should rely only on the sign of the result, because several branches return a raw
     * difference rather than -1, 0 or 1.
     */
    override fun compare(a: Any, b: Any): Int {
        return when (type) {
            0 -> {
                // Views: the one with the higher Z comes first
                val viewA = a as View
                val viewB = b as View
                val zA = ViewCompat.getZ(viewA)
                val zB = ViewCompat.getZ(viewB)
                // The signs are reversed to put higher Z first: Z 4 against Z 1 gives -1. Equal Z
                // gives 0, so a stable sort keeps those views in their given order.
                if (zA > zB) -1 else if (zA < zB) 1 else 0
            }

            1 -> {
                // LayoutMetrics: compares by gravity
                val metricsA = a as LayoutMetrics
                val metricsB = b as LayoutMetrics
                // Gravity 3 against gravity 5 gives -2, which places the first metrics earlier.
                metricsA.gravity - metricsB.gravity
            }

            2 -> {
                // SortableItem: compares by rank
                val itemA = a as SortableItem
                val itemB = b as SortableItem
                if (itemA.rank == itemB.rank) 0 else if (itemA.rank > itemB.rank) 1 else -1
            }

            3 -> {
                // Map.Entry with Int keys - compares by keys
                val entryA = a as Map.Entry<*, *>
                val entryB = b as Map.Entry<*, *>
                // compareValues places a null key before any non-null key, and a key that is not
                // an Int throws ClassCastException.
                compareValues(entryA.key as Int?, entryB.key as Int?)
            }

            4 -> {
                // Map.Entry with Int keys - compares by keys
                val entryA = a as Map.Entry<*, *>
                val entryB = b as Map.Entry<*, *>
                compareValues(entryA.key as Int?, entryB.key as Int?)
            }

            5 -> {
                val colA = a as androidx.room.util.extends__2
                val colB = b as androidx.room.util.extends__2
                // native__3 is compared with compareValues, so a null value sorts first.
                compareValues(colA.native__3, colB.native__3)
            }

            6 -> {
                val idxA = a as package__2
                val idxB = b as package__2
                compareValues(idxA.native__3, idxB.native__3)
            }

            7 -> {
                // IntArray - compare first elements
                val arrA = a as IntArray
                val arrB = b as IntArray
                // Only the first element counts, and an empty array throws
                // IndexOutOfBoundsException.
                arrA[0] - arrB[0]
            }

            8 -> {
                // SortEntry - compares by keys
                val entryA = a as SortEntry
                val entryB = b as SortEntry
                compareValues(entryA.key, entryB.key)
            }

            9 -> {
                // String - compares characters from index 4 on, then by length
                var strA = a as String
                var strB = b as String
                val minLen = strA.length.coerceAtMost(strB.length)
                // Strings of length 4 or less skip straight to the length check. For example,
                // "abcdX" against "wxyzA" compares 'X' with 'A' at index 4 and returns 1, even
                // though their first four characters differ.
                if (minLen > 4) {
                    var i = 4
                    while (i < minLen) {
                        val charA = strA[i]
                        val charB = strB[i]
                        if (charA == charB) {
                            i++
                            continue
                        }
                        return if (charA < charB) -1 else 1
                    }
                }
                // Reached when the compared range matches: "abcde" against "zzzzef" finds 'e'
                // equal at index 4, then sorts first because 5 is less than 6.
                val lenA = strA.length
                val lenB = strB.length
                when {
                    lenA == lenB -> 0
                    lenA < lenB -> -1
                    else -> 1
                }
            }

            10 -> {
                // NamedItem - compares by names
                val timerA = a as NamedItem
                val timerB = b as NamedItem
                compareValues(timerA.name, timerB.name)
            }

            11 -> {
                // OffsetItem - compares by offset
                val entryA = a as OffsetItem
                val entryB = b as OffsetItem
                entryA.offset - entryB.offset
            }

            else -> {
                // InterpolationItem - compares by priority
                val entryA = a as InterpolationItem
                val entryB = b as InterpolationItem
                entryA.priority.compareTo(entryB.priority)
            }
        }
    }
}
