/*
 * Clears the PDF cache on the IO dispatcher and only then runs the refresh action on the main
 * thread. The order holds because each withContext suspends until its block returns.
 */
package app.barcode.scan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Cache prune runs on [Dispatchers.IO]; [RefreshLambda] refresh runs on [Dispatchers.Main].
 */
class StartupCoroutine(
    private val host: CameraPdfFragment,
    private val refreshAction: () -> Unit,
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            val initActivityCoroutine = InitActivityCoroutine(host)
            initActivityCoroutine.invoke()
        }
        withContext(Dispatchers.Main) {
            val refreshLambda = RefreshLambda(refreshAction)
            refreshLambda.invoke()
        }
    }
}
