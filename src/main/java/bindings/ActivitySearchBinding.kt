package bindings

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

/** The views of the layout activity_vip that the subscription screen uses; [expiryText] is the "valid until" text. */
class ActivitySearchBinding(
    val root: ConstraintLayout,
    val bottomLine: View,
    val btnLine: View,
    val close: AppCompatImageView,
    val line: View,
    val repurchase: AppCompatTextView,
    val statusBar: View,
    val expiryText: AppCompatTextView
)
