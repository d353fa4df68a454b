/*
 * Factory that turns an SqlOpenConfig into an opened SqlDatabase.
 */
package app.db.sqlite;

public interface SqlDatabaseOpener {
   SqlDatabase openDatabase(SqlOpenConfig config);
}
