package app.callbacks

/** What [MultiPageCallback] of kind 0 turns off when a page is selected or the scroll state changes. */
interface SwipeLock {
    fun setEnabled(enabled: Boolean)
}
