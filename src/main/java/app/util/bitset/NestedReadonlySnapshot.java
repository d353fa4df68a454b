/*
 * A read-only snapshot nested under another snapshot, tied to that parent's lifetime. Its
 * constructor adds a reference to the parent and dispose gives it back, so a counting parent such
 * as ReadonlySnapshot cannot reach zero while this one lives. Writes throw and there is no write
 * observer. Further nesting creates siblings that reference the same parent.
 */
package app.util.bitset;

import kotlin.jvm.functions.Function1;

public final class NestedReadonlySnapshot extends Snapshot {
    public final Snapshot parent;
    public final Function1 readObserver;

    public NestedReadonlySnapshot(int id, ImmutableBitSet invalid, Function1 readObserver, Snapshot parent) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.parent = parent;
        parent.incrementRef();
    }

    @Override // app.util.bitset.Snapshot
    public final void applyChanges() {
    }

    @Override // app.util.bitset.Snapshot
    public final void dispose() {
        // A second dispose returns here, so the parent is released only once.
        if (this.disposed) {
            return;
        }
        // Close runs only when this id differs from the parent's; snapshots made by
        // ReadonlySnapshot.takeNestedSnapshot carry the parent's id and skip it.
        if (this.id != this.parent.getId()) {
            close();
        }
        this.parent.release();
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
        BaseSnapshot.throwUnsupported();
        throw null;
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
        BaseSnapshot.throwUnsupported();
        throw null;
    }

    @Override // app.util.bitset.Snapshot
    public final Snapshot takeNestedSnapshot(Function1 observer) {
        // Passes this.parent rather than this, so the new snapshot references the original parent
        // directly; the given observer is merged with this read observer.
        return new NestedReadonlySnapshot(this.id, this.invalid, UpdateSelectionTask.mergedObserver(true, observer, this.readObserver), this.parent);
    }
}
