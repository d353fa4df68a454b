/*
 * Declares a read-only list whose modifying methods return new lists instead of changing the
 * receiver.
 */
package app.persistent

import androidx.fragment.app.strictfp__2
import app.builder.PersistentListBuilder

interface PersistentList<E> : List<E> {
    public fun add(element: E): PersistentList<E>

    /**
     * Returns a new list with the element inserted at index.
     */
    public abstract fun add(index: Int, element: E): PersistentList<E>

    public fun addAll(elements: Collection<E>): PersistentList<E>

    public fun removeAt(index: Int): PersistentList<E>

    /**
     * Returns a builder for making several edits before producing a list.
     */
    public fun builder(): PersistentListBuilder<E>

    public fun set(index: Int, element: E): PersistentList<E>

    public fun removeAll(filter: strictfp__2): PersistentList<E>
}
