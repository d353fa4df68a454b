/*
 * Builds a lookup table from ObserveOp ordinals to case numbers 1 to 3, one per constant. Each
 * store is wrapped in its own try so that a constant missing at run time leaves its slot at 0
 * instead of failing class loading.
 */
package androidx.room;

public abstract class a_2 {

    // Maps ObserveOp ordinals to the case indices used by switch statements.
    public static final int[] $SwitchMap$androidx$room$ObservedTableStates$ObserveOp;

    static {
        // The array is sized from the enum's current constants, so every live ordinal indexes in
        // range, and any slot never written stays 0, which matches no case.
        int[] ordinals = new int[ObservedTableStates.ObserveOp.values().length];
        try {
            ordinals[ObservedTableStates.ObserveOp.NO_OP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ObservedTableStates.ObserveOp.ADD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ObservedTableStates.ObserveOp.REMOVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$room$ObservedTableStates$ObserveOp = ordinals;
    }

}
