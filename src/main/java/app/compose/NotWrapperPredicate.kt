/*
 * Tests whether a value, cast to CounterTarget, is not a WrappedLambdaView, so null gives true.
 */
package app.compose

import kotlin.jvm.internal.Lambda

class NotWrapperPredicate(arity: Int) : Lambda<Boolean>(arity), (Any?) -> Boolean {

    override fun invoke(p1: Any?): Boolean {
        return (p1 as CounterTarget?) !is WrappedLambdaView
    }

    companion object {
        @JvmField
        val instance = NotWrapperPredicate(1)
    }
}
