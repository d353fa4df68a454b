/*
 * Reads Build.VERSION.SDK_INT once, by reflection, when the class loads, and exposes it as a
 * nullable Integer. Any failure, a non-Integer value, or a value of zero or less leaves sdkVersion
 * null.
 */
package app.util.android;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;

/**
 * Android Os Build 版本.
 */
public final class AndroidVersion {
    @NotNull
    public static final AndroidVersion INSTANCE = new AndroidVersion();
    // 反射读取的 SDK_INT；读取失败或不大于 0 时为 null
    public static final Integer sdkVersion;

    static {
        Integer sdk = null;
        Integer sdkInt = null;
        try {
            // When the Android class is not present, Class.forName throws here, and the catch
            // below leaves sdk null instead of failing class loading.
            Class<?> sdkVersionClass = Class.forName("android.os.Build$VERSION");
            Field sdkVersionField = sdkVersionClass.getField("SDK_INT");
            Object sdkValue = sdkVersionField.get(null);
            if (sdkValue instanceof Integer) {
                sdk = (Integer) sdkValue;
            }
        } catch (Throwable ignored) {}
        // A positive check keeps zero and negative readings out, so callers only need to test for
        // null.
        if (sdk != null && sdk > 0) {
            sdkInt = sdk;
        }
        sdkVersion = sdkInt;
    }
}
