package androidx.camera.core;

/**
 * Stand-in for CameraX's Camera (androidx.camera:camera-core is not served, and there is no camera
 * here): what bindToLifecycle hands back, with its info and its control.
 */
public interface Camera {
    CameraInfo getCameraInfo();

    CameraControl getCameraControl();
}
