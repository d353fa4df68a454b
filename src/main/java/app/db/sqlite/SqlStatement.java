/*
 * Supplies SQL text plus a callback that binds its parameters into SqlBindings.
 */
package app.db.sqlite;

public interface SqlStatement {
   void bind(SqlBindings bindings);

   String sql();
}
