/*
 * Maps WriteMode ordinals to case numbers at class load: LIST 1, MAP 2, POLY_OBJ 3, OBJ 4, and any
 * other 0. A constant missing at run time is caught and leaves its slot 0.
 */
package app.json;

import kotlinx.serialization.json.internal.WriteMode;

public abstract class WriteModeSwitchAll {
    public static final int[] $SwitchMap$kotlinx$serialization$json$internal$WriteMode;

    static {
        int[] ordinals = new int[WriteMode.values().length];
        try {
            ordinals[WriteMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WriteMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WriteMode.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WriteMode.OBJ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlinx$serialization$json$internal$WriteMode = ordinals;
    }
}
