@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pdf.recent

import android.content.Context
import app.ai.map.ActionDispatcher
import app.pdf.data.PdfStore
import app.pdf.image.ImageFactory
import com.bumptech.glide.ByteStringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class LoadRecentLambda(
    val context: Context,
    val query: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        LoadRecentLambda(context, query, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as LoadRecentLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val dao = PdfStore.INSTANCE.getDatabase(context.applicationContext).pdfDao()
        val action = ActionDispatcher(5, ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), query)
        return ImageFactory.runWithContext(
            dao.database,
            true,
            false,
            action
        ) as List<*>
    }
}
