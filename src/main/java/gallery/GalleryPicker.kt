package gallery

import android.app.Activity
import android.content.Intent

/** Starter of the system picker for one picture; the picked picture's Uri comes back under requestCode. */
object GalleryPicker {
    @JvmStatic
    fun pick(activity: Activity, requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        activity.startActivityForResult(intent, requestCode)
    }
}
