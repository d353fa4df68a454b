/*
 * A keyframe-less shape: draw ignores its arguments and, like getValue, returns the provider's
 * goto__3 result, built from the stored data passed twice, zeros in the first two slots and the
 * current opacity in the last three. reset runs only when a provider exists. getOpacity reports 1
 * whatever setOpacity stored, though goto__3 still receives the stored value.
 */
package app.drawing;

import app.drawing.frames.FrameContext;

import androidx.compose.ui.platform.e0_2;

import java.util.Collections;

/**
 * A shape animation without keyframes whose value comes entirely from its provider callback.
 */
public final class ProviderShape extends ShapeBase {

    public final Object data;

    public ProviderShape(e0_2 crossFadeProvider, Object layerData) {
        super(Collections.emptyList());
        setProvider(crossFadeProvider);
        this.data = layerData;
    }

    @Override
    public final Object draw(FrameContext rangeParams, float startFrame) {
        return this.getValue();
    }

    @Override
    public final void reset() {
        if (this.provider == null) return;
        super.reset();
    }

    @Override
    public final Object getValue() {
        e0_2 cp = this.provider;
        Object value = this.data;
        float op = this.opacity;

        return cp.goto__3(0f, 0f, value, value, op, op, op);
    }

    @Override
    public final float getOpacity() {
        return 1f;
    }

    @Override
    public final void setOpacity(float opacity) {
        this.opacity = opacity;
    }
}
