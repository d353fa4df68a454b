/*
 * A collection type that is both a persistent set and a collection.
 */
package app.persistent

interface PersistentCollection<E> : PersistentSet<E>, Collection<E>
