/*
 * Builds a lookup table from JournalMode ordinals to case numbers: TRUNCATE maps to 1 and
 * WRITE_AHEAD_LOGGING to 2.
 */
package androidx.room;

public abstract class return__2 {

    // Maps JournalMode ordinals to the case indices used by switch statements.
    public static final int[] $SwitchMap$androidx$room$RoomDatabase$JournalMode;

    static {
        // The array is sized from the enum's full constant list, so any other journal mode keeps
        // slot value 0 and matches no case.
        int[] ordinals = new int[RoomDatabase.JournalMode.values().length];
        try {
            ordinals[RoomDatabase.JournalMode.TRUNCATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$room$RoomDatabase$JournalMode = ordinals;
    }

}
