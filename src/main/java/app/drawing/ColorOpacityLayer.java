package app.drawing;

import app.drawing.frames.ValueContext;

import androidx.compose.ui.platform.e0_2;

/**
 * Wraps another value callback and scales its value by 2.55 (percent to the 0..255 range).
 */
public final class ColorOpacityLayer extends e0_2 {
    public final e0_2 source;

    public ColorOpacityLayer(e0_2 source) {
        super(15);
        this.source = source;
    }

    @Override
    public final Object else__3(ValueContext frameInfo) {
        Float storedOpacity = (Float) source.else__3(frameInfo);
        // A missing value stays null instead of being scaled.
        if (storedOpacity == null) {
            return null;
        }
        // A value of 50 becomes 127.5.
        return storedOpacity * 2.55f;
    }
}
