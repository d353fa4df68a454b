/*
 * Maps FocusStateImpl ordinals to case numbers in this order: Captured 1, Active 2, ActiveParent
 * 3, Inactive 4.
 */
package app.focus.nodes;

import androidx.compose.ui.focus.FocusStateImpl;

/**
 * {@link FocusStateImpl} 的 switch 序号表。
 */
public abstract class FocusStateOrderMap {
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        // Sized by the enum's value count. Separate guards leave a missing constant's slot at 0
        // while the rest still fill.
        int[] is = new int[FocusStateImpl.values().length];
        try {
            is[FocusStateImpl.Captured.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FocusStateImpl.Active.ordinal()] = 2;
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
