/*
 * Singleton JSON null value: isNull is always true, and getContent returns the text null, which
 * JsonElement.toString also prints. serializer returns DefaultsTwo.INSTANCE.
 */
package json.serial;

import org.jetbrains.annotations.NotNull;

import serialization.Serializer;

public final class JsonNull extends JsonElement {
    @NotNull
    public static final JsonNull INSTANCE = new JsonNull();

    @NotNull
    public final Serializer serializer() {
        return DefaultsTwo.INSTANCE;
    }

    @Override // json.serial.JsonElement
    public final boolean isNull() {
        return true;
    }

    @Override // json.serial.JsonElement
    public final String getContent() {
        return "null";
    }
}
