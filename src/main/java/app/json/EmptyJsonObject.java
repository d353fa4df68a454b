/*
 * Creates one shared instance at class load and sets its items field before publishing it through
 * INSTANCE.
 */
package app.json;

import common.CollectionHolder;

public final class EmptyJsonObject extends CollectionHolder {
    public static final EmptyJsonObject INSTANCE;

    static {
        EmptyJsonObject instance = new EmptyJsonObject();
        instance.items = new kotlin.collections.default__2();
        INSTANCE = instance;
    }
}
