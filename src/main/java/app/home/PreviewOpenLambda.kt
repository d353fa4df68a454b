@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home

import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.ui.home.MainActivity
import kotlin.coroutines.jvm.internal.SuspendLambda

class PreviewOpenLambda(
    val activity: MainActivity,
    continuation: z5.return__2<*>?,
) : SuspendLambda(2, continuation as z5.return__2<Any?>?),
    Function2<Any?, Any?, Any?> {
    var pageIds: Any? = null

    override fun create(
        result: Any?,
        continuation: z5.return__2<*>,
    ): z5.return__2<Unit> {
        val it = PreviewOpenLambda(activity, continuation)
        it.pageIds = result
        return it
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p1, p2 as z5.return__2<*>) as PreviewOpenLambda).invokeSuspend(Unit)

    public override fun invokeSuspend(result: Any?): Any? {
        kotlin.native__2.public__3(result)
        val ids = pageIds as List<*>

        with(activity) {
            dismissLoadingDialog()
            (application as MyApplication).releaseHello()
            onClick(binding.header)
            // A single page goes straight to the preview
            if (ids.size == 1) {
                com.bumptech.glide.return__2.r(activity, (ids[0] as Number).toLong())
            }
        }
        return Unit
    }
}
