/*
 * Gives FREE case number 1 and AD case number 2 at their ordinal slots; a constant missing at run
 * time raises NoSuchFieldError, which is caught, and its slot stays 0.
 */
package app.ai.map;

import app.pdf.miraclescan.data.mmkv.AiUseType;

// Ordinal lookup table for switches over AiUseType
public abstract class AiUseTypeMap {
    public static final int[] $SwitchMap$app$pdf$miraclescan$data$mmkv$AiUseType;

    static {
        int[] ordinals = new int[AiUseType.values().length];
        try {
            ordinals[AiUseType.FREE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AiUseType.AD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$pdf$miraclescan$data$mmkv$AiUseType = ordinals;
    }
}
