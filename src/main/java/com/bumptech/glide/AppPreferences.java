package com.bumptech.glide;

import com.tencent.mmkv.MMKV;

/** Stored settings the main screen reads. */
public final class AppPreferences {
    private AppPreferences() {}

    /** The stored flag under which the main screen opens the camera at once instead of the daily offer and rating prompt. */
    public static boolean isRatingDisabled() {
        return MMKV.defaultMMKV().decodeBool(return__2.instanceof__3(new byte[]{}, new byte[]{}));
    }

    /** How the file lists are shown: 0 list, 1 grid. */
    public static int getDisplayMode() {
        return MMKV.defaultMMKV().decodeInt(return__2.instanceof__3(new byte[]{}, new byte[]{}), 0);
    }
}
