/*
 * Runs barcode scanning for a camera screen, from live camera frames and from an image picked from
 * the album. createController builds a BarcodeAnalyzer, keeps it in controller and registers this
 * fragment as its result receiver, so onBarcodeDetected can later stop it. A picked image arrives
 * through onActivityResult, which shows a dialog and starts handleImage at 0.1. Each retry comes
 * back through handleImage with a larger inSampleSize until the limit of 3 ends the attempt. The
 * view binding is built by hand in onCreateView and must exist before onViewCreated or the overlay
 * and flash getters run.
 */
package app.barcode.scan

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.pdf.io.ShareHelper
import app.pdf.miraclescan.R
import app.pdf.miraclescan.databinding.FragmentCameraBarcodeBinding
import app.pdf.miraclescan.ui.camera.CameraFragmentActivity
import app.pdf.miraclescan.ui.camera.GraphicOverlay
import app.scan.analysis.BarcodeAnalyzer
import app.scan.analysis.CameraCallback
import com.bumptech.glide.return__2
import kotlinx.coroutines.launch

class BarcodeScanFragment : CameraBaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCameraBarcodeBinding
    var controller: BarcodeAnalyzer? = null

    override fun getGraphicOverlay(): GraphicOverlay {
        return binding.graphicOverlay
    }

    override fun getFlashButton(): AppCompatImageView {
        return binding.flash
    }

    override fun createController(): CameraCallback {
        controller = BarcodeAnalyzer()
        val controllerBarcode = controller
        controllerBarcode!!.setResult(this)
        return controllerBarcode
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    fun handleImage(uri: Uri, inSampleSize: Float) {
        // This is the limit of the retry loop. At 3 or more the dialog is closed, a not-resolved
        // toast is shown and the activity's bindUseCases is called. The host must be a
        // CameraFragmentActivity or the cast throws.
        if (inSampleSize >= 3f) {
            dismissDialog()
            Toast.makeText(
                requireContext(),
                R.string.barcode_not_resolved,
                Toast.LENGTH_SHORT
            ).show()
            val activity2 = requireActivity() as CameraFragmentActivity
            activity2.bindUseCases()
            return
        }
        // Launched in the activity's lifecycleScope rather than the fragment's, so the work
        // follows the activity's lifecycle and can finish after this fragment is detached.
        requireActivity().lifecycleScope.launch {
            scanBarcode(uri, inSampleSize)
        }
    }

    override fun onClick(v: View) {
        // Views are compared by identity against the binding; clicks on any other view are
        // ignored.
        if (v === binding.close) {
            requireActivity().finish()
            return
        }
        if (v === binding.album) {
            ShareHelper.openFilePickerWithFlag(requireActivity(), false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root =
            inflater.inflate(R.layout.fragment_camera_barcode, container, false) as ConstraintLayout
        // Each lookup throws NullPointerException when the layout lacks the id. The message is the
        // result of the instanceof__3 call followed by the missing resource's name.
        val albumView = root.findViewById<AppCompatImageView>(R.id.album)
            ?: throw NullPointerException(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + root.resources.getResourceName(R.id.album)
            )
        val closeView = root.findViewById<AppCompatImageView>(R.id.close)
            ?: throw NullPointerException(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + root.resources.getResourceName(R.id.close)
            )
        val fillViewView = root.findViewById<View>(R.id.fill_view)
            ?: throw NullPointerException(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + root.resources.getResourceName(R.id.fill_view)
            )
        val flashView = root.findViewById<AppCompatImageView>(R.id.flash)
            ?: throw NullPointerException(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + root.resources.getResourceName(R.id.flash)
            )
        val graphicOverlayView = root.findViewById<GraphicOverlay>(R.id.graphic_overlay)
            ?: throw NullPointerException(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + root.resources.getResourceName(R.id.graphic_overlay)
            )
        // operator and take_picture are only checked for presence and are not passed into the
        // binding.
        root.findViewById<ConstraintLayout>(R.id.operator)
            ?: throw NullPointerException(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + root.resources.getResourceName(R.id.operator)
            )

        val statusBarView = root.findViewById<View>(R.id.status_bar)
            ?: throw NullPointerException(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + root.resources.getResourceName(R.id.status_bar)
            )
        root.findViewById<AppCompatImageView>(R.id.take_picture)
            ?: throw NullPointerException(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + root.resources.getResourceName(R.id.take_picture)
            )
        binding = FragmentCameraBarcodeBinding(
            root,
            albumView,
            closeView,
            fillViewView,
            flashView,
            graphicOverlayView,
            statusBarView,
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener(this)
        binding.album.setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on a successful result that carries data for request code 24091416. A result
        // without a Uri is dropped before any dialog appears.
        if (requestCode == 24091416 && resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.data
            if (uri != null) {
                // The activity's bindCamera runs and the dialog shows before decoding starts at
                // the smallest step, 0.1.
                lockOrientation()
                showDialog()
                handleImage(uri, 0.1f)
            }
        }
    }

    fun lockOrientation() {
        // Requires the host to be a CameraFragmentActivity; otherwise the cast throws.
        val activity = requireActivity() as CameraFragmentActivity?
        activity!!.bindCamera()
    }

    // A code was found in a camera frame: no more frames are scanned.
    fun onBarcodeDetected() {
        controller?.stop()
    }
}
