package app.widget.util

import kotlinx.coroutines.delay

suspend fun DelayedTapCoroutine(action: SingleTapAction) {
    val delayMillis = 500L
    delay(delayMillis) // Suspend for the delay
    action.invoke() // Execute the single tap action
}
