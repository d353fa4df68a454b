/*
 * Loads two images off the main thread with Glide and returns them as horizontally clipped
 * drawables for a before/after comparison. doInBackground waits for the first view to be laid out,
 * fetches both bitmaps at that view's size, wraps each in a start-gravity ClipDrawable and returns
 * a two-item list, or an empty list on any exception. onPostExecute runs on the main thread: it
 * puts the drawables into the two views, hooks the seek bar to the first drawable and posts a
 * RevealTask with true on success and false otherwise. The views are held only weakly, so any of
 * them may be gone when either step runs.
 */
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
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.FutureTarget
import app.barcode.scan.SeekBarListener
import java.lang.ref.WeakReference

class BeforeAfterLoader(
    firstImageView: ImageView,
    secondImageView: ImageView,
    seekBar: SeekBar,
    val level: Int,
    val beforeAfterView: BeforeAfterCallback?
) :
    AsyncTask<Any, Void, Any>() {

    /**
     * Weak references mean get() can return null once a view is collected, which is why each use
     * checks for null or relies on !! failing inside a try.
     */
    val firstImageRef = WeakReference(firstImageView)
    val secondImageRef = WeakReference(secondImageView)
    val seekBarRef = WeakReference(seekBar)

    /**
     * objects[0] and objects[1] are the two image sources passed to Glide's load, and the result
     * is always an ArrayList.
     */
    override fun doInBackground(vararg objects: Any): Any {

        val result = ArrayList<Any>()

        if (Looper.myLooper() != null) {
            Looper.prepare()
        }

        val firstRequest: RequestBuilder<Bitmap>
        val firstTarget: FutureTarget<Bitmap>
        var secondHeight: Int

        try {
            val firstContext = firstImageRef.get()!!.context
            val firstBuilder =
                Glide.with(firstContext).asBitmap()
            secondHeight = 0
            firstRequest = firstBuilder.load(objects[0]).transform(FitCenter())

            // Wait until the view has been laid out.
            var firstWidth = 0
            // This spins on the background thread until layout gives the view a nonzero width. If
            // the view is gone, the !! throws and the catch returns an empty list.
            while (firstWidth == 0) {
                firstWidth = firstImageRef.get()!!.width
            }
            var firstHeight = 0
            while (firstHeight == 0) {
                firstHeight = firstImageRef.get()!!.height
            }
            // submit starts the load at the view's size, and get() in the next block waits until
            // the bitmap arrives or the request fails.
            firstTarget = firstRequest.submit(firstWidth, firstHeight)
        } catch (e: Exception) {
            result.clear()
            return result
        }

        try {
            val loaded: Any = firstTarget.get()
            val bitmap1 = loaded as Bitmap

            var firstFinalBitmap: Bitmap? = bitmap1
            try {
                if (firstImageRef.get() != null) {
                    val width = firstImageRef.get()!!.width
                    val height = firstImageRef.get()!!.height
                    // This stretches the FitCenter result to the view's exact size without
                    // filtering, so a 1000x750 result in a 1080x1920 view becomes 1080x1920. A
                    // zero size gives null, and the drawable below then falls back to the unscaled
                    // bitmap.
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
                Glide.with(secondContext).asBitmap()
                    .load(objects[1]).transform(FitCenter())

            // The second image is sized like the first view.
            var secondWidth = 0
            while (secondWidth == 0) {
                secondWidth = firstImageRef.get()!!.width
            }
            // secondHeight was set to 0 before the first try, so this loop always runs at least
            // once.
            while (secondHeight == 0) {
                secondHeight = firstImageRef.get()!!.height
            }
            val secondTarget = secondRequest.submit(secondWidth, secondHeight)

            // This waits for the second bitmap. A failure throws into the empty catch, and the
            // method ends with an empty list.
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

        // Only a two-item list means both loads succeeded, and an empty list goes straight to the
        // failed reveal.
        if (transformedBitmapDrawables.size == 2) {
            if (firstImageRef.get() != null && secondImageRef.get() != null) {
                if (transformedBitmapDrawables[1] != null) {
                    // The second drawable gets level 10000, ClipDrawable's maximum, so it is fully
                    // visible under the first, whose visible share comes from level.
                    secondImageRef.get()?.setImageDrawable(transformedBitmapDrawables[1]!!)
                    (transformedBitmapDrawables[1] as ClipDrawable).level = 10000
                }
                if (transformedBitmapDrawables[0] != null) {
                    val clipDrawable = transformedBitmapDrawables[0] as ClipDrawable

                    // The listener receives the first clip drawable, so moving the seek bar
                    // changes how much of it covers the second view.
                    seekBarRef.get()
                        ?.setOnSeekBarChangeListener(SeekBarListener(clipDrawable, 3))

                    firstImageRef.get()?.setImageDrawable(transformedBitmapDrawables[0]!!)
                    (transformedBitmapDrawables[0] as ClipDrawable).level = level
                }
                if (beforeAfterView != null)
                    Handler().post(RevealTask(true, beforeAfterView as BeforeAndAfterView))
                // Returning here skips the false reveal. If either view is gone, control falls
                // through to it instead.
                return
            }
        }

        if (beforeAfterView != null)
            Handler().post(RevealTask(false, beforeAfterView as BeforeAndAfterView))
    }
}
