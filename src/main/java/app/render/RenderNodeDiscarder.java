/*
 * Singleton whose one method tells a RenderNode to drop its recorded display list.
 */
package app.render;

import android.graphics.RenderNode;

import org.jetbrains.annotations.NotNull;

public final class RenderNodeDiscarder {
    public static final RenderNodeDiscarder INSTANCE = new RenderNodeDiscarder();

    public final void discard(@NotNull RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
