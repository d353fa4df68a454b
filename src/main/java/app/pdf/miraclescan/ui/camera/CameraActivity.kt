/*
 * A camera screen that streams back-camera analysis frames onto an overlay, collects image paths
 * from the gallery or from the edit screen, and hands them to PictureEditActivity. The camera
 * provider comes from a shared view model, and each delivery rebinds the analysis use case through
 * startCamera. unbindCamera tears that binding down before the inline edit panel is shown or the
 * screen is left. The paths list and requestPosition carry state across these steps: gallery
 * results append a path, edit-screen results replace the list, and requestPosition decides what
 * the shutter button does. The edit panel is inflated once in onCreate and is swapped in and out
 * of operatorFrame.
 */
package app.pdf.miraclescan.ui.camera

import decoder.StringDecoder

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.TorchState
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.pdf.miraclescan.R
import app.dialog.DialogFactory
import app.pdf.miraclescan.ui.BaseActivity
import app.pdf.miraclescan.ui.picture.PictureEditActivity
import app.scan.analysis.AppViewModel
import app.scan.analysis.CameraCallback

import com.gyf.immersionbar.ImmersionBar

import databinding.CameraBinding
import databinding.PictureEditBinding

import gallery.GalleryPicker

import kotlinx.coroutines.launch

import shared.ImageReaderWrapper

class CameraActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: CameraBinding
    private lateinit var pictureEditBinding: PictureEditBinding
    private var cameraProvider: ProcessCameraProvider? = null
    private var analysisUseCase: ImageAnalysis? = null
    private var camera: Camera? = null
    private var isCameraBound = false
    private var frameProcessor: CameraCallback? = null
    /**
     * Uri strings in the order they were added; the last one is shown as the thumbnail, and the
     * whole list is replaced only when the edit screen returns a non-empty list.
     */
    private val paths = arrayListOf<String>()
    /**
     * -1 means no slot is chosen; it is set from an edit-screen result and reset by other results,
     * and while it is >= 0 the shutter opens the edit screen directly.
     */
    private var requestPosition = -1

    companion object {
        @JvmStatic
        fun updateCompleteCount(activity: CameraActivity) {
            activity.binding.completeCount.setText(activity.paths.size.toString())
            if (activity.paths.size > 0) {
                val icon = Uri.parse(activity.paths[activity.paths.size - 1])
                activity.binding.completeIcon.setImageURI(icon)
            }
        }
    }

    /**
     * Runs the callback in lifecycleScope on the main thread, so it is cancelled if the activity
     * is destroyed first.
     */
    fun processPicture(onComplete: () -> Unit) {
        lifecycleScope.launch {
            onComplete()
        }
    }

    fun startCamera() {
        // Does nothing until the view model has delivered a provider; the observer in onCreate
        // calls this again once one arrives.
        val cameraProvider = cameraProvider ?: return
        // Unbinding first keeps repeated calls, such as a provider re-delivery or a return from
        // the panel, from stacking use cases, and it also clears the flash button.
        unbindCamera()
        isCameraBound = true
        // A new processor is made on each bind because unbindCamera stopped the previous one.
        frameProcessor = ImageReaderWrapper(1)
        // Frames of the back camera are analysed at up to 1920x1080 and drawn on the overlay
        val resolutionSelector = ResolutionSelector.Builder()
            .setResolutionStrategy(
                ResolutionStrategy(Size(1920, 1080), ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER)
            )
            .build()
        val analysisUseCase = ImageAnalysis.Builder()
            .setResolutionSelector(resolutionSelector)
            .build()
        this.analysisUseCase = analysisUseCase
        // The analyzer runs on the main executor, so the callback can touch the overlay view
        // directly.
        val executor = ContextCompat.getMainExecutor(this)
        analysisUseCase.setAnalyzer(executor) { imageProxy ->
            frameProcessor?.bindOverlay(imageProxy, binding.graphicOverlay)
        }
        try {
            // The binding follows this activity's lifecycle, so CameraX stops delivering frames
            // while the activity is stopped.
            camera = this.cameraProvider?.bindToLifecycle(
                this,
                CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build(),
                analysisUseCase
            )
        } catch (_: Exception) {
        }
        // The flash button only appears after a bind attempt; unbindCamera hides it again.
        binding.flash.visibility = View.VISIBLE
    }

    /**
     * A negative scaleX flips the overlay horizontally, and the reversal handler reads its sign to
     * toggle it.
     */
    fun setOverlayMirrored(mirrored: Boolean) {
        binding.graphicOverlay.scaleX = if (mirrored) -1f else 1f
    }

    /**
     * With no provider yet, this only stops the processor and resets and hides the flash button.
     */
    fun unbindCamera() {
        frameProcessor?.stop()
        val cameraProvider = cameraProvider
        if (cameraProvider != null) {
            cameraProvider.unbindAll()
            analysisUseCase?.let { cameraProvider.unbind(it) }
        }
        setFlashSelected(false)
        binding.flash.visibility = View.GONE
    }

    fun setOverlayRotation(rotation: Float) {
        binding.graphicOverlay.rotation = rotation
    }

    /**
     * updateSeek is false when called from the seek listener, since setting progress there would
     * fire onProgressChanged again. Reset passes true, so progress goes to 0 and the listener then
     * zeroes the rotation as well.
     */
    fun setPictureCount(count: Int, updateSeek: Boolean) {
        pictureEditBinding.count.setText(count.toString())
        if (!updateSeek) {
            return
        }
        pictureEditBinding.seekBar.progress = count
    }

    fun setFlashSelected(flashOn: Boolean) {
        binding.flash.isSelected = flashOn
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A gallery pick appends its Uri and refreshes the count and thumbnail.
        if (requestCode == 23053102 && resultCode == Activity.RESULT_OK && data != null) {
            val path = data.data ?: return
            lifecycleScope.launch {
                paths.add(path.toString())
                updateCompleteCount(this@CameraActivity)
            }
            return
        }
        // This edit-screen result also carries a slot position, which makes the next shutter press
        // open the edit screen directly.
        if (requestCode == 240617 && resultCode == 201 && data != null) {
            requestPosition = data.getIntExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1
            )
            val paths = data.getStringArrayListExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (!paths.isNullOrEmpty()) {
                this.paths.clear()
                this.paths.addAll(paths)
            }
            binding.operatorFrame.removeAllViews()
            startCamera()
            return
        }
        // This edit-screen result clears the slot but otherwise, like the branch above, replaces
        // paths and returns to the live camera.
        if (requestCode == 240617 && resultCode == 202 && data != null) {
            requestPosition = -1
            val paths = data.getStringArrayListExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (!paths.isNullOrEmpty()) {
                this.paths.clear()
                this.paths.addAll(paths)
            }
            binding.operatorFrame.removeAllViews()
            startCamera()
            return
        }
        // The edit screen finished successfully, so the OK result is passed on to this screen's
        // caller and the screen closes.
        if (requestCode == 240617 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
            return
        }
        // Any other result, including a cancelled gallery pick, drops the chosen slot.
        requestPosition = -1
    }

    override fun onClick(v: View) {
        // Close first leaves the edit panel if it is showing. Otherwise it asks for confirmation
        // before discarding collected paths, or closes at once if there are none.
        if (v == binding.close) {
            if (binding.operatorFrame.childCount > 0) {
                binding.operatorFrame.removeAllViews()
                startCamera()
                return
            }
            if (paths.isNotEmpty()) {
                DialogFactory.showDeleteDialog(this, R.string.delete_not_save_describe) { finish() }
                return
            }
            finish()
            return
        }
        if (v == binding.flash) {
            // The torch is toggled relative to its current state as CameraX reports it, and the
            // button selection is kept in step.
            val open = camera?.cameraInfo?.torchState?.value == TorchState.ON
            val setFlashOn = !open
            camera?.cameraControl?.enableTorch(setFlashOn)
            setFlashSelected(setFlashOn)
            return
        }
        if (v == binding.album) {
            GalleryPicker.pick(
                this,
                23053102
            )
            return
        }
        if (v == binding.takePicture) {
            // The camera is released before either edit path, and startCamera brings it back when
            // the user continues.
            unbindCamera()
            if (requestPosition >= 0) {
                processPicture {
                    PictureEditActivity.start(this, paths, true, requestPosition, false, 240617)
                }
                return
            }
            // With no slot chosen, the inline panel replaces the camera controls and shows the
            // count and newest thumbnail.
            binding.operatorFrame.removeAllViews()
            binding.operatorFrame.addView(pictureEditBinding.root)
            pictureEditBinding.completeCount.setText(paths.size.toString())
            if (paths.size <= 0) {
                return
            }
            val path = Uri.parse(paths[paths.size - 1])
            pictureEditBinding.completeIcon.setImageURI(path)
            return
        }
        // The only view left to handle is the complete button; clicks on anything else are
        // ignored.
        if (v != binding.completeCl) {
            return
        }
        if (paths.isEmpty()) {
            showToast(R.string.camera_paths_null_describe)
            return
        }
        PictureEditActivity.start(
            this,
            paths,
            true, requestPosition, false, 240617
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CameraBinding.bind(
            layoutInflater.inflate(R.layout.activity_camera, null, false)
        )
        setContentView(binding.root)
        // Black status and navigation bars with light icons suit the dark camera preview.
        ImmersionBar.with(this, false).statusBarView(binding.statusBar).statusBarColor(R.color.black).statusBarDarkFont(false).navigationBarColor(R.color.black).navigationBarDarkIcon(false).init()
        binding.close.setOnClickListener(this)
        binding.flash.setOnClickListener(this)
        binding.album.setOnClickListener(this)
        binding.takePicture.setOnClickListener(this)
        binding.completeCl.setOnClickListener(this)
        // This listener is built before pictureEditBinding is assigned; that is fine because it
        // only reads the field when clicked, after the assignment below.
        val clickListener = View.OnClickListener { view ->
            when (view) {
                pictureEditBinding.cameraContinue -> {
                    binding.operatorFrame.removeAllViews()
                    startCamera()
                }
                pictureEditBinding.cameraComplete -> {
                    if (paths.isEmpty()) {
                        showToast(R.string.camera_paths_null_describe)
                    } else {
                        PictureEditActivity.start(this, paths, true, requestPosition, false, 240617)
                    }
                }
                pictureEditBinding.reset -> {
                    setOverlayRotation(0f)
                    setOverlayMirrored(false)
                    setPictureCount(0, true)
                }
                // If the overlay is not mirrored now (scaleX > 0), it becomes mirrored, and the
                // other way round.
                pictureEditBinding.reversal -> setOverlayMirrored(binding.graphicOverlay.scaleX > 0)
            }
        }
        pictureEditBinding = PictureEditBinding.bind(
            LayoutInflater.from(this).inflate(R.layout.view_camera_picture_edit, null, false)
        )
        // Seek progress drives both the count text and the overlay rotation in degrees; for
        // example, progress 90 shows "90" and rotates the overlay a quarter turn.
        pictureEditBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                setPictureCount(progress, false)
                setOverlayRotation(progress.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        pictureEditBinding.cameraContinue.setOnClickListener(clickListener)
        pictureEditBinding.cameraComplete.setOnClickListener(clickListener)
        pictureEditBinding.reset.setOnClickListener(clickListener)
        pictureEditBinding.reversal.setOnClickListener(clickListener)
        val viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        )[AppViewModel::class.java]
        // Each provider the view model emits is stored and the camera is rebound to it.
        viewModel.getCameraProvider().observe(this) { provider ->
            cameraProvider = provider
            startCamera()
        }
        requestPermissions(
            arrayOf(), 24053101
        )
    }

    /**
     * Stops frame processing and unbinds on destroy, then drops the references to the processor,
     * provider and use case.
     */
    override fun onDestroy() {
        super.onDestroy()
        unbindCamera()
        frameProcessor = null
        cameraProvider = null
        analysisUseCase = null
    }

    override fun onStop() {
        super.onStop()
        // Only the button selection is cleared here; the torch itself is not switched off.
        setFlashSelected(false)
    }

}
