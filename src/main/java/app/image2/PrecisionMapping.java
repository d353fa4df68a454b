/*
 * Maps each Precision constant's ordinal to a case number: EXACT 1, INEXACT 2, AUTOMATIC 3, with
 * any other slot 0. Each store is wrapped so that a constant missing from the loaded enum leaves
 * its slot at 0 rather than failing initialization.
 */
package app.image2;

import coil.size.Precision;

public abstract class PrecisionMapping {
    public static final int[] $SwitchMap$coil$size$Precision;

    // Ordinal lookup table for switches over Precision.
    static {
        int[] precisions = new int[Precision.values().length];
        try {
            precisions[Precision.EXACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            precisions[Precision.INEXACT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            precisions[Precision.AUTOMATIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$coil$size$Precision = precisions;
    }
}
