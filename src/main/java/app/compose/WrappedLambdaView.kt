/*
 * Subclass of x_2 that is also a CounterTarget and keeps the given block, cast to Lambda, as
 * content.
 */
package app.compose

import androidx.compose.ui.platform.try__2
import androidx.compose.ui.platform.x_2

import app.callback.Invoker3

import kotlin.jvm.internal.Lambda

class WrappedLambdaView(owner: try__2, block: Invoker3) : x_2(owner), CounterTarget {
    @JvmField
    val content: Lambda<*> = block as Lambda<*>
}
