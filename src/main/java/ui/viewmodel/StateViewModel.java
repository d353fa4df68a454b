/*
 * ViewModel that keeps an int-keyed map and empties it when the model is cleared; a shared Factory
 * creates instances.
 */
package ui.viewmodel;

import androidx.lifecycle.j;

import collection.IntKeyMap;

public class StateViewModel extends j {
    public static final Factory FACTORY = new Factory();
    public final IntKeyMap pool = new IntKeyMap(0);

    @Override
    public final void onCleared() {
        super.onCleared();
        IntKeyMap map = this.pool;
        int count = map.size;
        // Any stored entry fails the cast, so a non-empty map cannot be cleared.
        if (count > 0) {
            map.values[0].getClass();
            throw new ClassCastException();
        }
        // Nulls each value slot up to the old size, then resets the size to zero.
        Object[] values = map.values;
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        map.size = 0;
    }
}
