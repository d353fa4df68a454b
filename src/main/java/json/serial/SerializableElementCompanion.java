/*
 * Supplies the serializer for SerializableElement, returning the single
 * UpdateSelectionTask.INSTANCE on every call.
 */
package json.serial;

import org.jetbrains.annotations.NotNull;

import serialization.Serializer;

public final class SerializableElementCompanion {
    @NotNull
    public final Serializer serializer() {
        return UpdateSelectionTask.INSTANCE;
    }
}
