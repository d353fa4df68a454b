package androidx.camera.core;

import androidx.lifecycle.LiveData;

/** Stand-in for CameraX's CameraInfo (no camera here): the torch state, TorchState.OFF or ON. */
public interface CameraInfo {
    LiveData<Integer> getTorchState();
}
