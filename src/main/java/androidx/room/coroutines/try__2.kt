/*
 * Wraps one of two delegate types, chosen by kind, and forwards both the database lookup and the
 * SQL-plus-block call to it.
 */
package androidx.room.coroutines

import androidx.room.const__2
import connection.ConnectionWrapper
import db.Database

class try__2(
    val delegate: Any,
    val kind: Int
) : const__2, private__2 {
    override fun extends__3(): Database {
        // A kind of 0 requires an import__2 delegate and any other kind requires a
        // ConnectionWrapper; a mismatched pair fails the cast.
        return when (kind) {
            0 -> (delegate as import__2).native__3
            else -> (delegate as ConnectionWrapper).database
        }
    }

    override suspend fun <R> return__3(
        sql: String,
        block: (Any?) -> R
    ): R {
        return when (kind) {
            0 -> (delegate as import__2).return__3(sql, block)
            else -> (delegate as ConnectionWrapper).prepareAndUse(sql, block)
        }
    }
}
