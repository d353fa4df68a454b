package app.barcode.scan

import android.graphics.Bitmap

internal fun CameraPdfFragment.addItems(items: ArrayList<Bitmap>) {
    clearPictures()
    if (items.isEmpty()) return
    pictures.addAll(items)
    refreshThumbnail()
    if (editMode) {
        openPictureEdit()
    }
}
