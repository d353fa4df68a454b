/*
 * Root of JsonElement; its only member is the shared Companion that supplies the serializer
 * accessor.
 */
package json.serial;

import org.jetbrains.annotations.NotNull;

public abstract class SerializableElement {
    @NotNull
    public static final SerializableElementCompanion Companion = new SerializableElementCompanion();
}
