/*
 * Joins two encoding interfaces and exposes a JsonContent descriptor and its SerializableElement
 * serializer.
 */
package json.serial;

public interface ElementDescriptor extends encoding.Descriptor, encoding.Annotated {
    JsonContent getDescriptor();

    SerializableElement getSerializer();
}
