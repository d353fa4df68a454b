/*
 * Builds a lookup table from SQLiteTransactionType ordinals to case numbers 1 to 3, mapping
 * DEFERRED, IMMEDIATE and EXCLUSIVE in that order. Each store is guarded separately, so a constant
 * absent at run time leaves its slot at 0 and the other stores still run.
 */
package androidx.room.coroutines;

import androidx.room.Transactor;

public abstract class else__2 {

    // Maps SQLiteTransactionType ordinals to the case indices used by switch statements.
    public static final int[] $SwitchMap$androidx$room$Transactor$SQLiteTransactionType;

    static {
        // The array length follows the enum's live constant count, so an ordinal never overruns
        // it, and a slot left unset holds 0, which matches no case.
        int[] ordinals = new int[Transactor.SQLiteTransactionType.values().length];
        try {
            ordinals[Transactor.SQLiteTransactionType.DEFERRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Transactor.SQLiteTransactionType.IMMEDIATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Transactor.SQLiteTransactionType.EXCLUSIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$room$Transactor$SQLiteTransactionType = ordinals;
    }

}
