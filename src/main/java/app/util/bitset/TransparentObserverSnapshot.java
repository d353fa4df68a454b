/*
 * Wraps an ObservedSnapshot, adding read and write observers. Id, invalid set, modified entries,
 * read id, read-only state, writes, write count and apply are forwarded to resolveParent, which is
 * the given parent or the holder's current value when the parent is null. Setters for id, invalid
 * set and modified entries, and reference counting, go through BaseSnapshot.throwUnsupported
 * instead of changing the parent. The readOnly flag decides whether nesting and withObservers
 * delegate straight to the parent or build a new wrapper. writeable decides whether dispose also
 * disposes the parent.
 */
package app.util.bitset;

import kotlin.jvm.functions.Function1;

import collection.IntHashEntry;

public final class TransparentObserverSnapshot extends ObservedSnapshot {
    public final ObservedSnapshot parent;
    public final long pinnedId;
    public final boolean readOnly;
    public Function1 readObserver;
    public Function1 writeObserver;
    public final boolean writeable;

    public TransparentObserverSnapshot(ObservedSnapshot parent, Function1 readObserver, Function1 writeObserver, boolean readOnly, boolean writeable) {
        // The observers are resolved by static helpers because they must be ready before super
        // runs; id 0 means the base constructor pins nothing.
        super(0, ImmutableBitSet.EMPTY, resolveReadObserver(parent, readObserver, readOnly), resolveWriteObserver(parent, writeObserver));
        this.parent = parent;
        this.readOnly = readOnly;
        this.writeable = writeable;
        // Reads back the observers that the superclass constructor stored.
        this.readObserver = this.snapshotReadObserver;
        this.writeObserver = this.snapshotWriteObserver;
        this.pinnedId = androidx.compose.runtime.extends__2.protected__3();
    }

    /**
     * Uses the parent's read observer, or else the holder's default, and merges it with the given
     * one, passing readOnly as the flag.
     */
    private static Function1 resolveReadObserver(ObservedSnapshot parent, Function1 readObserver, boolean readOnly) {
        Function1 parentObserver = parent == null ? null : parent.getSnapshotReadObserver();
        if (parentObserver == null) {
            parentObserver = ((SnapshotDefaults) UpdateSelectionTask.currentSnapshotHolder.get()).snapshotReadObserver;
        }
        return UpdateSelectionTask.mergedObserver(readOnly, readObserver, parentObserver);
    }

    /**
     * Chains the given write observer with the parent's, or with the holder's default when the
     * parent has none.
     */
    private static Function1 resolveWriteObserver(ObservedSnapshot parent, Function1 writeObserver) {
        Function1 parentObserver = parent == null ? null : parent.getWriteObserver();
        if (parentObserver == null) {
            parentObserver = ((SnapshotDefaults) UpdateSelectionTask.currentSnapshotHolder.get()).snapshotWriteObserver;
        }
        return UpdateSelectionTask.chainObservers(writeObserver, parentObserver);
    }

    /**
     * Resolved on every call, so with a null parent it follows whatever the holder holds at that
     * moment.
     */
    public final ObservedSnapshot resolveParent() {
        ObservedSnapshot observedSnapshot = this.parent;
        return observedSnapshot == null ? (ObservedSnapshot) UpdateSelectionTask.currentSnapshotHolder.get() : observedSnapshot;
    }

    @Override // app.util.bitset.Snapshot
    public final void setInvalid(ImmutableBitSet invalid) {
        BaseSnapshot.throwUnsupported();
        throw null;
    }

    @Override // app.util.bitset.Snapshot
    public final void applyChanges() {
        resolveParent().applyChanges();
    }

    @Override // app.util.bitset.Snapshot
    public final void dispose() {
        this.disposed = true;
        // Only a writeable wrapper disposes its parent; a null parent ends the call after disposed
        // is set.
        if (this.writeable) {
            ObservedSnapshot observedSnapshot = this.parent;
            if (observedSnapshot == null) {
                return;
            }
            observedSnapshot.dispose();
        }
    }

    @Override // app.util.bitset.Snapshot
    public final int getId() {
        return resolveParent().getId();
    }

    @Override // app.util.bitset.Snapshot
    public final ImmutableBitSet getInvalid() {
        return resolveParent().getInvalid();
    }

    @Override // app.util.bitset.ObservedSnapshot
    public final IntHashEntry getModifiedEntries() {
        return resolveParent().getModifiedEntries();
    }

    @Override // app.util.bitset.ObservedSnapshot
    public final void setModifiedEntries(IntHashEntry entries) {
        BaseSnapshot.throwUnsupported();
        throw null;
    }

    @Override // app.util.bitset.Snapshot
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override // app.util.bitset.ObservedSnapshot
    public final Function1 getSnapshotReadObserver() {
        return this.readObserver;
    }

    @Override // app.util.bitset.Snapshot
    public final int getReadId() {
        return resolveParent().getReadId();
    }

    @Override // app.util.bitset.Snapshot
    public final Function1 getWriteObserver() {
        return this.writeObserver;
    }

    @Override // app.util.bitset.Snapshot
    public final void incrementRef() {
        BaseSnapshot.throwUnsupported();
        throw null;
    }

    @Override // app.util.bitset.Snapshot
    public final boolean isReadOnly() {
        return resolveParent().isReadOnly();
    }

    @Override // app.util.bitset.Snapshot
    public final void recordWrite(StateObject stateObject) {
        resolveParent().recordWrite(stateObject);
    }

    @Override // app.util.bitset.Snapshot
    public final void release() {
        BaseSnapshot.throwUnsupported();
        throw null;
    }

    @Override // app.util.bitset.Snapshot
    public final void setId(int id) {
        BaseSnapshot.throwUnsupported();
        throw null;
    }

    @Override // app.util.bitset.Snapshot
    public final void setWriteCount(int count) {
        resolveParent().setWriteCount(count);
    }

    @Override // app.util.bitset.Snapshot
    public final Snapshot takeNestedSnapshot(Function1 observer) {
        Function1 mergedObserver = UpdateSelectionTask.mergedObserver(true, observer, this.readObserver);
        // When read-only, the parent nests directly with the merged observer. Otherwise the parent
        // nests with no observer and createNested adds the merged one.
        return this.readOnly ? resolveParent().takeNestedSnapshot(mergedObserver) : UpdateSelectionTask.createNested(resolveParent().takeNestedSnapshot(null), mergedObserver, true);
    }

    @Override // app.util.bitset.ObservedSnapshot
    public final BaseSnapshot toBaseSnapshot() {
        return resolveParent().toBaseSnapshot();
    }

    @Override // app.util.bitset.ObservedSnapshot
    public final ObservedSnapshot withObservers(Function1 readObserver, Function1 writeObserver) {
        Function1 mergedObserver = UpdateSelectionTask.mergedObserver(true, readObserver, this.readObserver);
        Function1 chainObservers = UpdateSelectionTask.chainObservers(writeObserver, this.writeObserver);
        if (this.readOnly) {
            return resolveParent().withObservers(mergedObserver, chainObservers);
        }
        // The new wrapper's parent is the parent's own withObservers result; because the wrapper
        // is writeable, disposing it also disposes that result.
        return new TransparentObserverSnapshot(resolveParent().withObservers(null, chainObservers), mergedObserver, chainObservers, false, true);
    }
}
