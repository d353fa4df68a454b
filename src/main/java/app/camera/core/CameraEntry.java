/*
 * Immutable pairing of a class with a FileEncoder, both fixed at construction.
 */
package app.camera.core;

import image.options.FileEncoder;

public final class CameraEntry {
    public final Class type;
    public final FileEncoder info;

    public CameraEntry(Class type, FileEncoder info) {
        this.type = type;
        this.info = info;
    }
}
