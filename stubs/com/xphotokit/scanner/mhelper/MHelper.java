package com.xphotokit.scanner.mhelper;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * Stand-in for the document kit's MHelper (com.xphotokit, native, not published): it keeps nothing,
 * stamps nothing and has no secret key to give (getSecureKey answers an empty string).
 */
public final class MHelper {
    private MHelper() {}

    public static void init(Context context, MMKV mmkv) {}

    /** Marks a loaded ad with its unit id in the real kit; nothing to mark here. */
    public static void doWriteStamp(String adUnitId, Object ad) {}

    public static String getSecureKey(long currentTimeMillis, String timestamp) {
        return "";
    }
}
