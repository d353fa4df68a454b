/*
 * Owns a chain of StateRecord values; by default merge returns null, giving no merged record.
 */
package app.util.bitset;

public interface StateObject {
    StateRecord getFirstStateRecord();

    default StateRecord merge(StateRecord first, StateRecord second, StateRecord third) {
        return null;
    }

    void prependStateRecord(StateRecord stateRecord);
}
