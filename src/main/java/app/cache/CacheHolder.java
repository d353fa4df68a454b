/*
 * Pairs a MemoryCacheBackend with the DialogBuilder that serves as its listener; both are fixed at
 * construction.
 */
package app.cache;

import app.dialog.DialogBuilder;

public final class CacheHolder {
    public final MemoryCacheBackend cache;
    public final DialogBuilder listener;

    public CacheHolder(MemoryCacheBackend memoryCacheBackend, DialogBuilder dialogBuilder) {
        this.cache = memoryCacheBackend;
        this.listener = dialogBuilder;
    }
}
