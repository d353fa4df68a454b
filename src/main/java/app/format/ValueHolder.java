/*
 * Holds one labelled value with a numeric type code and renders it as text, with the code choosing
 * which value field is used and how it is formatted.
 */
package app.format;

import app.layout.guide.Interpolator2;

import androidx.compose.animation.s_2;

/**
 * 带类型的字段值，toString 按类型格式化为 "名称:值"。
 */
public final class ValueHolder {

    public String label;
    public int type;

    /**
     * These are the type codes toString reads; any other value of type falls through to the
     * default branch.
     */
    static final int TYPE_INT = 900;
    static final int TYPE_FLOAT = 901;
    static final int TYPE_COLOR = 902;
    static final int TYPE_ENUM = 903;

    public int intValue;
    public float floatValue;

    /**
     * 将整数转为带透明度的8位16进制颜色字符串（"#aarrggbb"）。
     */
    public static String toHexColor(int color) {
        // Padding with eight zeros and keeping the last eight characters gives a fixed width, so
        // 0xFF00FF becomes "#00ff00ff" and -1 becomes "#ffffffff".
        String hex = "00000000" + Integer.toHexString(color);
        return "#" + hex.substring(hex.length() - 8);
    }

    @Override
    public final String toString() {
        String fieldName = s_2.class__3(new StringBuilder(), label, ':');
        switch (type) {
            case TYPE_INT:
                return com.google.android.gms.internal.measurement.native__2.new__3(fieldName).append(intValue).toString();

            case TYPE_FLOAT:
                return com.google.android.gms.internal.measurement.native__2.new__3(fieldName).append(floatValue).toString();

            // Colors reuse intValue, but go through toHexColor instead of being appended as a
            // decimal number.
            case TYPE_COLOR:
                return com.google.android.gms.internal.measurement.native__2.new__3(fieldName).append(toHexColor(intValue))
                        .toString();

            case TYPE_ENUM:
                return Interpolator2.concat(fieldName, null);

            default:
                return Interpolator2.concat(fieldName, "????");
        }
    }
}
