/*
 * A read-only snapshot that counts references: it starts at one for its creator and each nested
 * snapshot adds one. Close runs when the count falls to zero. Writes throw and there is no write
 * observer.
 */
package app.util.bitset;

import kotlin.jvm.functions.Function1;

public final class ReadonlySnapshot extends Snapshot {
    /**
     * Live references, for example: create (1), nest once (2), dispose the nested one (1), dispose
     * this (0, close runs).
     */
    public int count;
    public final Function1 readObserver;

    public ReadonlySnapshot(int id, ImmutableBitSet invalid, Function1 readObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.count = 1;
    }

    @Override // app.util.bitset.Snapshot
    public final void applyChanges() {
    }

    @Override // app.util.bitset.Snapshot
    public final void dispose() {
        // Guards against a second dispose lowering the count twice.
        if (this.disposed) {
            return;
        }
        release();
        super.dispose();
    }

    @Override // app.util.bitset.Snapshot
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override // app.util.bitset.Snapshot
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override // app.util.bitset.Snapshot
    public final void incrementRef() {
        this.count++;
    }

    @Override // app.util.bitset.Snapshot
    public final boolean isReadOnly() {
        return true;
    }

    @Override // app.util.bitset.Snapshot
    public final void recordWrite(StateObject stateObject) {
        RefreshLookupTask refreshLookupTask = UpdateSelectionTask.counterField;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override // app.util.bitset.Snapshot
    public final void release() {
        int remaining = this.count - 1;
        this.count = remaining;
        if (remaining == 0) {
            close();
        }
    }

    @Override // app.util.bitset.Snapshot
    public final Snapshot takeNestedSnapshot(Function1 observer) {
        // The NestedReadonlySnapshot constructor calls incrementRef on this, so count rises by one
        // for each nested snapshot.
        UpdateSelectionTask.registerNested(this);
        return new NestedReadonlySnapshot(this.id, this.invalid, UpdateSelectionTask.mergedObserver(true, observer, this.readObserver), this);
    }
}
