/*
 * Base for JSON values that report their text and a null flag; toString returns getContent, so
 * printing an element prints its content.
 */
package json.serial;

import org.jetbrains.annotations.NotNull;

public abstract class JsonElement extends SerializableElement {
    @NotNull
    public static final JsonElementCompanion Companion = new JsonElementCompanion();

    public abstract String getContent();

    public abstract boolean isNull();

    @Override
    public String toString() {
        return getContent();
    }
}
