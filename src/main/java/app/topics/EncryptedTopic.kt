/*
 * Holds one encrypted topic with its key identifier and encapsulated key, and compares and hashes
 * them by byte content.
 */
package app.topics

import java.util.Objects
import strings.format

class EncryptedTopic(
    val keyIdentifier: String,
    val encryptedTopic: ByteArray,
    val encapsulatedKey: ByteArray
) {
    /**
     * Arrays are compared by content, so two instances built from separate but equal arrays are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        val isEqual = when {
            this === other -> true
            other !is EncryptedTopic -> false
            else -> encryptedTopic.contentEquals(other.encryptedTopic) &&
                    keyIdentifier.contentEquals(other.keyIdentifier) &&
                    encapsulatedKey.contentEquals(other.encapsulatedKey)
        }
        return isEqual
    }

    /**
     * contentHashCode keeps the hash consistent with the content-based equals.
     */
    override fun hashCode() =
        Objects.hash(encryptedTopic.contentHashCode(), keyIdentifier, encapsulatedKey.contentHashCode())

    /**
     * Both byte arrays are decoded as UTF-8 for display, and invalid bytes become replacement
     * characters.
     */
    override fun toString(): String = format("EncryptedTopic { ",
        "EncryptedTopic=${encryptedTopic.decodeToString()}, " +
                "KeyIdentifier=$keyIdentifier, " +
                "EncapsulatedKey=${encapsulatedKey.decodeToString()} }")
}
