/*
 * Immutable pair of an enabled flag and a level; EMPTY is the disabled, zero-level instance.
 */
package app.bitmap;

public final class DecodeState {

    public static final DecodeState EMPTY = new DecodeState(false, 0);
    public final boolean enabled;
    public final int level;

    public DecodeState(boolean enabled, int level) {
        this.enabled = enabled;
        this.level = level;
    }
}
