/*
 * Holds a topics result made of plain topic versions plus encrypted topics, and the encrypted list
 * is empty by default.
 */
package app.topics

import java.util.Objects

class TopicsResponse(
    val topics: List<TopicVersion>,
    val encryptedTopics: List<EncryptedTopic>
) {
    constructor(topics: List<TopicVersion>) : this(topics, emptyList())

    override fun equals(other: Any?): Boolean {
        val isEqual = when {
            this === other -> true
            other !is TopicsResponse -> false
            // Sizes are checked first, then contents as sets, so order is ignored: [a, b] equals
            // [b, a].
            topics.size != other.topics.size -> false
            encryptedTopics.size != other.encryptedTopics.size -> false
            HashSet(topics) != HashSet(other.topics) -> false
            HashSet(encryptedTopics) != HashSet(other.encryptedTopics) -> false
            else -> true
        }
        return isEqual
    }

    override fun hashCode(): Int {
        return Objects.hash(topics, encryptedTopics)
    }

    override fun toString(): String =
        "GetTopicsResponse: Topics=$topics, EncryptedTopics=$encryptedTopics"
}
