/*
 * Builds lookup tables that turn the ordinal of a Coil enum constant, or of an ImageView scale
 * type, into a small case number starting at 1, so a switch can branch on a plain int. Each table
 * is sized to its enum's values() length, and any slot left unset stays 0. Only the Scale table is
 * published through the static field, with FILL at 1 and FIT at 2.
 */
package app.image2;

import android.widget.ImageView;

import coil.decode.DataSource;
import coil.size.Scale;

public abstract class DataSourceMapping {
    public static final int[] $SwitchMap$coil$decode$DataSource;

    // Ordinal lookup tables for switches over these enums.
    static {
        int[] dataSources = new int[DataSource.values().length];
        try {
            // Each store sits in its own try so that a constant absent from the loaded enum class,
            // which raises NoSuchFieldError, skips only that slot instead of failing the whole
            // static initializer.
            dataSources[DataSource.MEMORY_CACHE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            dataSources[DataSource.MEMORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            dataSources[DataSource.DISK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            dataSources[DataSource.NETWORK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        int[] scaleTypes = new int[ImageView.ScaleType.values().length];
        try {
            scaleTypes[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            scaleTypes[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            scaleTypes[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            scaleTypes[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        int[] scales = new int[Scale.values().length];
        try {
            scales[Scale.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            scales[Scale.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$coil$decode$DataSource = scales;
    }
}
