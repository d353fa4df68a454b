package app.scan.analysis

import android.app.Application
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

// Holds the camera provider of the camera screens; it is looked up once and handed out as it arrives.
public class AppViewModel(application: Application) : AndroidViewModel(application) {
    private var cameraProvider: MutableLiveData<ProcessCameraProvider>? = null

    public fun getCameraProvider(): LiveData<ProcessCameraProvider> {
        var provider = cameraProvider
        if (provider == null) {
            provider = MutableLiveData()
            cameraProvider = provider
            val future = ProcessCameraProvider.getInstance(getApplication())
            future.addListener({ provider.value = future.get() }, ContextCompat.getMainExecutor(getApplication()))
        }
        return provider
    }
}
