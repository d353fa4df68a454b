/*
 * Builds, once at class load, a table from each SQLiteTransactionType ordinal to a fixed branch
 * number: DEFERRED gets 1, IMMEDIATE 2, EXCLUSIVE 3, and any other constant keeps 0.
 */
package app.db;

import androidx.room.Transactor;

/**
 * {@link Transactor.SQLiteTransactionType} 枚举序号到 switch 分支的映射。
 */
public abstract class TransactionTypeMap {

    public static final int[] $SwitchMap$androidx$room$Transactor$SQLiteTransactionType;

    static {
        int[] map = new int[Transactor.SQLiteTransactionType.values().length];
        // A constant missing from the enum at run time throws NoSuchFieldError, and catching it
        // leaves that slot at 0 instead of failing class initialization.
        try {
            map[Transactor.SQLiteTransactionType.DEFERRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Transactor.SQLiteTransactionType.IMMEDIATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Transactor.SQLiteTransactionType.EXCLUSIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$room$Transactor$SQLiteTransactionType = map;
    }
}
