/*
 * Wraps a fixed boolean as a g0_2 state; getValue always returns the value given at construction,
 * boxed.
 */
package app.text;

import androidx.compose.runtime.g0_2;

public final class ConstantState implements g0_2 {

    public final boolean value;

    public ConstantState(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
