/*
 * Returns the shared DefaultsThree.INSTANCE on every call instead of building a new serializer.
 */
package json.serial;

import org.jetbrains.annotations.NotNull;

import serialization.Serializer;

public final class MapSerializerHolder {
    @NotNull
    public final Serializer serializer() {
        return DefaultsThree.INSTANCE;
    }
}
