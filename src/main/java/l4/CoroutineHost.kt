package l4

import android.view.View

/** The app's view holder over fragment_subscribe_describe ([kind] 14): its close and "learn more" texts. */
class CoroutineHost(val root: View, val close: View, val learnMore: View, val kind: Int)
