package appopen

/** Holds the activity an app-open ad is shown over ([kind] 0: OpenAdSupportActivity). */
class ActivityHolder(@JvmField val application: Any, @JvmField val kind: Int)
