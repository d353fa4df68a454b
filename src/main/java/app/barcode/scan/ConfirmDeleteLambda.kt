package app.barcode.scan

// Confirmed leaving the camera with pictures that are not saved: the camera screen closes.
class ConfirmDeleteLambda(
    private val fragment: CameraPdfFragment,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
