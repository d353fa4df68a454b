/*
 * Compares Comparable values in reverse natural order by calling obj2.compareTo(obj1); reversed()
 * returns AscendingComparator.
 */
package app.util.comparator

object DescendingComparator : Comparator<Comparable<*>> {
    override fun compare(obj1: Comparable<*>, obj2: Comparable<*>): Int {
        obj1 as Comparable<Any?>
        obj2 as Comparable<Any?>
        return (obj2 as Comparable<Any?>).compareTo(obj1)
    }

    override fun reversed(): Comparator<Comparable<*>> = AscendingComparator
}
