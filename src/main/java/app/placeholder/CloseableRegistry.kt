/*
 * Collects AutoCloseable objects under a lock. Once closed is set, addCloseable closes each new
 * object at once instead of storing it.
 */
package app.placeholder

class CloseableRegistry {
    @Volatile
    @JvmField
    var closed = false
    @JvmField
    val lock = RegistryLock()
    @JvmField
    val keyToCloseables = LinkedHashMap<String, AutoCloseable>()
    @JvmField
    val closeables = LinkedHashSet<AutoCloseable>()

    fun addCloseable(closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable)
        } else {
            synchronized(lock) { closeables.add(closeable) }
        }
    }
    companion object{
        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?) {
            // A null argument does nothing. Any Exception thrown by close is rethrown wrapped in a
            // RuntimeException, so callers can still see it.
            try {
                closeable?.close()
            } catch (e: Exception) {
                // Error occurred while closing
                throw RuntimeException(e)
            }
        }
    }
}
