/*
 * Closeable named database that hands out cursor sessions and toggles write-ahead logging.
 */
package app.db.sqlite;

import java.io.Closeable;

public interface SqlDatabase extends Closeable {
   String getDatabaseName();

   void setWriteAheadLoggingEnabled(boolean enabled);

   SqlCursorSession openCursorSession();
}
