/*
 * Compares Comparable values in their natural order by casting away the wildcard type; reversed()
 * returns DescendingComparator.
 */
package app.util.comparator

object AscendingComparator : Comparator<Comparable<*>> {
    override fun compare(obj1: Comparable<*>, obj2: Comparable<*>): Int {
        obj1 as Comparable<Any?>
        obj2 as Comparable<Any?>
        return (obj1 as Comparable<Any?>).compareTo(obj2)
    }

    override fun reversed(): Comparator<Comparable<*>> = DescendingComparator
}
