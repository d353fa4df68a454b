/*
 * Supplies the serializer for JsonElement, always the shared DefaultsOne instance.
 */
package json.serial;

import org.jetbrains.annotations.NotNull;

import serialization.Serializer;

public final class JsonElementCompanion {
    @NotNull
    public final Serializer serializer() {
        return DefaultsOne.INSTANCE;
    }
}
