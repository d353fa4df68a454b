package app.focus.nodes;

/**
 * Provides state related to focus.
 */
public interface FocusState {

    /**
     * Whether this state has focus.
     */
    boolean getHasFocus();

    /**
     * Whether this state is focused.
     */
    boolean isFocused();
}
