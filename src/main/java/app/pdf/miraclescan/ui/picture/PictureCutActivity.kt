/*
 * Lets the user rotate, mirror and crop a picture whose URI string arrives as an intent extra.
 * onCreate binds the views, reads the EXIF orientation from the content stream and decodes a
 * preview bitmap, downsampled to at most 2048 px per side, or falls back to a MediaStore
 * thumbnail. It then applies the EXIF rotation and mirroring and shows the result in the
 * CropImageView. The seek bar, reset and flip controls all act on that view. The save control
 * crops the image and hands it to BitmapSaveJob in a lifecycle coroutine. binding must be assigned
 * in onCreate before any listener or updateAngle call can touch it.
 */
package app.pdf.miraclescan.ui.picture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.provider.MediaStore
import android.util.Size
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.import__2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.BaseThemeActivity
import app.pdf.miraclescan.widget.crop.CropImageView
import com.bumptech.glide.return__2
import app.scan.analysis.ImageConverter
import picture.BitmapSaveJob
import java.io.BufferedInputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Screen where a picture is rotated and cropped
class PictureCutActivity : BaseThemeActivity(), View.OnClickListener {

    /**
     * Assigned once in onCreate, before any listener is registered; its fields are cast to
     * concrete view types at each use, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: import__2

    /**
     * Read from the launching intent on first access, which happens in onCreate; it is null when
     * the extra is absent.
     */
    val imagePath: String? by lazy { intent.getStringExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf())) }

    companion object {
        /**
         * Angle restored by the reset control through updateAngle(DEFAULT_ANGLE, true).
         */
        const val DEFAULT_ANGLE = 0
    }

    /**
     * Keeps the label and the crop view's rotation in step; the seek bar listener passes false
     * because the bar already holds the value, while reset passes true so the bar moves to 0 too,
     * which fires onProgressChanged(0) and repeats the label and rotation update once more.
     */
    fun updateAngle(angle: Int, updateSeekBar: Boolean) {
        (binding.native__3 as AppCompatTextView).text = "${angle}"
        (binding.extends__3 as CropImageView).setRotatedDegrees(angle)
        if (updateSeekBar) (binding.public__3 as AppCompatSeekBar).progress = angle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent so the root can be cast to ConstraintLayout for the binding
        // and then set as the content view.
        val contentView = layoutInflater.inflate(R.layout.activity_picture_cut, null, false)

        // Fails on the first required view that the layout lacks
        fun missingView(id: Int): Nothing = throw NullPointerException(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + contentView.resources.getResourceName(id))

        // Linking views
        val angleCl = contentView.findViewById<ConstraintLayout>(R.id.angle_cl) ?: missingView(R.id.angle_cl)
        val angleNumber = contentView.findViewById<AppCompatTextView>(R.id.angle_number) ?: missingView(R.id.angle_number)
        val angleOperator = contentView.findViewById<ConstraintLayout>(R.id.angle_operator) ?: missingView(R.id.angle_operator)
        val angleSeekBar = contentView.findViewById<AppCompatSeekBar>(R.id.angle_seek_bar) ?: missingView(R.id.angle_seek_bar)
        val close = contentView.findViewById<AppCompatImageView>(R.id.close) ?: missingView(R.id.close)
        val contentCl = contentView.findViewById<ConstraintLayout>(R.id.content_cl) ?: missingView(R.id.content_cl)
        val image = contentView.findViewById<CropImageView>(R.id.image) ?: missingView(R.id.image)
        val reset = contentView.findViewById<AppCompatImageView>(R.id.reset) ?: missingView(R.id.reset)
        val reversal = contentView.findViewById<AppCompatImageView>(R.id.reversal) ?: missingView(R.id.reversal)
        val saveBtn = contentView.findViewById<AppCompatTextView>(R.id.save_btn) ?: missingView(R.id.save_btn)
        val statusBar = contentView.findViewById<View>(R.id.status_bar) ?: missingView(R.id.status_bar)
        val title = contentView.findViewById<AppCompatTextView>(R.id.title) ?: missingView(R.id.title)
        val titleCl = contentView.findViewById<ConstraintLayout>(R.id.title_cl) ?: missingView(R.id.title_cl)
        // Only nine of the looked-up views go into the binding; the others are still required to
        // exist, since a missing one throws above.
        binding = import__2(
            contentView as ConstraintLayout,
            angleNumber,
            angleSeekBar,
            close,
            image,
            reset,
            reversal,
            saveBtn,
            statusBar
        )
        setContentView(contentView)

        // Leave the activity if no image path is available
        if (imagePath.isNullOrEmpty()) {
            showToast(R.string.error)
            finish()
            return
        }

        (binding.return__3 as AppCompatImageView).setOnClickListener(this)
        (binding.catch__3 as AppCompatTextView).setOnClickListener(this)
        (binding.finally__2 as AppCompatImageView).setOnClickListener(this)
        (binding.package__3 as AppCompatImageView).setOnClickListener(this)

        (binding.public__3 as AppCompatSeekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Fires for both user drags and programmatic progress changes, since fromUser is
            // ignored; the raw progress is used as the angle in degrees.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateAngle(progress, false)
            }

            // Empty because the interface requires it; all the work happens in onProgressChanged.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Handling rotation in image
        val uri = Uri.parse(imagePath)
        // Stays null unless the URI scheme matches one of the two accepted values and the stream
        // opens; any exception while reading also leaves it null.
        var exif: ExifInterface? = null

        if (return__2.instanceof__3(byteArrayOf(), byteArrayOf()) == uri.scheme
            || return__2.instanceof__3(byteArrayOf(), byteArrayOf()) == uri.scheme) {
            try {
                // use closes the stream even if the ExifInterface constructor throws.
                contentResolver.openInputStream(uri).use { stream ->
                    if (stream != null) {
                        exif = ExifInterface(stream)
                    }
                }
            } catch (e: Exception) {
                exif = null
            }
        }

        // A null exif yields ORIENTATION_UNDEFINED and a missing tag yields ORIENTATION_NORMAL;
        // neither matches a branch below, so rotation stays 0 with no mirroring.
        val orientation = exif?.getAttributeInt(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
            ExifInterface.ORIENTATION_NORMAL
        ) ?: ExifInterface.ORIENTATION_UNDEFINED

        var degreeRotation = 0
        var mirrorHorizontal = false
        var mirrorVertical = false

        // Maps each EXIF code to a rotation plus mirror flags, e.g. TRANSPOSE gives 90 degrees
        // with a horizontal mirror, and ROTATE_270 is expressed as -90.
        when (orientation) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> mirrorHorizontal = true
            ExifInterface.ORIENTATION_ROTATE_180 -> degreeRotation = 180
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> mirrorVertical = true
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                degreeRotation = 90
                mirrorHorizontal = true
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> degreeRotation = 90
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                degreeRotation = -90
                mirrorHorizontal = true
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> degreeRotation = -90
        }

        // Handling bitmap scale
        var bitmapStream: BufferedInputStream? = null
        // Remains null if neither the stream decode nor the thumbnail path produces an image,
        // which triggers the file fallback at the end.
        var bitmap: Bitmap? = null

        // An exception here leaves bitmapStream null, which selects the thumbnail branch below.
        try {
            bitmapStream = BufferedInputStream(contentResolver.openInputStream(uri))
        } catch (e: Exception) {}

        // Thumbnail route: first find a numeric id, from a query column or else from a path
        // segment, then try to load a thumbnail.
        if (bitmapStream == null) {
            var videoId: Long = 0
            if (return__2.instanceof__3(byteArrayOf(), byteArrayOf()) == uri.scheme) {
                // The cursor is closed after the first row is read; a null cursor leaves videoId
                // at 0.
                contentResolver.query(
                    uri,
                    arrayOf<String?>(),
                    null,
                    null,
                    null
                ).let { cursor ->
                    if (cursor != null) {
                        val idIndex = cursor.getColumnIndex(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                        // getColumnIndex returns -1 when the column is absent, and moveToFirst is
                        // false on an empty result, so either case keeps videoId at 0.
                        if (idIndex >= 0 && cursor.moveToFirst()) {
                            videoId = cursor.getLong(idIndex)
                        }
                        cursor.close()
                    }
                }
            }
            // A marker found at index 0 is skipped because index must be positive; a failed toLong
            // is caught and leaves videoId at its earlier value.
            if (videoId <= 0) {
                val segmentMarker = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                val pathSegments = uri.pathSegments
                try {
                    for (segment in pathSegments) {
                        if (segment.contains(segmentMarker)) {
                            val index = segment.indexOf(segmentMarker)
                            if (index > 0) {
                                videoId = segment.substring(index).toLong()
                                break
                            }
                        }
                    }
                } catch (e: Exception) {}
            }
            // Short-circuit order means getThumbnail is only called for a positive id;
            // loadThumbnail is reached only when that call returns null and the device runs API 29
            // or later.
            if (videoId > 0 && MediaStore.Images.Thumbnails.getThumbnail(
                    contentResolver,
                    videoId,
                    MediaStore.Images.Thumbnails.MINI_KIND,
                    null) == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ) {
                try {
                    // Requests a 512x384 thumbnail; an IOException leaves bitmap null.
                    bitmap = contentResolver.loadThumbnail(
                        uri,
                        Size(512, 384),
                        CancellationSignal())
                } catch (e: IOException) {}
            }
        } else {
            // Two-pass decode: the first pass reads only the dimensions so the sample size can be
            // chosen before any pixels are allocated.
            val bitmapOps = BitmapFactory.Options()
            bitmapOps.inJustDecodeBounds = true
            // With inJustDecodeBounds this returns null and consumes the stream, which is why a
            // fresh stream is opened below for the real decode.
            BitmapFactory.decodeStream(bitmapStream, null, bitmapOps)
            var widthTmp = bitmapOps.outWidth
            var heightTmp = bitmapOps.outHeight
            var scale = 1

            // Doubles scale until both sides fit within 2048, e.g. 5000x3000 goes 1, 2
            // (2500x1500), 4 (1250x750), giving scale 4; if the bounds decode fails, outWidth is
            // -1 and scale stays 1.
            if (widthTmp > 2048 || heightTmp > 2048) {
                while ((widthTmp / scale) > 2048 || (heightTmp / scale) > 2048) {
                    scale *= 2
                }
            }

            // The scale is always a power of two, which inSampleSize handles exactly; the flag is
            // cleared so the next decode produces pixels.
            bitmapOps.inSampleSize = scale
            bitmapOps.inJustDecodeBounds = false

            var imageStream: BufferedInputStream? = null
            try {
                imageStream = BufferedInputStream(contentResolver.openInputStream(uri))
            } catch (e: Exception) {}

            // Creating the actual preview bitmap
            if (imageStream != null) {
                // May still return null for data BitmapFactory cannot decode.
                bitmap = BitmapFactory.decodeStream(imageStream, null, bitmapOps)
            } else {
                bitmap = null
            }
        }

        // This method handles the actual rotation and mirroring
        bitmap = ImageConverter.rotateAndMirror(bitmap,
            degreeRotation,
            mirrorHorizontal,
            mirrorVertical)

        // The fallback decodes imagePath directly as a file path, at full size and without the
        // EXIF rotation or mirroring.
        if (bitmap != null) {
            // Setting up the bitmap
            (binding.extends__3 as CropImageView).setImageBitmap(bitmap)
        } else {
            (binding.extends__3 as CropImageView).setImageBitmap(BitmapFactory.decodeFile(imagePath))
        }
    }

    /**
     * Dispatches by comparing the clicked view against the bound views; any other view is ignored.
     */
    override fun onClick(v: View?) {
        when (v) {
            (binding.return__3 as AppCompatImageView) -> finish()

            (binding.catch__3 as AppCompatTextView) -> {
                // Reads the crop of the current rotated and flipped image; a null result stops the
                // save with an error toast.
                val croppedImage = (binding.extends__3 as CropImageView).croppedImage
                // Cancels if cropping fails
                if (croppedImage == null) {
                    showToast(R.string.error)
                    return
                }

                // Hands the cropped bitmap to a coroutine of this activity
                lifecycleScope.launch(Dispatchers.Main) {
                    BitmapSaveJob(this@PictureCutActivity, croppedImage).save()
                }
            }

            (binding.finally__2 as AppCompatImageView) -> updateAngle(DEFAULT_ANGLE, true)

            (binding.package__3 as AppCompatImageView) -> (binding.extends__3 as CropImageView).flipImageHorizontally()
        }
    }
}
