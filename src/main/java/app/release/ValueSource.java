/*
 * Supplies a single value on demand; PoolFactory passes one into each cache.
 */
package app.release;

public interface ValueSource {
    Object getValue();
}
