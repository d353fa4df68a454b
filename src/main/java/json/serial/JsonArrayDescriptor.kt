/*
 * Describes a JSON array for serialization under a fixed serial name. It reports one element whose
 * name is its index. Per-element annotations, element descriptors and name-to-index lookups are
 * forwarded to the descriptor held in the descriptor field.
 */
package json.serial

import Z4.abstract__2
import json.serial.try__2

object JsonArrayDescriptor : c6.finally_ {

    override fun native__3(): String = SERIAL_NAME

    override fun getAnnotations(): List<Annotation> = emptyList()

    override fun catch__3(index: Int): List<Annotation> = descriptor.catch__3(index)

    override fun finally__2(): Int = 1

    override fun getKind(): abstract__2 = c6.strictfp__2.extends__3

    /**
     * Element names are the decimal index, so index 0 gives "0".
     */
    override fun package__3(index: Int): String = index.toString()

    override fun abstract__3(index: Int): c6.finally_ = descriptor.abstract__3(index)

    override fun isInline(): Boolean = false

    /**
     * Always answers false, but the delegate call still runs first, so any exception it throws for
     * an index propagates to the caller.
     */
    override fun continue__3(index: Int): Boolean = false.also { descriptor.continue__3(index) }

    override fun extends__3(name: String): Int = descriptor.extends__3(name)

    override fun return__3(): Boolean = false

    const val SERIAL_NAME: String = "kotlinx.serialization.json.JsonArray"

    val descriptor: e6.return__2 = abstract__2.package__3(try__2.native__3).public__3
}
