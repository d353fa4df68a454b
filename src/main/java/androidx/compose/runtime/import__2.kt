package androidx.compose.runtime

import android.view.View

/**
 * The app's view holder over the layout fragment_full_native (the onboarding's full-screen native ad)
 * and over activity_picture_cut (root, angle_number, angle_seek_bar, close, image, reset, reversal,
 * save_btn, status_bar) and view_watermark_edit (root, alpha_progress, alpha_value, colors_recycler_view,
 * content, rotate_progress, rotate_value, size_progress, size_value); its users cast each view to its type.
 */
class import__2(
    root: View,
    action: View,
    adMedia: View,
    animate: View,
    body: View,
    continueCl: View,
    icon: View,
    nativeAdView: View,
    title: View
) {
    @JvmField val native__3: View = action
    @JvmField val public__3: View = adMedia
    @JvmField val return__3: View = animate
    @JvmField val extends__3: View = body
    @JvmField val finally__2: View = continueCl
    @JvmField val package__3: View = icon
    @JvmField val catch__3: View = nativeAdView
    @JvmField val abstract__3: View = title
}
