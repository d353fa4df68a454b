/*
 * Closeable sink for positional statement parameters, with one typed bind method per value kind
 * including null.
 */
package app.db.sqlite;

import java.io.Closeable;

public interface SqlBindings extends Closeable {
   void bindString(int index, String value);

   void bindDouble(int index, double value);

   void bindNull(int index);

   void bindLong(int index, long value);

   void bindBlob(int index, byte[] value);
}
