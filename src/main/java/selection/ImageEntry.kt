package selection

/** An image the user can pick: its path and whether it is picked. */
class ImageEntry(val uri: String) {
    @JvmField
    var selected = false
}
