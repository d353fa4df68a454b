/*
 * A static lookup table that turns a CustomDestinationResult ordinal into a fixed case number:
 * Redirected 1, Cancelled 2, RedirectCancelled 3, None 4.
 */
package app.focus.nodes;

import androidx.compose.ui.focus.CustomDestinationResult;

/**
 * {@link CustomDestinationResult} 的 switch 序号表。
 */
public abstract class CustomDestinationSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$focus$CustomDestinationResult;

    static {
        // The array is sized from the enum's current value count, so indexing by any ordinal stays
        // in range. A constant given no number reads as 0.
        int[] is = new int[CustomDestinationResult.values().length];
        try {
            // Each assignment has its own guard, so if a constant is absent at run time, only its
            // slot stays 0 and the rest still fill.
            is[CustomDestinationResult.Redirected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CustomDestinationResult.Cancelled.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CustomDestinationResult.RedirectCancelled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CustomDestinationResult.None.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$focus$CustomDestinationResult = is;
    }
}
