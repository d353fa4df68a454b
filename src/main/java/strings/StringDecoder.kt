package strings

import com.bumptech.glide.return__2

/** The app's hidden-string reader: gives back the bytes it is handed as text, unchanged. */
object StringDecoder {
    fun decode(data: ByteArray, key: ByteArray): String = return__2.instanceof__3(data, key)
}
