/*
 * Closeable contract whose throw__3 runs a suspending block, read-only or not, and returns its
 * result.
 */
package androidx.room.coroutines

interface public__2 : AutoCloseable {
    suspend fun <R> throw__3(
        isReadOnly: Boolean,
        block: suspend (Any?) -> R
    ): R
}
