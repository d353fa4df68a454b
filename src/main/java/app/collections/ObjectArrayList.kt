/*
 * A growable array of nullable objects. elements is the backing store and size counts its live
 * prefix. Every insert calls ensureCapacity and then shifts the tail right with copyInto before
 * writing. Removals shift left and null the slots they vacate. asList wraps the same storage in an
 * ObjectArrayListView that is created once and cached in view.
 */
package app.collections

import java.util.RandomAccess

public class ObjectArrayList : RandomAccess {
    @JvmField
    public var elements: Array<Any?>

    /**
     * Number of live elements; only indices below it are meaningful, while elements.size is the
     * capacity.
     */
    @JvmField
    public var size: Int = 0

    /**
     * Null until asList first runs, then reused.
     */
    @JvmField
    public var view: ObjectArrayListView? = null

    public constructor(elements: Array<Any?>) {
        // The given array becomes the storage as is, with size 0, so its length is the starting
        // capacity.
        this.elements = elements
    }

    /**
     * Removes all elements in this collection.
     */
    public fun clear() {
        val elements = elements
        for (i in size - 1 downTo 0) {
            elements[i] = null
        }
        size = 0
    }

    public fun ensureCapacity(minCapacity: Int) {
        val oldCapacity = elements.size
        if (oldCapacity < minCapacity) {
            // Grows to at least double the capacity: 10 with minCapacity 11 becomes 20, while
            // minCapacity 25 gives 25. At capacity 0, doubling gives 0, so minCapacity is used.
            // copyOf fills the new slots with null.
            elements = elements.copyOf(maxOf(oldCapacity * 2, minCapacity))
        }
    }

    /**
     * Removes the elements from [fromIndex] (inclusive) to [toIndex] (exclusive).
     */
    public fun removeRange(fromIndex: Int, toIndex: Int) {
        // An empty or reversed range does nothing; callers must keep 0 <= fromIndex <= toIndex <=
        // size, since nothing is checked here.
        if (toIndex > fromIndex) {
            if (toIndex < size) {
                elements.copyInto(elements, fromIndex, toIndex, size)
            }

            // Example: with size 6, removing 1 until 3 moves indices 3..5 down to 1..3 and gives
            // newSize 4. The leftover copies in slots 4 and 5 are then nulled.
            val newSize = size - (toIndex - fromIndex)
            val last = size - 1
            if (newSize <= last) {
                // Clean empty tail
                for (i in newSize..last) {
                    elements[i] = null
                }
            }
            size = newSize
        }
    }

    /**
     * Inserts array of [c] into the collection's array at [index] position and grows the storage if necessary.
     */
    public fun insertAll(index: Int, c: ObjectArrayList) {
        if(c.isEmpty) return
        ensureCapacity(size + c.size)
        // ensureCapacity may replace elements, so the local reference is read only after that
        // call; the same holds in insert, addAllAt and insertList.
        val elements = elements
        if (index != size) {
            // Shifts [index, size) right by c.size to open a gap; copyInto copes with the
            // overlapping ranges.
            elements.copyInto(elements, index + c.size, index, size)
        }
        // Copies only c's live prefix, not its spare capacity.
        c.elements.copyInto(elements, index, 0, c.size)
        size += c.size
    }

    /**
     * Inserts collection [c] into the collection's array at [index] position and grows the storage if necessary.
     */
    public fun addAllAt(index: Int, c: Collection<Any?>): Boolean {
        // Returns false only for an empty collection, which matches the MutableList.addAll result.
        if (c.isEmpty()) return false
        ensureCapacity(size + c.size)
        val elements = elements

        if (index != size) {
            elements.copyInto(elements, index + c.size, index, size)
        }
        var j = index
        // Relies on c yielding exactly c.size elements to fill the gap opened above.
        for (i in c) {
            elements[j++] = i
        }
        size += c.size
        return true
    }

    public fun sort(comparator: Comparator<in Any?>) {
        // Sorts only [0, size), so the unused tail never reaches the comparator.
        java.util.Arrays.sort(elements,0,size,comparator)
    }

    /**
     * Inserts element [e] into the collection's array at [index] position and grows the storage if necessary.
     */
    public fun insert(index: Int, e: Any?) {
        ensureCapacity(size + 1)
        val elements = elements
        if (index != size) {
            elements.copyInto(elements, index + 1, index, size)
        }
        elements[index] = e
        size++
    }

    public val isNotEmpty: Boolean get() = !isEmpty

    public fun asList():MutableList<Any?>{
        if(view == null){
            view = ObjectArrayListView(this)
        }
        return view!!
    }


    public fun append(e: Any?) {
        ensureCapacity(size + 1)
        // Writes at the old size and then increments it.
        elements[size++] = e
    }

    public fun insertList(index: Int, list: List<Any?>) {
        if(list.isEmpty()) return
        ensureCapacity(size + list.size)

        val elements = elements
        if (index != size) {
            elements.copyInto(elements, index + list.size, index, size)
        }
        for (i in list.indices) {
            elements[index + i] = list[i]
        }
        size += list.size
    }


    public fun indexOfElement(element: Any?): Int {
        if (size > 0) {
            for (i in 0 until size) {
                // Uses equals, so a null element matches the first null slot; returns the first
                // matching index or -1.
                if (element == elements[i]) return i
            }
        }
        return -1
    }

    public fun remove(element: Any?): Boolean {
        val index = indexOfElement(element)
        return if (index >= 0) {
            // Removes only the first occurrence.
            removeAt(index)
            true
        } else {
            false
        }
    }

    public fun contains(addElement: Any?): Boolean {
        // For size 0 the range 0..-1 is empty, so this returns false.
        for (i in 0..(size-1)) {
            if (elements[i] == addElement)
                return true
        }
        return false
    }

    public fun removeAt(index: Int): Any? {
        val oldValue = elements[index]
        // Removing the last element needs no shift; in both cases the old last slot is nulled
        // after size is decremented.
        if (index != size - 1) {
            elements.copyInto(elements, index, index + 1, size)
        }
        elements[--size] = null
        return oldValue
    }

    public val isEmpty: Boolean get() = size == 0
}
