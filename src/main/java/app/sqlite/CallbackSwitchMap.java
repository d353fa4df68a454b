/*
 * Builds a table from each SQLite open-helper callback name's ordinal to a fixed case number from
 * 1 to 5, so a switch can use those numbers even if the enum's ordinals differ at run time.
 */
package app.sqlite;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper.CallbackName;

public abstract class CallbackSwitchMap {
    public static final int[] $SwitchMap$androidx$sqlite$db$framework$FrameworkSQLiteOpenHelper$OpenHelper$CallbackName;

    static {
        // Sized from the enum at run time; any slot not filled below keeps 0, which matches none
        // of the numbers 1 to 5.
        int[] switchMap = new int[CallbackName.values().length];
        try {
            // A constant missing from the loaded enum throws NoSuchFieldError, which is swallowed
            // so the remaining entries still get mapped.
            switchMap[CallbackName.ON_CONFIGURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[CallbackName.ON_CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[CallbackName.ON_UPGRADE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[CallbackName.ON_DOWNGRADE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[CallbackName.ON_OPEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$sqlite$db$framework$FrameworkSQLiteOpenHelper$OpenHelper$CallbackName = switchMap;
    }
}
