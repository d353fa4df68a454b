/*
 * Stores a start and end index fixed at construction; subclasses supply handle, which receives a
 * SqlCursorSession.
 */
package model;

import app.db.sqlite.SqlCursorSession;

public abstract class RangedHandler {
    public final int startIndex;
    public final int endIndex;

    public RangedHandler(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public abstract void handle(SqlCursorSession cursor);
}
