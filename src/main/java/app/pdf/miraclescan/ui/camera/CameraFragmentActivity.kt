/*
 * Hosts a camera fragment, chosen by the tool that opened the screen, and binds a CameraX
 * ImageAnalysis use case to the back camera. Frames from that use case go to a CallbackDispatcher
 * along with the fragment's graphic overlay. The fields cameraX, preview, camera and imageAnalysis
 * are shared state: bindCamera tears them down, and bindUseCases rebuilds them only when a
 * provider and a CameraBaseFragment are both present. On start and on restart a permission is
 * checked. A denial increments a counter stored in MMKV and closes the activity, and once the
 * counter is high enough a dialog is shown instead of the system request.
 */
package app.pdf.miraclescan.ui.camera

import app.ai.map.ClickListener
import app.ai.map.DispatchingSupplier
import app.scan.analysis.AppViewModel
import app.scan.analysis.CallbackDispatcher
import app.scan.analysis.CameraCallback
import app.scan.analysis.CameraScreenCallback
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.pdf.miraclescan.R
import app.pdf.miraclescan.databinding.ActivityFragmentCameraBinding
import app.pdf.miraclescan.databinding.DialogPermissionToSettingBinding
import app.pdf.miraclescan.ui.BaseActivity
import app.pdf.miraclescan.ui.home.ToolsEnum
import com.bumptech.glide.extends__2
import com.bumptech.glide.return__2
import com.tencent.mmkv.MMKV
import app.dialog.DialogButtonListener
import app.barcode.scan.BarcodeScanFragment
import app.barcode.scan.CameraBaseFragment
import app.barcode.scan.CameraPdfFragment

class CameraFragmentActivity : BaseActivity() {

    // Tool that opened this screen, resolved on first access
    @JvmField
    val toolsEnum: Lazy<Any?> = lazy(DispatchingSupplier(this, 2))

    @JvmField
    var cameraX: ProcessCameraProvider? = null

    /**
     * Despite its name this holds the ImageAnalysis use case, the one bound to the lifecycle and
     * later unbound by bindCamera.
     */
    @JvmField
    var preview: ImageAnalysis? = null

    @JvmField
    var camera: Camera? = null

    /**
     * Set to true each time bindUseCases rebuilds the pipeline.
     */
    @JvmField
    var overlayNeedsUpdate: Boolean = false

    /**
     * Controller supplied by the current fragment; it is stopped and dropped before a new one
     * replaces it.
     */
    @JvmField
    var imageAnalysis: CameraCallback? = null

    /**
     * Set in onCreate when extends__2.throw__3() is true, so that a granted permission later runs
     * CameraScreenCallback(this, 1) through runWhenAppReady.
     */
    @JvmField
    var permissionPending: Boolean = false

    /**
     * Assigned only on the branch that shows the layout-based dialog rather than the system
     * request.
     */
    @JvmField
    var permissionDialog: AlertDialog? = null

    @JvmField
    var priceDialog: AlertDialog? = null

    companion object {
        @JvmField
        val REQUEST_CODE_NONE = 0
    }

    /**
     * Despite the name this tears down: it stops the controller, unbinds every use case and clears
     * camera. The ?. calls make it a no-op before any provider exists.
     */
    fun bindCamera() {
        imageAnalysis?.stop()
        imageAnalysis = null
        cameraX?.unbindAll()
        cameraX?.unbind(preview)
        camera = null
    }

    fun bindUseCases() {
        // Precondition: without a provider or a CameraBaseFragment in the container (for example
        // the EXTRACT_TEXT case) nothing is bound.
        if (cameraX != null && getCameraFragment() != null) {
            getCameraFragment()?.getFlashButton()?.setOnClickListener(ClickListener(this, 1))
            // Clears the previous controller and use case first, so repeated calls never stack a
            // second analyzer.
            bindCamera()
            overlayNeedsUpdate = true
            imageAnalysis = getCameraFragment()?.createController()
            // Targets 1280x720. If that size is unsupported, the closest larger size wins before
            // any smaller one: offered 1920x1080 and 640x480, CameraX picks 1920x1080.
            val resolutionSelector = ResolutionSelector.Builder()
                .setResolutionStrategy(
                    ResolutionStrategy(
                        Size(1280, 720),
                        ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER
                    )
                )
                .build()
            preview = ImageAnalysis.Builder()
                .setResolutionSelector(resolutionSelector)
                .build()
            val graphicOverlay = getCameraFragment()?.getGraphicOverlay()
            // The analyzer runs on the main executor, so CallbackDispatcher is called on the UI
            // thread where the overlay view lives.
            preview?.setAnalyzer(
                ContextCompat.getMainExecutor(this),
                CallbackDispatcher(0, this, graphicOverlay)
            )
            try {
                val cameraSelector = CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build()
                // bindToLifecycle throws when no camera matches the selector or the use case
                // cannot be bound; camera then stays null.
                camera = cameraX!!.bindToLifecycle(this, cameraSelector, preview)
            } catch (e: Exception) {
                // binding failures are ignored
            }
        }
    }

    fun showCameraFragment(cameraFragment: CameraBaseFragment) {
        // commitAllowingStateLoss lets the swap happen even after state is saved, and
        // executePendingTransactions makes the new fragment visible to getCameraFragment at once.
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container_view,
            cameraFragment
        ).setPrimaryNavigationFragment(cameraFragment).commitAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
    }

    fun getCameraFragment(): CameraBaseFragment? {
        // The safe cast yields null when the container is empty or holds another fragment type.
        return supportFragmentManager.findFragmentById(R.id.fragment_container_view) as? CameraBaseFragment
    }

    /**
     *  request Camera permission
     */
    fun requestCameraPermission() {
        dismissLoadingDialog()
        val permission = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
        // Already granted: the method returns without showing a dialog or making a request.
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return
        }
        // after repeated denials the user is pointed to the system settings instead
        if (extends__2.World() >= 2) {
            // Both buttons share this callback, with index 0 for cancel and 1 for confirm.
            val callback = CameraScreenCallback(this, 0)
            val binding = DialogPermissionToSettingBinding.inflate(LayoutInflater.from(this))
            val dialog = AlertDialog.Builder(this)
                .setView(binding.root)
                .setCancelable(true)
                .create()
            dialog.show()
            // The window is styled after show() so the bottom gravity, transparent background and
            // full-width layout apply to the created dialog.
            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.BOTTOM)
                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
                dialogWindow.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            binding.cancel.setOnClickListener(DialogButtonListener(dialog, callback, 0))
            binding.confirm.setOnClickListener(DialogButtonListener(dialog, callback, 1))
            permissionDialog = dialog
            return
        }
        // This request code is the one onRequestPermissionsResult checks.
        requestPermissions(arrayOf(permission), 24110102)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the hosted fragment receives results for activities it launched.
        getCameraFragment()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        val cameraFragment = getCameraFragment()
        // Back is honoured only while the fragment reports full screen. Otherwise, or with no
        // fragment at all, the press is swallowed.
        if (cameraFragment != null)
            if (cameraFragment.isFullScreen()) {
                super.onBackPressed()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFragmentCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (extends__2.throw__3()) {
            permissionPending = true
            MMKV.defaultMMKV().encode(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), false)
        }
        // A null tool falls to the else branch and gets the PDF fragment. EXTRACT_TEXT places no
        // fragment at all.
        when (toolsEnum.value as ToolsEnum?) {
            ToolsEnum.QR_CODE -> showCameraFragment(BarcodeScanFragment())
            ToolsEnum.EXTRACT_TEXT -> {}
            else -> showCameraFragment(CameraPdfFragment())
        }
        val viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        )[AppViewModel::class.java]
        // The provider LiveData is observed with the activity as lifecycle owner, so callbacks
        // stop when it is destroyed.
        viewModel.getCameraProvider().observe(this, Observer(CameraScreenCallback(this, 2)))
        // Called after the fragment is placed.
        requestCameraPermission()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 24110102) {
            // Any single denied entry counts as a denial. The stored value is World() + 1, so
            // World() returning 1 stores 2, and the activity then closes.
            if (grantResults.contains(PackageManager.PERMISSION_DENIED)) {
                val mmkv = MMKV.defaultMMKV()
                val key = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                mmkv.encode(key, extends__2.World() + 1)
                finish()
                return
            }
            // A grant only triggers extra work when onCreate flagged it as pending.
            if (permissionPending) {
                runWhenAppReady(CameraScreenCallback(this, 1))
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // The check repeats every time the activity returns from being stopped, so a permission
        // granted meanwhile is picked up by the early return.
        requestCameraPermission()
    }
}
