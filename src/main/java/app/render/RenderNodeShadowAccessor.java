/*
 * Singleton that reads and writes a RenderNode's ambient and spot shadow colors as packed ARGB
 * ints, passing them through unchanged.
 */
package app.render;

import android.graphics.RenderNode;

import org.jetbrains.annotations.NotNull;

public final class RenderNodeShadowAccessor {
    public static final RenderNodeShadowAccessor INSTANCE = new RenderNodeShadowAccessor();

    public final int getAmbientShadowColor(@NotNull RenderNode renderNode) {
        // The result comes straight from the node, so it reflects any earlier set call on that
        // same node.
        return renderNode.getAmbientShadowColor();
    }

    public final int getSpotShadowColor(@NotNull RenderNode renderNode) {
        return renderNode.getSpotShadowColor();
    }

    public final void setAmbientShadowColor(@NotNull RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    public final void setSpotShadowColor(@NotNull RenderNode renderNode, int i) {
        renderNode.setSpotShadowColor(i);
    }
}
