/*
 * Offers one eagerly created shared instance that has no fields or methods.
 */
package app.json;

public final class JsonSingleton {
    public static final JsonSingleton INSTANCE = new JsonSingleton();
}
