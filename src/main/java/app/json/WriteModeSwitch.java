/*
 * Maps each WriteMode ordinal to a case number at class load: LIST 1, MAP 2, POLY_OBJ 3, and any
 * other 0. A constant absent at run time leaves its slot 0.
 */
package app.json;

import kotlinx.serialization.json.internal.WriteMode;

public abstract class WriteModeSwitch {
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
        $SwitchMap$kotlinx$serialization$json$internal$WriteMode = ordinals;
    }
}
