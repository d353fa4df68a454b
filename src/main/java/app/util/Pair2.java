/*
 * Immutable pair of two nullable objects with value-based equality, hashing and a text form.
 */
package app.util;

import app.layout.guide.Interpolator2;

import java.util.Objects;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 pair2 = (Pair2) obj;
        // Objects.equals treats two nulls as equal, so a (null, null) pair equals any other (null,
        // null) pair.
        return Objects.equals(pair2.first, this.first) && Objects.equals(pair2.second, this.second);
    }

    /**
     * Null parts hash as 0 and the two hashes are XORed, so (a, b) and (b, a) hash alike, and (x,
     * x) hashes to 0 just as (null, null) does.
     */
    public final int hashCode() {
        Object first = this.first;
        int hashCode = first == null ? 0 : first.hashCode();
        Object second = this.second;
        return hashCode ^ (second != null ? second.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Pair{");
        sb.append(this.first);
        sb.append(" ");
        // The builder already holds "Pair{", the first value and a space; Interpolator2 receives
        // the second value and the closing brace.
        return Interpolator2.appendAndBuild(sb, this.second, "}");
    }
}
