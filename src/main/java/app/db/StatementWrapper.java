/*
 * Abstract base for statement objects: it keeps the session and SQL text given at construction,
 * plus a closed flag that checkNotClosed reads to reject any use after close.
 */
package app.db;

import app.db.sqlite.SqlCursorSession;

import cursor.Cursor2;

import util.ChannelsUtil;

/**
 * 语句的基础实现，持有连接引用和 SQL 文本。
 */
public abstract class StatementWrapper implements Cursor2 {

    public final SqlCursorSession connection;
    public final String sql;
    public boolean closed;

    public StatementWrapper(SqlCursorSession connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    /**
     * 检查语句是否已关闭，如果已关闭则抛出异常。
     */
    public final void checkNotClosed() {
        if (closed) {
            ChannelsUtil.throwSQLiteException(21, "statement is closed");
            // If the helper call ever returns, throw null still ends the method with a
            // NullPointerException, so a caller never goes on with a closed statement.
            throw null;
        }
    }
}
