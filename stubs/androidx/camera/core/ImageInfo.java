package androidx.camera.core;

/** Stand-in for CameraX's ImageInfo: the stand-in camera's frames are upright (0 degrees). */
public interface ImageInfo {
    int getRotationDegrees();
}
