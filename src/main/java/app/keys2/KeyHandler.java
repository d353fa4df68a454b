/*
 * Adds key-down and key-up methods to ViewCallbacks, each returning a boolean.
 */
package app.keys2;

import ui.ViewCallbacks;

import android.view.KeyEvent;

public interface KeyHandler extends ViewCallbacks {
    boolean handleKeyDown(KeyEvent keyEvent);

    boolean handleKeyUp(KeyEvent keyEvent);
}
