/*
 * Fills a descriptor builder for a sealed-class serializer, and mode chooses which part it fills.
 * Mode 0 adds a string "type" element and a "value" element, builds the nested descriptor for
 * "value" with a second instance in mode 1, and then copies the owner's class annotations. Any
 * other mode adds one element per subclass entry, named by that entry's key.
 */
package a6

import O7.AppHelpers
import Z4.serializer
import util.buffer.DescriptorBuilder
import util.buffer.SmallBuffer
import e6.StringSerializers

internal class SealedDescriptorBuilder(
    private val owner: PdfStructure,
    private val mode: Int,
) : (DescriptorBuilder) -> Unit {
    override fun invoke(builder: DescriptorBuilder) {
        when (mode) {
            0 -> {
                String.serializer()
                builder.element("type", StringSerializers.stringSerializer)
                builder.element(
                    "value",
                    AppHelpers.buildStructuredDescriptor(
                        "kotlinx.serialization.Sealed<" + owner.baseClass.simpleName + ">",
                        SmallBuffer.kind,
                        emptyArray(),
                        SealedDescriptorBuilder(owner, 1)
                    )
                )
                builder.annotations = owner.classAnnotations
            }

            else -> {
                for ((key, value) in owner.subclasses) {
                    builder.element(key, value.descriptor)
                }
            }
        }
    }
}
