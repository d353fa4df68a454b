/*
 * Closeable database session that runs raw SQL, manages transactions, queries with an SqlStatement
 * into an Android Cursor, and compiles SQL into SqlPreparedStatement objects.
 */
package app.db.sqlite;

import statement.SqlPreparedStatement;

import android.database.Cursor;

import java.io.Closeable;

public interface SqlCursorSession extends Closeable {
   void execSql(String sql);

   void beginTransaction();

   void endTransaction();

   void beginTransactionNonExclusive();

   void setTransactionSuccessful();

   boolean inTransaction();

   void bindArgs(Object[] args);

   boolean isOpen();

   Cursor query(SqlStatement statement);

   boolean isReadOnly();

   SqlPreparedStatement compileStatement(String sql);

   void yieldIfContended();
}
