/*
 * Acts as a guard that launches a controller coroutine only when the controller permits it and
 * reports whether anything was launched.
 */
package motion

import T5.CoroutineLauncher
import W5.CoroutineScope

class LaunchIfReady(
    private val controller: LoadPdfListLambda,
    private val scope: CoroutineScope,
    private val mode: Int
) : () -> Boolean {

    // Modes 0 and 2 launch the preload, every other mode the secondary action.
    override fun invoke(): Boolean =
        when (mode) {
            0, 2 ->
                if (controller.canPreload()) {
                    // The preload is launched only after canPreload() passes, and true tells the
                    // caller that work was started.
                    CoroutineLauncher.launch(scope, PreloadAction(controller, null))
                    true
                } else {
                    false
                }

            else ->
                if (controller.canRunSecondary()) {
                    // Any mode other than 0 or 2, for example 1, ends up here, gated on
                    // canRunSecondary().
                    CoroutineLauncher.launch(scope, SecondaryAction(controller, null))
                    true
                } else {
                    false
                }
        }
}
