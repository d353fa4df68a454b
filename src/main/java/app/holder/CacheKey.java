/*
 * Wraps a value loaded from a Sequence2 so it can serve as a map key: equality and hash code both
 * delegate to that loaded value, and clone builds a fresh key from a copy of it.
 */
package app.holder;

import app.data.Sequence2;
import app.message.PdfEntityLoader;

public final class CacheKey implements Cloneable {
    public final PdfEntityLoader key;

    public CacheKey(Sequence2 sequence2) {
        this.key = PdfEntityLoader.load(sequence2);
    }

    @Override // java.lang.Object
    public final Object clone() {
        // The copy is cast back to Sequence2 and reloaded through the constructor instead of
        // sharing the existing field.
        return new CacheKey((Sequence2) this.key.copy());
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        return this.key.equals(((CacheKey) obj).key);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.key.hashCode();
    }
}
