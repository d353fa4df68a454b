/*
 * Runs a capture screen that keeps a list of picture paths, shows their count and a thumbnail of
 * the newest one, and hands the list to PictureEditActivity. Views are looked up by hand in
 * onCreateView and onViewCreated, and the main buttons all go through the single onClick. Tapping
 * galleryButton swaps a reusable edit panel into cameraContainer; clearPreview takes it out again
 * and asks the host CameraFragmentActivity to rebind its use cases. Results from other activities
 * come back through onActivityResult, which replaces or clears pictures, sets editMode and
 * selectedIndex, and then refreshes the thumbnail before leaving the panel.
 */
package app.barcode.scan

import app.scan.analysis.CameraCallback
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.camera.CameraFragmentActivity
import app.pdf.miraclescan.ui.camera.GraphicOverlay
import app.pdf.miraclescan.ui.picture.PictureEditActivity
import app.pdf.miraclescan.widget.crop.CropImageView
import app.pdf.miraclescan.widget.round.RoundRecImageView
import app.ui.binding.ScanResultBinding
import com.bumptech.glide.Glide
import app.dialog.DialogFactory
import holder.PictureEditHolder
import kotlinx.coroutines.launch
import app.ai.map.ClickListener
import shared.ImageReaderWrapper
import app.pdf.io.ShareHelper
import app.share.ActivityIntentHandler
import androidx.viewbinding.ViewBindings

/**
 * Camera screen that collects pictures and hands them to the picture editor.
 */
class CameraPdfFragment : CameraBaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateView; since it is lateinit, any access before that, or after a failed lookup
     * there, throws.
     */
    lateinit var binding: ScanResultBinding

    /**
     * Built once in onViewCreated from a separately inflated layout; the same instance is
     * reattached on each galleryButton tap, so the panel's views keep their state between taps.
     */
    lateinit var pictureEditHolder: PictureEditHolder

    /**
     * True after an editor result of 201, false after 202 or -100; it hides the continue view, is
     * negated into the file picker flag and is passed on to PictureEditActivity.
     */
    var editMode: Boolean = false

    /**
     * Picture paths
     */
    val pictures: ArrayList<String> = ArrayList()

    /**
     * Selection sent to the editor; -1 means none and is also what a result without the extra
     * yields.
     */
    var selectedIndex = -1

    override fun getGraphicOverlay(): GraphicOverlay = binding.overlay

    override fun getFlashButton(): AppCompatImageView = binding.closeButton

    /**
     * Stays null until createController runs, and galleryButton taps are ignored while it or its
     * state is null.
     */
    var pictureHolder: ImageReaderWrapper? = null

    /**
     * Each call replaces the stored wrapper, so pictureHolder refers to the controller most
     * recently handed to the base class.
     */
    override fun createController(): CameraCallback {
        pictureHolder = ImageReaderWrapper(1)
        return pictureHolder!!
    }

    override fun isFullScreen(): Boolean {
        // Full screen means the preview container is not VISIBLE, as after clearPreview sets it to
        // GONE.
        return binding.previewContainer.visibility != View.VISIBLE
    }

    fun setOverlayMirrored(mirrored: Boolean) {
        // A scaleX of -1 flips the overlay horizontally about its pivot; 1 restores normal
        // drawing.
        binding.overlay.scaleX = if (mirrored) -1F else 1F
    }

    fun setOverlayRotation(rotation: Float) {
        binding.overlay.rotation = rotation
    }


    /**
     * Leaves the edit panel: hides the preview, removes the panel from cameraContainer and rebinds
     * the host's use cases; the host must be a CameraFragmentActivity or the cast throws.
     */
    fun clearPreview() {
        binding.previewContainer.visibility = View.GONE
        binding.cameraContainer.removeAllViews()
        (requireActivity() as CameraFragmentActivity).bindUseCases()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 24091416 is handled only with RESULT_OK and non-null data; the camera is rebound
        // first, then the intent is processed in a coroutine tied to the fragment's lifecycle and
        // the files it yields go to addItems.
        if (requestCode == 24091416 && resultCode == Activity.RESULT_OK) {
            data?.let {
                (requireActivity() as CameraFragmentActivity).bindCamera()
                lifecycleScope.launch {
                    ActivityIntentHandler(it, requireActivity() as AppCompatActivity) { files -> addItems(files) }.handle()
                }
            }
        } else if (requestCode == 24091402) {
            // For request 24091402 the result code picks the action; any code other than the four
            // listed is ignored.
            when (resultCode) {
                201 -> {
                    data?.let {
                        val images =
                            it.getStringArrayListExtra(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                        // A missing or empty list leaves the current pictures untouched, while
                        // selectedIndex and editMode below are still overwritten.
                        if (!images.isNullOrEmpty()) {
                            pictures.clear()
                            pictures.addAll(images)
                        }

                        // Falls back to -1 when the extra is absent.
                        selectedIndex = it.getIntExtra(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()),-1)

                        editMode = true
                        refreshThumbnail()
                        clearPreview()
                    }
                }
                // Same as 201 except editMode ends false, so the continue view shows again on the
                // next galleryButton tap.
                202 -> {
                    data?.let { it ->
                        val images =
                            it.getStringArrayListExtra(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                        if (!images.isNullOrEmpty()) {
                            pictures.clear()
                            pictures.addAll(images)
                        }
                        selectedIndex = it.getIntExtra(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()),-1)

                        editMode = false
                        refreshThumbnail()
                        clearPreview()
                    }
                }
                -100 -> {
                    // A result of -100 discards everything: no pictures, no selection, editMode
                    // off, and the placeholder thumbnail.
                    pictures.clear()
                    selectedIndex = -1
                    editMode = false
                    refreshThumbnail()
                    clearPreview()
                }
                // RESULT_OK is -1, so it never collides with the -100 case; success is passed up
                // to the host's caller and the host finishes.
                Activity.RESULT_OK -> {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            // With the edit panel shown (cameraContainer has a child) this only closes the panel;
            // otherwise unsaved pictures bring up a delete confirmation stored in dialog, and an
            // empty list just finishes the activity.
            binding.flashButton -> {
                if(binding.cameraContainer.childCount>0){
                    clearPreview()
                    return
                }

                if (pictures.isNotEmpty()) {
                    dialog = DialogFactory.showDeleteDialog(
                        requireActivity(),
                        R.string.delete_not_save_describe,
                        ConfirmDeleteLambda(this, 0)
                    )
                } else {
                    requireActivity().finish()
                }
            }
            // The flag passed is true only when not in edit mode.
            binding.rotateButton->{
                // file request
                ShareHelper.openFilePickerWithFlag(requireActivity(),
                    editMode == false
                )
            }
            binding.galleryButton -> {
                // The panel is not shown until the controller exists and reports a non-null state.
                if (pictureHolder?.state == null) {
                    return
                }
                (requireActivity() as CameraFragmentActivity).bindCamera()
                // showCroppedBitmap runs in a coroutine, so the panel below may be attached before
                // it completes.
                lifecycleScope.launch { showCroppedBitmap() }
                // Clearing first detaches the reused panel if it is still inside cameraContainer,
                // since adding a view that already has a parent throws.
                binding.cameraContainer.removeAllViews()
                binding.cameraContainer.addView(pictureEditHolder.root)
                pictureEditHolder.completeCount.text = pictures.size.toString()
                pictureEditHolder.continueView.visibility = if (editMode) View.GONE else View.VISIBLE
                // The newest path is drawn downsized to 100x100; with no pictures the image view
                // keeps whatever it showed before.
                if (pictures.size > 0) {
                    Glide.with(this).asDrawable()
                        .override(100, 100)
                        .load(pictures.last())
                        .into(pictureEditHolder.completeImage)
                }
            }
            // Opens the editor only when at least one picture exists; otherwise a short toast is
            // shown.
            binding.toolbar -> {
                if (pictures.isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        R.string.camera_paths_null_describe,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    openPictureEdit()
                }
            }
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // attachToRoot is false because the fragment adds the returned view itself.
        val view = inflater.inflate(R.layout.fragment_camera_pdf, container, false)
        // Every view of the layout must exist; a missing one fails with its resource name
        var id = R.id.album
        // id is reassigned before every lookup, so when a branch fails it holds the id of the
        // first missing view, which the exception below reports.
        val album = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
        if (album != null) {
            id = R.id.close
            val close = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
            if (close != null) {
                id = R.id.complete_cl
                val completeCl = ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout?
                if (completeCl != null) {
                    id = R.id.complete_count
                    val completeCount = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView?
                    if (completeCount != null) {
                        id = R.id.complete_icon
                        val completeIcon = ViewBindings.findChildViewById<View>(view, id) as RoundRecImageView?
                        if (completeIcon != null) {
                            id = R.id.complete_more
                            // complete_more and, further down, operator are only checked for
                            // presence and are not passed to the binding.
                            if ((ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?) != null) {
                                id = R.id.crop_fl
                                val cropFl = ViewBindings.findChildViewById<View>(view, id) as FrameLayout?
                                if (cropFl != null) {
                                    id = R.id.crop_image_view
                                    val cropImageView = ViewBindings.findChildViewById<View>(view, id) as CropImageView?
                                    if (cropImageView != null) {
                                        id = R.id.fill_view
                                        val fillView = ViewBindings.findChildViewById<View>(view, id)
                                        if (fillView != null) {
                                            id = R.id.flash
                                            val flash = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
                                            if (flash != null) {
                                                id = R.id.graphic_overlay
                                                val graphicOverlay = ViewBindings.findChildViewById<View>(view, id) as GraphicOverlay?
                                                if (graphicOverlay != null) {
                                                    id = R.id.operator
                                                    if ((ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout?) != null) {
                                                        id = R.id.operator_frame
                                                        val operatorFrame = ViewBindings.findChildViewById<View>(view, id) as FrameLayout?
                                                        if (operatorFrame != null) {
                                                            id = R.id.status_bar
                                                            val statusBar = ViewBindings.findChildViewById<View>(view, id)
                                                            if (statusBar != null) {
                                                                id = R.id.take_picture
                                                                val takePicture = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
                                                                if (takePicture != null) {
                                                                    // The inflated root must be a ConstraintLayout, or
                                                                    // this cast throws ClassCastException.
                                                                    binding = ScanResultBinding(
                                                                        view as ConstraintLayout,
                                                                        album, close, completeCl, completeCount, completeIcon,
                                                                        cropFl, cropImageView, fillView, flash, graphicOverlay,
                                                                        operatorFrame, statusBar, takePicture
                                                                    )
                                                                    return binding.root
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This fragment is the single listener for all four views; onClick tells them apart by
        // comparing the view reference.
        binding.flashButton.setOnClickListener(this)

        // file listener
        binding.rotateButton.setOnClickListener(this)

        binding.galleryButton.setOnClickListener(this)
        binding.toolbar.setOnClickListener(this)
        // Panel views get this separate ClickListener and a seek bar listener instead of going
        // through onClick.
        val mClickListener = ClickListener(this, 2)
        // Inflated with a null parent, so it is not attached here and its root gets no layout
        // params from the XML; it takes the defaults of cameraContainer when galleryButton adds
        // it.
        val editView = LayoutInflater.from(requireContext()).inflate(R.layout.view_camera_picture_edit,null,false)
        // Every view of the edit layout must exist; a missing one fails with its resource name
        var id = R.id.angle_number
        val angleNumber = ViewBindings.findChildViewById<View>(editView, id) as AppCompatTextView?
        if (angleNumber != null) {
            id = R.id.angle_operator
            if ((ViewBindings.findChildViewById<View>(editView, id) as ConstraintLayout?) != null) {
                id = R.id.angle_seek_bar
                val angleSeekBar = ViewBindings.findChildViewById<View>(editView, id) as AppCompatSeekBar?
                if (angleSeekBar != null) {
                    id = R.id.camera_complete
                    val cameraComplete = ViewBindings.findChildViewById<View>(editView, id) as ConstraintLayout?
                    if (cameraComplete != null) {
                        id = R.id.camera_continue
                        val cameraContinue = ViewBindings.findChildViewById<View>(editView, id) as ConstraintLayout?
                        if (cameraContinue != null) {
                            id = R.id.camera_icon
                            // camera_icon and, below, more are checked for presence but not stored
                            // in the holder.
                            if ((ViewBindings.findChildViewById<View>(editView, id) as AppCompatImageView?) != null) {
                                id = R.id.complete_count
                                val completeCount = ViewBindings.findChildViewById<View>(editView, id) as AppCompatTextView?
                                if (completeCount != null) {
                                    id = R.id.complete_img
                                    val completeImg = ViewBindings.findChildViewById<View>(editView, id) as RoundRecImageView?
                                    if (completeImg != null) {
                                        id = R.id.more
                                        if ((ViewBindings.findChildViewById<View>(editView, id) as AppCompatImageView?) != null) {
                                            id = R.id.reset
                                            val reset = ViewBindings.findChildViewById<View>(editView, id) as AppCompatImageView?
                                            if (reset != null) {
                                                id = R.id.reversal
                                                val reversal = ViewBindings.findChildViewById<View>(editView, id) as AppCompatImageView?
                                                if (reversal != null) {
                                                    // Every holder field is filled before the run block,
                                                    // which reads them to attach listeners.
                                                    val holder = PictureEditHolder()
                                                    holder.root = editView as ConstraintLayout
                                                    holder.angleText = angleNumber
                                                    holder.seekBar = angleSeekBar
                                                    holder.completeView = cameraComplete
                                                    holder.continueView = cameraContinue
                                                    holder.completeCount = completeCount
                                                    holder.completeImage = completeImg
                                                    holder.resetView = reset
                                                    holder.reversalView = reversal
                                                    pictureEditHolder = holder
                                                    pictureEditHolder.run {
                                                        continueView.setOnClickListener(mClickListener)
                                                        completeView.setOnClickListener(mClickListener)
                                                        resetView.setOnClickListener(mClickListener)
                                                        reversalView.setOnClickListener(mClickListener)
                                                        seekBar.setOnSeekBarChangeListener(SeekBarListener(this@CameraPdfFragment, 0))
                                                    }
                                                    // Returning here skips the failure handling that
                                                    // follows the nested checks.
                                                    return
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = editView.resources.getResourceName(id)
        throw NullPointerException(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Update display and progress
     */
    fun updateProgress(angles: Int, isUpdate: Boolean) {
        // The label always updates; the seek bar moves only when isUpdate is true, which lets a
        // caller already driven by the seek bar leave its progress alone.
        pictureEditHolder.angleText.text = angles.toString()
        if (!isUpdate) return
        pictureEditHolder.seekBar.progress = angles

    }

    /**
     * Within this class it is called only from the toolbar branch, after checking that pictures is
     * not empty.
     */
    fun openPictureEdit() {
        PictureEditActivity.start(
            requireActivity(),
            pictures,
            true,
            selectedIndex,
            editMode
        )
    }

    /**
     * The count badge is hidden at zero although its text is still set to "0"; for example, three
     * paths show "3" and a 50x50 thumbnail of the third path, the last in the list.
     */
    fun refreshThumbnail() { // update ui
        val size = pictures.size
        binding.titleText.visibility = when (size) {
            0 -> View.GONE
            else -> View.VISIBLE
        }
        binding.titleText.text = "$size"
        // An empty list shows the placeholder drawable instead and stops before reading
        // pictures.last(), which would throw on an empty list.
        if (pictures.size <= 0) {
            Glide.with(this).load(R.drawable.icon_recent_pdf)
                .into(binding.thumbnail)
            return
        }
        val bitmap = pictures.last()

        Glide.with(this).asDrawable()
            .override(50, 50)
            .load(bitmap)
            .into(binding.thumbnail)
    }


}
