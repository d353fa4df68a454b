/*
 * Coroutine body with two arguments that receives a list of page ids and updates the given
 * MainActivity: it closes the loading dialog, reloads the application's files, clicks the header
 * and, for exactly one id, passes that id to return__2.r. Calling invoke builds a fresh copy
 * through create, which keeps the argument in pageIds, then runs invokeSuspend once on that copy
 * without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.home

import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.ui.home.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class PreviewOpenLambda(
    val activity: MainActivity,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    var pageIds: Any? = null

    override fun create(
        result: Any?,
        continuation: Continuation<*>,
    ): Continuation<Unit> {
        val it = PreviewOpenLambda(activity, continuation)
        it.pageIds = result
        return it
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p1, p2 as Continuation<*>) as PreviewOpenLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        // Throws ClassCastException if create received anything but a List; an empty list still
        // runs the screen updates but passes no id on.
        val ids = pageIds as List<*>

        with(activity) {
            dismissLoadingDialog()
            (application as MyApplication).reloadFiles()
            onClick(binding.header)
            // A single page goes straight to the preview
            if (ids.size == 1) {
                com.bumptech.glide.return__2.r(activity, (ids[0] as Number).toLong())
            }
        }
        return Unit
    }
}
