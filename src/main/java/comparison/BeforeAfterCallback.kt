package comparison

/** The view a [BeforeAfterLoader] reports to when its two images are loaded. */
interface BeforeAfterCallback
