/*
 * BaseSnapshot subtype with one shared instance, created when the class loads.
 */
package app.util.bitset;

public final class GlobalSnapshot extends BaseSnapshot {
    public static final GlobalSnapshot INSTANCE = new GlobalSnapshot();
}
