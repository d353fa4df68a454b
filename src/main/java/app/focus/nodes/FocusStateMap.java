/*
 * Maps FocusStateImpl ordinals to ActiveParent 1, Active 2, Captured 3, Inactive 4, the same
 * numbering as FocusStateIndexMap.
 */
package app.focus.nodes;

import androidx.compose.ui.focus.FocusStateImpl;

/**
 * {@link FocusStateImpl} 的 switch 序号表。
 */
public abstract class FocusStateMap {
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        // Sized by the enum's value count. Each guarded assignment leaves 0 for a constant missing
        // at run time.
        int[] is = new int[FocusStateImpl.values().length];
        try {
            is[FocusStateImpl.ActiveParent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FocusStateImpl.Active.ordinal()] = 2;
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
