/*
 * Maps FocusStateImpl ordinals to Active 1, Captured 2, ActiveParent 3, Inactive 4, matching the
 * FocusStateImpl table in FocusMaps.
 */
package app.focus.nodes;

import androidx.compose.ui.focus.FocusStateImpl;

/**
 * {@link FocusStateImpl} 的 switch 序号表。
 */
public abstract class FocusStateOrdinalMap {
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        // Sized by the enum's value count. Each guard keeps a missing constant from stopping the
        // other assignments.
        int[] is = new int[FocusStateImpl.values().length];
        try {
            is[FocusStateImpl.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FocusStateImpl.Captured.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FocusStateImpl.ActiveParent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = is;
    }
}
