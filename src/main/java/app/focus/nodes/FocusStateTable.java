/*
 * Maps FocusStateImpl ordinals to Active 1, ActiveParent 2, Captured 3, Inactive 4, matching the
 * FocusStateImpl table in LayoutDirectionMap.
 */
package app.focus.nodes;

import androidx.compose.ui.focus.FocusStateImpl;

/**
 * {@link FocusStateImpl} 的 switch 序号表。
 */
public abstract class FocusStateTable {
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        // Sized by the enum's value count. Separate guards leave 0 only for a constant missing at
        // run time.
        int[] is = new int[FocusStateImpl.values().length];
        try {
            is[FocusStateImpl.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FocusStateImpl.ActiveParent.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FocusStateImpl.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = is;
    }
}
