package androidx.appcompat.widget

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/** The app's view holder over activity_settings: back, the privacy, terms and feedback entries, the version text. */
class transient__2(
    root: ConstraintLayout,
    back: AppCompatImageView,
    feedback: AppCompatTextView,
    privacyPolicy: AppCompatTextView,
    statusBar: View,
    term: AppCompatTextView,
    versionDescribe: AppCompatTextView
) {
    @JvmField val native__3: View = back
    @JvmField val public__3: View = feedback
    @JvmField val finally__3: View = privacyPolicy
    @JvmField val return__3: View = term
    @JvmField val package__2: View = versionDescribe
}
