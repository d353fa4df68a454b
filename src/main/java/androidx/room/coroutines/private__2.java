/*
 * Declares one method, extends__3, that supplies a Database.
 */
package androidx.room.coroutines;

import db.Database;

public interface private__2 {
    Database extends__3();
}
