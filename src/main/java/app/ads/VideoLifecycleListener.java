/*
 * Subclasses the ads SDK's VideoController.VideoLifecycleCallbacks without overriding any
 * callback.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public final class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
}
