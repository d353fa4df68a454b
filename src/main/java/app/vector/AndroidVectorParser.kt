/*
 * Reads float attributes from a TypedArray and collects in config the union of every array's
 * changing-configuration flags. Equality and hashing use only xmlParser and config, not
 * vectorData.
 */
package app.vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import content.ContentInfoWrapper
import res.ResourceAttrs

class AndroidVectorParser(val xmlParser: XmlResourceParser) {

    val vectorData: ContentInfoWrapper = ContentInfoWrapper().apply {
        floats = FloatArray(64)
    }

    var config = 0

    fun getFloat(array: TypedArray, name: String, index: Int, defaultValue: Float): Float {
        // When ResourceAttrs.hasAttribute reports the name absent, defaultValue is returned
        // without reading the array.
        val value = if (ResourceAttrs.hasAttribute(xmlParser, name)) {
            array.getFloat(index, defaultValue)
        } else {
            defaultValue
        }

        // Flags are merged even when the default is used, so config 0x1 plus 0x4 becomes 0x5.
        addConfig(array.changingConfigurations)
        return value
    }

    fun addConfig(value: Int) {
        config = config or value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false
        return xmlParser == other.xmlParser && config == other.config
    }

    override fun hashCode(): Int {
        var result = xmlParser.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
    }
}
