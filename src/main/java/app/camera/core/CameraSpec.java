/*
 * Immutable triple linking a type, its implementation type and an Encoder, all assigned once in
 * the constructor.
 */
package app.camera.core;

import image.options.Encoder;

public final class CameraSpec
{
        public final Class type;
        public final Class implType;
        public final Encoder factory;

        public CameraSpec(final Class type, final Class implType, final Encoder factory) {
            this.type = type;
            this.implType = implType;
            this.factory = factory;
        }
}
