package com.bumptech.glide;

import java.nio.charset.StandardCharsets;

/** The app's hidden-string reader: gives back the bytes it is handed as text, unchanged. */
public final class return__2 {
    private return__2() {}

    public static String instanceof__3(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
