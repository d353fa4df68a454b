package app.uuid;

import kotlin.uuid.Uuid;

public final class UuidUtils {
    /**
     * Creates a Uuid from two 64-bit longs (most and least significant bits).
     */
    public static Uuid fromLongs(long mostSigBits, long leastSigBits) {
        // When both halves are zero, this returns the shared Uuid.NIL rather than a new instance.
        if (mostSigBits == 0L && leastSigBits == 0L) {
            return Uuid.NIL;
        }
        return new Uuid(mostSigBits, leastSigBits, null);
    }
}
