/*
 * Presents an ObjectArrayList as a MutableList by forwarding each operation to backing, so changes
 * made through either one show in the other. Iterators are ObjectArrayListIterator objects and
 * subList gives an ObjectArrayListSubList, each built over this view. get, set and removeAt first
 * pass their index to return__2.return__3; subList passes its bounds to return__2.extends__3.
 */
package app.collections

import com.bumptech.glide.return__2

class ObjectArrayListView(@JvmField val backing: ObjectArrayList) : kotlin.collections.MutableList<Any?> {
    override val size: Int get() = backing.size

    override fun add(element: Any?): Boolean {
        backing.append(element)
        return true
    }

    /**
     * Inserting at backing.size appends the whole collection at the end.
     */
    override fun addAll(elements: Collection<Any?>): Boolean = backing.addAllAt(backing.size, elements)

    override fun listIterator(): MutableListIterator<Any?> = ObjectArrayListIterator(this, 0)

    override fun remove(element: Any?): Boolean = backing.remove(element)

    override fun add(index: Int, element: Any?) {
        backing.insert(index, element)
    }

    override fun listIterator(index: Int): MutableListIterator<Any?> = ObjectArrayListIterator(this, index)

    override fun removeAt(index: Int): Any? {
        return__2.return__3(index, this)
        return backing.removeAt(index)
    }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean = backing.addAllAt(index, elements)

    override fun clear() {
        backing.clear()
    }

    override fun contains(element: Any?): Boolean = backing.contains(element)

    override fun containsAll(elements: Collection<Any?>): Boolean {
        for (i in elements) {
            if (!backing.contains(i)) return false
        }
        return true
    }

    override fun get(index: Int): Any? {
        return__2.return__3(index, this)
        return  backing.elements[index]
    }

    override fun indexOf(element: Any?): Int = backing.indexOfElement(element)

    override fun isEmpty(): Boolean = backing.isEmpty

    override fun iterator(): MutableIterator<Any?> = ObjectArrayListIterator(this, 0)

    override fun lastIndexOf(element: Any?): Int {
        if (backing.size > 0) {
            // Scans from the end, so the first match found is the last occurrence; returns -1 when
            // empty or absent.
            var i=backing.size-1
                do{
                if (element == backing.elements[i]) {
                    return i
                } } while (--i >= 0)
        }
        return -1

    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        if (elements.isEmpty()) return false

        // The result depends only on whether the size changed.
        var i = backing.size
        elements.forEach {
            // Removes every occurrence, each through a fresh linear search, so the cost grows with
            // duplicates.
            while (backing.remove(it)) {}
        }
        return if (i != backing.size) true
        else
            false
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        val oldSize = backing.size
        var i = backing.size-1
        // Walking from the end means removeAt's left shift moves only elements already visited.
        while (i >= 0) {
            if (!elements.contains(backing.elements[i]))
                backing.removeAt(i)
            i--
        }
        return oldSize != backing.size
    }

    override fun set(index: Int, element: Any?): Any? {
        return__2.return__3(index, this)

        val oldValue = backing.elements[index]
        // Replaces in place without changing size.
        backing.elements[index] = element

        return oldValue
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        return__2.extends__3(this, fromIndex, toIndex)

        return ObjectArrayListSubList(this, fromIndex, toIndex)
    }
}
