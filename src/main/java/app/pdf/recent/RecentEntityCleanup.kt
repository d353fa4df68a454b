/*
 * Coroutine body that runs one database write for each RecentEntity in a list and then returns
 * Unit. For each entity it looks up the database, takes the dalraLin holder and runs an
 * ActionLambda for that entity through Room's blocking helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.pdf.recent

import android.content.Context
import androidx.room.util.performBlocking
import dalralin.ActionLambda
import database.DatabaseHolder
import app.pdf.miraclescan.data.room.recent.RecentEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class RecentEntityCleanup(
    val entities: List<RecentEntity>,
    val appContext: Context,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        RecentEntityCleanup(entities, appContext, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as RecentEntityCleanup).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Each entity gets its own performBlocking call. If the third of five fails, the first two
        // stay written. An empty list runs nothing.
        for (entity in entities) {
            val db = DatabaseHolder.getDatabase(appContext.applicationContext)
            val holder = db.dalraLin()
            // This call is not read-only and runs inside a transaction. The cast throws if the
            // action does not yield a Number.
            val r = performBlocking(
                holder.database,
                false,
                true,
                ActionLambda(holder, entity, 2)
            ) as Number
            r.toInt()
        }
        return Unit
    }
}
