package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for CameraX's CameraControl (no camera here): switching the torch sets the torch state. */
public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);
}
