/*
 * Returns the shared DefaultsFour.INSTANCE on every call instead of building a new serializer.
 */
package json.serial;

import org.jetbrains.annotations.NotNull;

import serialization.Serializer;

public final class ListSerializerHolder {
    @NotNull
    public final Serializer serializer() {
        return DefaultsFour.INSTANCE;
    }
}
