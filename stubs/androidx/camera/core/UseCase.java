package androidx.camera.core;

/** Stand-in for CameraX's UseCase: what ProcessCameraProvider binds to a lifecycle. */
public abstract class UseCase {
}
