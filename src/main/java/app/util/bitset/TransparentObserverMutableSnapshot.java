/*
 * A snapshot that adds read observation on top of another snapshot and forwards everything else to
 * it. The id, invalid set, read-only state, writes and applying changes all come from
 * actualParent. That is the given parent or, when it is null, whatever the shared holder returns
 * at the time of the call. The snapshot takes id 0, so the base constructor pins nothing.
 */
package app.util.bitset;

import kotlin.jvm.functions.Function1;

public final class TransparentObserverMutableSnapshot extends Snapshot {
    public final Snapshot parent;
    public final long pinnedId;
    public Function1 readObserver;
    public final boolean writeable;

    public TransparentObserverMutableSnapshot(Snapshot parent, Function1 readObserver, boolean writeable) {
        super(0, ImmutableBitSet.EMPTY);
        this.parent = parent;
        this.writeable = writeable;
        // Falls back to the holder's default read observer when there is no parent or the parent
        // has none; the given readObserver is then merged with it.
        Function1 parentObserver = parent == null ? null : parent.getReadObserver();
        if (parentObserver == null) {
            parentObserver = ((SnapshotDefaults) UpdateSelectionTask.currentSnapshotHolder.get()).snapshotReadObserver;
        }
        this.readObserver = UpdateSelectionTask.mergedObserver(false, readObserver, parentObserver);
        this.pinnedId = androidx.compose.runtime.extends__2.protected__3();
    }

    public final Snapshot actualParent() {
        Snapshot snapshot = this.parent;
        return snapshot == null ? (Snapshot) UpdateSelectionTask.currentSnapshotHolder.get() : snapshot;
    }

    @Override // app.util.bitset.Snapshot
    public final void applyChanges() {
        actualParent().applyChanges();
    }

    @Override // app.util.bitset.Snapshot
    public final void dispose() {
        this.disposed = true;
        // Only a writeable wrapper disposes its parent; otherwise, or with a null parent, the call
        // just marks this snapshot disposed.
        if (this.writeable) {
            Snapshot snapshot = this.parent;
            if (snapshot == null) {
                return;
            }
            snapshot.dispose();
        }
    }

    @Override // app.util.bitset.Snapshot
    public final int getId() {
        return actualParent().getId();
    }

    @Override // app.util.bitset.Snapshot
    public final ImmutableBitSet getInvalid() {
        return actualParent().getInvalid();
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
        return actualParent().isReadOnly();
    }

    @Override // app.util.bitset.Snapshot
    public final void recordWrite(StateObject stateObject) {
        actualParent().recordWrite(stateObject);
    }

    @Override // app.util.bitset.Snapshot
    public final void release() {
        BaseSnapshot.throwUnsupported();
        throw null;
    }

    @Override // app.util.bitset.Snapshot
    public final Snapshot takeNestedSnapshot(Function1 observer) {
        Function1 mergedObserver = UpdateSelectionTask.mergedObserver(true, observer, this.readObserver);
        // Asks the real parent for a nested snapshot with no observer, then wraps the result
        // through createNested, which carries the merged observer.
        return UpdateSelectionTask.createNested(actualParent().takeNestedSnapshot(null), mergedObserver, true);
    }
}
