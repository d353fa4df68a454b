/*
 * Holds two static shared instances, created once when the class is initialized.
 */
package app.font2;

import androidx.compose.ui.platform.e0_2;
import app.layout.HandlerHolder;

public abstract class ScanRepository {
    public static final e0_2 defaultLoader = new e0_2(22);
    public static final HandlerHolder typefaceCache = new HandlerHolder(25);
}
