/*
 * Builds two ordinal-to-case lookup arrays in one static initializer. For CustomDestinationResult:
 * None 1, Redirected 2, Cancelled 3, RedirectCancelled 4. For FocusStateImpl: Active 1, Captured
 * 2, ActiveParent 3, Inactive 4. These numbers differ from CustomDestinationSwitchMap, so a case
 * number from one table means nothing when read against another.
 */
package app.focus.nodes;

import androidx.compose.ui.focus.CustomDestinationResult;
import androidx.compose.ui.focus.FocusStateImpl;

/**
 * {@link CustomDestinationResult} 与 {@link FocusStateImpl} 的 switch 序号表。
 */
public abstract class FocusMaps {
    public static final int[] $SwitchMap$androidx$compose$ui$focus$CustomDestinationResult;
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        // Sized by the enum's value count, so every ordinal indexes safely. Unlisted or missing
        // constants read as 0.
        int[] is = new int[CustomDestinationResult.values().length];
        try {
            // Each constant is guarded on its own, so a NoSuchFieldError leaves only that slot 0.
            is[CustomDestinationResult.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CustomDestinationResult.Redirected.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CustomDestinationResult.Cancelled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CustomDestinationResult.RedirectCancelled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$focus$CustomDestinationResult = is;
        // The second table is filled by the same guarded pattern, independent of the first.
        int[] is1 = new int[FocusStateImpl.values().length];
        try {
            is1[FocusStateImpl.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FocusStateImpl.Captured.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FocusStateImpl.ActiveParent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = is1;
    }
}
