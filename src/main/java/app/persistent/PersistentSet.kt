/*
 * A read-only set used as the base for persistent collections.
 */
package app.persistent

interface PersistentSet<E> : Set<E>
