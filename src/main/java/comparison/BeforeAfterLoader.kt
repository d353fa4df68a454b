package comparison

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.ImageView
import android.widget.SeekBar
import animation.RevealTask
import app.pdf.miraclescan.widget.beforeAndAfter.BeforeAndAfterView
import com.bumptech.glide.Glide
import com.bumptech.glide.abstract__2
import com.bumptech.glide.strictfp__2
import app.barcode.scan.SeekBarListener
import java.lang.ref.WeakReference
import request.SizedFutureTarget
import transform.FitTransformation
import util.ExecutorUtil

class BeforeAfterLoader(
    firstImageView: ImageView,
    secondImageView: ImageView,
    seekBar: SeekBar,
    val level: Int,
    val beforeAfterView: BeforeAfterCallback?
) :
    AsyncTask<Any, Void, Any>() {

    val firstImageRef = WeakReference(firstImageView)
    val secondImageRef = WeakReference(secondImageView)
    val seekBarRef = WeakReference(seekBar)

    override fun doInBackground(vararg objects: Any): Any {

        val result = ArrayList<Any>()

        if (Looper.myLooper() != null) {
            Looper.prepare()
        }

        val firstRequest: abstract__2
        val firstTarget: SizedFutureTarget
        var secondHeight: Int

        try {
            val firstContext = firstImageRef.get()!!.context
            val firstBuilder =
                Glide.public__3(firstContext).public__3(firstContext)
                    .continue__3(Bitmap::class.java).native__3(strictfp__2.k)
            secondHeight = 0
            firstRequest = firstBuilder.transient__3(objects[0]).Hello(FitTransformation()) as abstract__2

            // Wait until the view has been laid out.
            var firstWidth = 0
            while (firstWidth == 0) {
                firstWidth = firstImageRef.get()!!.width
            }
            var firstHeight = 0
            while (firstHeight == 0) {
                firstHeight = firstImageRef.get()!!.height
            }
            firstTarget = SizedFutureTarget(firstWidth, firstHeight)
        } catch (e: Exception) {
            result.clear()
            return result
        }

        val directExecutor = ExecutorUtil.DIRECT

        try {
            firstRequest.interface__3(firstTarget, firstTarget, firstRequest, directExecutor)
            val loaded: Any = firstTarget.get()
            val bitmap1 = loaded as Bitmap

            var firstFinalBitmap: Bitmap? = bitmap1
            try {
                if (firstImageRef.get() != null) {
                    val width = firstImageRef.get()!!.width
                    val height = firstImageRef.get()!!.height
                    firstFinalBitmap = if (width > 0 && height > 0)
                        Bitmap.createScaledBitmap(bitmap1, width, height, false)
                    else
                        null
                }
            } catch (e: Exception) {
                firstFinalBitmap = null
            }

            val firstFinalDrawable = BitmapDrawable(
                firstImageRef.get()!!.context.resources,
                (firstFinalBitmap ?: loaded) as Bitmap
            )

            val secondContext = secondImageRef.get()!!.context
            val secondRequest =
                Glide.public__3(secondContext).public__3(secondContext)
                    .continue__3(Bitmap::class.java).native__3(strictfp__2.k)
                    .transient__3(objects[1]).Hello(FitTransformation()) as abstract__2

            // The second image is sized like the first view.
            var secondWidth = 0
            while (secondWidth == 0) {
                secondWidth = firstImageRef.get()!!.width
            }
            while (secondHeight == 0) {
                secondHeight = firstImageRef.get()!!.height
            }
            val secondTarget = SizedFutureTarget(secondWidth, secondHeight)
            secondRequest.interface__3(secondTarget, secondTarget, secondRequest, directExecutor)

            val bitmap2 = secondTarget.get() as Bitmap?

            result.add(ClipDrawable(firstFinalDrawable, Gravity.START, ClipDrawable.HORIZONTAL))
            result.add(
                ClipDrawable(
                    BitmapDrawable(firstImageRef.get()!!.context.resources, bitmap2),
                    Gravity.START, ClipDrawable.HORIZONTAL
                )
            )

            return result
        } catch (e: Exception) {
        }

        result.clear()
        return result
    }

    override fun onPostExecute(result: Any) {
        val transformedBitmapDrawables = result as ArrayList<Drawable?>

        if (transformedBitmapDrawables.size == 2) {
            if (firstImageRef.get() != null && secondImageRef.get() != null) {
                if (transformedBitmapDrawables[1] != null) {
                    secondImageRef.get()?.setImageDrawable(transformedBitmapDrawables[1]!!)
                    (transformedBitmapDrawables[1] as ClipDrawable).level = 10000
                }
                if (transformedBitmapDrawables[0] != null) {
                    val clipDrawable = transformedBitmapDrawables[0] as ClipDrawable

                    seekBarRef.get()
                        ?.setOnSeekBarChangeListener(SeekBarListener(clipDrawable, 3))

                    firstImageRef.get()?.setImageDrawable(transformedBitmapDrawables[0]!!)
                    (transformedBitmapDrawables[0] as ClipDrawable).level = level
                }
                if (beforeAfterView != null)
                    Handler().post(RevealTask(true, beforeAfterView as BeforeAndAfterView))
                return
            }
        }

        if (beforeAfterView != null)
            Handler().post(RevealTask(false, beforeAfterView as BeforeAndAfterView))
    }
}
