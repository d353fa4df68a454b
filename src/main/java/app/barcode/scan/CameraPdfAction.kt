package app.barcode.scan

// Runs once a taken picture is saved: 2 goes back to the camera for the next page (camera_continue),
// 3 opens the picture editor with the pictures (camera_complete).
class CameraPdfAction(
    private val fragment: CameraPdfFragment,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            2 -> fragment.clearPreview()
            else -> fragment.openPictureEdit()
        }
    }
}
