/*
 * Clears the preview, then appends non-empty picture lists, refreshing thumbnail and edit view.
 */
package app.barcode.scan

internal fun CameraPdfFragment.addItems(items: ArrayList<String>) {
    clearPreview()
    if (items.isEmpty()) return
    pictures.addAll(items)
    refreshThumbnail()
    if (editMode) {
        openPictureEdit()
    }
}
