package com.bumptech.glide

/** The app's hidden-string reader: gives back the bytes it is handed as text, unchanged. */
object ByteStringDecoder {
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = return__2.instanceof__3(data, key)
}
