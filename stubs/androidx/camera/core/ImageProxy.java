package androidx.camera.core;

import android.graphics.Bitmap;

/**
 * Stand-in for CameraX's ImageProxy, one frame of the analysis stream. The stand-in camera's
 * frames are a plain image, given as a Bitmap by toBitmap().
 */
public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    int getFormat();

    ImageInfo getImageInfo();

    Bitmap toBitmap();

    @Override
    void close();
}
