/*
 * A node contract that is handed a FocusStateImpl value through onFocusStateChanged.
 */
package app.focus.nodes;

import androidx.compose.ui.focus.FocusStateImpl;

/**
 * 接收 {@link FocusStateImpl} 的节点。
 */
public interface FocusStateListener extends V.try__2{
    public abstract void onFocusStateChanged(FocusStateImpl state);
}
