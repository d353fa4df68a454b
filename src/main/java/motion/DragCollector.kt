/*
 * Starts drag detection on the pointer scope and passes gestures to a PointerAction built around
 * the controller.
 */
package motion

import androidx.compose.ui.input.pointer.this__2
import z5.ImageFactory

class DragCollector(
    private val pointerScope: this__2,
    private val controller: LoadPdfListLambda
) {

    suspend fun collect() {
        val action = PointerAction(controller, null)
        ImageFactory.detectDrag(pointerScope, action)
    }
}
