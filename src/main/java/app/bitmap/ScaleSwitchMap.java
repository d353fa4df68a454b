/*
 * Maps Scale ordinals to case numbers for switch use, FILL to 1 and FIT to 2. A constant absent at
 * run time leaves its slot 0.
 */
package app.bitmap;

import coil.size.Scale;

public abstract class ScaleSwitchMap {

    public static final int[] $SwitchMap$coil$size$Scale;

    static {
        int[] ordinals = new int[Scale.values().length];
        try {
            ordinals[Scale.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Scale.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$coil$size$Scale = ordinals;
    }
}
