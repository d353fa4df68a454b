/*
 * Coroutine body that runs a database read built from a query string and returns the rows as a
 * list. It gets the database from DatabaseHolder and wraps the query in an ActionDispatcher. It
 * then runs that action through Room's blocking helper, so the calling thread waits until the read
 * ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.pdf.recent

import android.content.Context
import app.ai.map.ActionDispatcher
import androidx.room.util.performBlocking
import com.bumptech.glide.ByteStringDecoder
import database.DatabaseHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class LoadRecentLambda(
    val appContext: Context,
    val query: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        LoadRecentLambda(appContext, query, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as LoadRecentLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val db = DatabaseHolder.getDatabase(appContext.applicationContext)
        val action = ActionDispatcher(5, ByteStringDecoder.decode(byteArrayOf(), byteArrayOf()), query)
        // The flags follow performBlocking's order: read-only is true and in-transaction is false.
        // The cast throws ClassCastException if the action yields anything other than a List.
        return performBlocking(
            db,
            true,
            false,
            action
        ) as List<*>
    }
}
