package androidx.room.coroutines;

import androidx.compose.ui.platform.e0_2;

import db.Database;

import kotlin.jvm.functions.Function0;

import sqlutil.SQLiteUtil;

public final class return__2 implements Function0<Object> {

    public final int default__3;
    public final e0_2 a;
    public final String b;

    public return__2(e0_2 provider, String str, int i) {
        this.default__3 = i;
        this.a = provider;
        this.b = str;
    }

    @Override
    public final Object invoke() {
        switch (this.default__3) {
            case 0:
                Database connection = this.a.extends__3(this.b);
                // With query_only set, SQLite refuses any statement that would change the database
                // file through this connection, so only reads succeed.
                SQLiteUtil.execute(connection, "PRAGMA query_only = 1");
                return connection;
            default:
                return this.a.extends__3(this.b);
        }
    }
}
