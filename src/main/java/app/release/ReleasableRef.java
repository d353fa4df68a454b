/*
 * Tracks a volatile released flag, visible across threads; once it is true, assertNotReleased
 * throws.
 */
package app.release;

public final class ReleasableRef {
    public volatile boolean released;

    public final void assertNotReleased() {
        if (this.released) {
            throw new IllegalStateException("Already released");
        }
    }
}
