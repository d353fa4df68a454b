/*
 * Exposes the underlying SqlDatabase through a single getter.
 */
package androidx.room;

import app.db.sqlite.SqlDatabase;

public interface finally_ {
    SqlDatabase getDelegate();
}
