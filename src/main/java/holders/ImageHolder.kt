package holders

import android.view.View

/** Holds the launcher screen's progress bar (activity_launcher). */
class ImageHolder {
    var progressBar: View? = null
}
