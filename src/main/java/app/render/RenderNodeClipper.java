/*
 * Singleton that passes a render node and the outline's node to RenderClip.clip, or null in its
 * place when no outline is given.
 */
package app.render;

import app.clip.RenderClip;
import app.graphics.Renderable;

import android.graphics.RenderNode;

import org.jetbrains.annotations.NotNull;

public final class RenderNodeClipper {
    public static final RenderNodeClipper INSTANCE = new RenderNodeClipper();

    public final void clip(@NotNull RenderNode renderNode, Renderable outline) {
        RenderClip.clip(renderNode, outline != null ? outline.getNode() : null);
    }
}
