/*
 * Runs a suspending block that builds a flow from this__2(target, 0) through extends__2.b and
 * collects it with a break__2 collector made from the coroutine scope, the target and the captured
 * state. create makes a fresh instance carrying b and c and stores the scope argument in a, and
 * invoke runs that instance from the start. invokeSuspend is a two-state machine: state 0 starts
 * collection, and state 1 is the resume after a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.animation

import androidx.compose.animation.core.B_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class interface__2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField var a: Any? = null
    // Resume point of the state machine
    @JvmField var default__3: Int = 0
    @JvmField val b: B_2
    @JvmField val c: androidx.compose.runtime.m_2

    constructor(
        target: B_2,
        state: androidx.compose.runtime.m_2,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        b = target
        c = state
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = interface__2(b, c, completion as Continuation<Any?>)
        lambda.a = value
        return lambda
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as androidx.compose.runtime.u_2, p2 as Continuation<*>) as interface__2)
            .invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = this.default__3
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val scope = this.a as androidx.compose.runtime.u_2
            val target = this.b
            val flow = androidx.compose.runtime.extends__2.b(this__2(target, 0))
            val collector = break__2(scope, target, c)
            // The state is set to 1 before collecting, so a resume after suspension enters the
            // finished branch and returns Unit; any other state is rejected with an exception.
            this.default__3 = 1
            if (flow.native__3(collector, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
