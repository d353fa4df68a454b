/*
 * Static one-line wrappers over RenderNode, WindowInsets.Builder and Canvas calls. Callers use
 * them to set node transforms, shadow colors, position and clipping, and to build window insets,
 * without calling those framework classes directly.
 */
package app.render;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public abstract class RenderNodeFactory {
    public static void setSpotShadowColor(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }

    public static void setTranslationX(RenderNode renderNode, float translationX) {
        renderNode.setTranslationX(translationX);
    }

    /**
     * The arguments are edges, not a size: right and bottom are absolute coordinates, so a width
     * of 100 at left 10 means right 110.
     */
    public static void setPosition(RenderNode node, int left, int top, int right, int bottom) {
        node.setPosition(left, top, right, bottom);
    }

    public static void setAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public static RenderNode newGraphicsLayerNode() {
        // Every call makes a new node with the same name; RenderNode uses that name only as a
        // debug label.
        return new RenderNode("graphicsLayer");
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setRotationY(RenderNode node, float rotationY) {
        node.setRotationY(rotationY);
    }

    public static void setTranslationY(RenderNode renderNode, float translationY) {
        renderNode.setTranslationY(translationY);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder(WindowInsets windowInsets) {
        // The builder starts out holding the given insets' values, so only the setters called
        // afterwards change anything.
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void clearCanvas(Canvas canvas) {
        // Color 0 drawn with BlendMode.CLEAR wipes every pixel to transparent, whatever was drawn
        // before.
        canvas.drawColor(0, BlendMode.CLEAR);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean clipToBounds) {
        // With true, the node's drawing is clipped to the bounds given by setPosition.
        renderNode.setClipToBounds(clipToBounds);
    }

    public static void setRotationZ(RenderNode renderNode, float rotationZ) {
        // The rotation is in degrees around the node's pivot.
        renderNode.setRotationZ(rotationZ);
    }
}
