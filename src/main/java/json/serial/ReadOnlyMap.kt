/*
 * A volatile__2 value that is also a read-only Map, answering each Map query from the wrapped
 * content map. Equality and hashing come from content. toString writes the entries as JSON-style
 * object text.
 */
package json.serial

import json.serial.volatile__2

class ReadOnlyMap(val content: Map<String, volatile__2>) : volatile__2(), Map<String, volatile__2> {

    override val entries: Set<Map.Entry<String, volatile__2>>
        get() = content.entries

    override val keys: Set<String>
        get() = content.keys
    override val size: Int
        get() = content.size
    override val values: Collection<volatile__2>
        get() = content.values

    override fun containsKey(key: String): Boolean = content.containsKey(key)
    override fun containsValue(value: volatile__2): Boolean = content.containsValue(value)

    override fun get(key: String): volatile__2? = content[key]

    override fun isEmpty(): Boolean = content.isEmpty()

    /**
     * Equality goes straight to content, so this compares equal to any Map holding the same
     * entries, including a plain map.
     */
    override fun equals(other: Any?): Boolean = content.equals(other)

    override fun hashCode(): Int = content.hashCode()

    /**
     * Keys are written verbatim between quotes and values use their own toString, so an entry a
     * mapped to a value printing 1 gives {"a":1}; an empty map gives {}.
     */
    override fun toString(): String = content.entries.joinToString(prefix = "{", separator = ",", postfix = "}") { (k, v) ->
        buildString {
            append('"')
            append(k)
            append('"')
            append(':')
            append(v)
        }
    }

    companion object
}
