/*
 * A read-only map that can hand out a mutable map builder.
 */
package app.persistent

interface PersistentMap<K, V> : Map<K, V> {
    public fun builder(): MapBuilder<K, V>
}
