/*
 * Singleton exposing the default LayerProperties through a static constant.
 */
package app.render;

public final class RenderPropertyConstants {
    public static final RenderPropertyConstants INSTANCE = new RenderPropertyConstants();
    public static final LayerProperties DEFAULT_PROPERTIES = LayerProperties.DEFAULT;
}
