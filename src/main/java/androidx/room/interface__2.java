/*
 * Abstract base with a single hook that receives a SqlCursorSession.
 */
package androidx.room;

import app.db.sqlite.SqlCursorSession;

public abstract class interface__2 {

    public abstract void native__3(SqlCursorSession sqlCursorSession);
}
