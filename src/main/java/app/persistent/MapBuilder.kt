/*
 * Declares a mutable map that can produce a persistent map snapshot.
 */
package app.persistent

interface MapBuilder<K, V> : MutableMap<K, V> {
    public fun build(): PersistentMap<K, V>
}
