/*
 * Exposes the controller's current() value as a no-argument function; every mode returns that same
 * value.
 */
package motion

class CurrentSupplier(
    private val controller: LoadPdfListLambda,
    private val mode: Int
) : () -> Any? {

    override fun invoke(): Any? =
        when (mode) {
            0 -> controller.current()
            else -> controller.current()
        }
}
