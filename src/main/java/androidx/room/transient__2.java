/*
 * Immutable pair of a boolean flag and a string, both fixed when the object is constructed.
 */
package androidx.room;

public final class transient__2 {
    public final boolean native__3;
    public final String public__3;

    public transient__2(boolean changed, String str) {
        this.native__3 = changed;
        this.public__3 = str;
    }

}
