/*
 * Encrypts a text with a key derived from time values, and builds random letter-and-digit strings.
 * encrypt joins MHelper.getSecureKey, the version code and both time values into one string and
 * hashes it. It turns the digest into hex, takes the first 32 hex characters as the key, and
 * encrypts the text with a fixed IV. The result is returned as Base64. All algorithm names come
 * from return__2.instanceof__3.
 */
package app.pdf.io

import android.util.Base64
import com.bumptech.glide.return__2
import com.xphotokit.scanner.mhelper.MHelper
import java.security.Key
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random

object CryptoUtil {
    /**
     * These 16 bytes are shared by every encrypt call, so the same text with the same key always
     * encrypts to the same output.
     */
    @JvmField
    val iv = byteArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15)


    /**
     * Null or empty text is returned unchanged, and so is the plain text when the cipher step
     * throws or yields no bytes.
     */
    fun encrypt(currentTimeMillis: Long, timestamp: String,text: String?,versionCodes:Int): String?{
        if (text.isNullOrEmpty()) {
            return text
        }
        val content2 = "${MHelper.getSecureKey(currentTimeMillis, timestamp)}_${versionCodes}_1_${currentTimeMillis}_${timestamp}"
        val sha256 = try {
            val md = MessageDigest.getInstance(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
            md.update(content2.toByteArray(Charsets.UTF_8))

            val digest = md.digest()
            val sb = StringBuilder()
            for (b in digest) {
                // Masking with 0xFF avoids negative values, and a single digit gets a leading
                // zero, so 0x0A becomes "0a" and each byte gives exactly two characters.
                val hex = Integer.toHexString(b.toInt() and 0xFF)
                if (hex.length < 2) {
                    sb.append(0)
                }
                sb.append(hex)
            }
            sb.toString()
        } catch (e: Exception) {
            ""
        }
        // The 32 hex characters are used as 32 UTF-8 bytes of key material.
        val keyText = sha256.substring(0,32)
        val bArr: ByteArray? = try {
            val key: Key = SecretKeySpec(
                SecretKeySpec(
                    keyText.toByteArray(Charsets.UTF_8),
                    return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                ).encoded, return__2.instanceof__3(byteArrayOf(), byteArrayOf())
            )
            val instance = Cipher.getInstance(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
            // Mode 1 is Cipher.ENCRYPT_MODE.
            instance.init(1, key, IvParameterSpec(iv))
            instance.doFinal(text.toByteArray(Charsets.UTF_8))
        } catch (e: Exception) {
            null
        }
        if (bArr == null || bArr.isEmpty()) {
            return text
        }
        // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
        return Base64.encodeToString(bArr, 0)

    }



    // 用于生成随机字符串的函数
      fun randomString(length: Int) : String{
        // Each position is a letter or a digit with equal odds; a letter is 'A' (65) or 'a' (97)
        // plus 0 to 25.
        return (1..length).map {
            var boo = true
            if(Random.nextInt(2) % 2 == 0){
                boo = true
            }else{
                boo = false
            }
            if(boo){
                ((if (Random.nextInt(2) % 2 == 0) 65 else 97) + Random.nextInt(26)).toChar().toString()
            }else{
                Random.nextInt(10).toString()
            }
        }.joinToString("")
    }


}
