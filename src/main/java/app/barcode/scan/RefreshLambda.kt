/*
 * Wraps a no-argument action so it can be invoked with call syntax.
 */
package app.barcode.scan

class RefreshLambda(private val refreshAction: () -> Unit) {

    operator fun invoke() {
        refreshAction.invoke()
    }
}
