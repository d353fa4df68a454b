/*
 * Holds a titled rectangle (left, top, right, bottom), two margins, a spacing, an entries list and
 * a mutable history list. Equality and hashing cover all ten properties, and iteration is handed
 * to RecentListFragment.
 */
package L

class ValueSeries(
    val title: String,
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val marginStart: Float,
    val marginEnd: Float,
    val spacing: Float,
    val entries: List<Any?>,
    val history: ArrayList<Any?>
) : World(), Iterable<Any?>
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        // The is check also rejects null, so no separate null test is needed.
        if (other !is ValueSeries) return false
        return title == other.title &&
            left == other.left &&
            top == other.top &&
            right == other.right &&
            bottom == other.bottom &&
            marginStart == other.marginStart &&
            marginEnd == other.marginEnd &&
            spacing == other.spacing &&
            entries == other.entries &&
            history == other.history
    }

    override fun hashCode(): Int
    {
        var result = title.hashCode()
        result = 31 * result + left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + marginStart.hashCode()
        result = 31 * result + marginEnd.hashCode()
        result = 31 * result + spacing.hashCode()
        result = 31 * result + entries.hashCode()
        // history is an ArrayList that can change after construction, and changing it changes this
        // hash, so mutate it only while the object is not a key in a hashed collection.
        result = 31 * result + history.hashCode()
        return result
    }

    override fun iterator(): Iterator<Any?>
    {
        // Each call builds a new RecentListFragment over this series.
        return RecentListFragment(this)
    }
}
