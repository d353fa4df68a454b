/*
 * One node of a singly linked record chain, stamped at construction with the current snapshot's
 * id.
 */
package app.util.bitset;

public abstract class StateRecord {
    public int id;
    public StateRecord next;

    public StateRecord() {
        this.id = UpdateSelectionTask.currentSnapshot().getId();
    }

    public abstract void assign(StateRecord stateRecord);

    public abstract StateRecord create();
}
