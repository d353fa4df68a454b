/*
 * Base for snapshots. Each has an id, a set of invalid ids and a pin slot held in a shared
 * registry guarded by UpdateSelectionTask.lock. A non-zero id pins at construction. Dispose and
 * close release that pin, and close also updates the shared global value. swapCurrent installs
 * this snapshot in the shared holder and returns the previous one, which releaseSnapshot can put
 * back.
 */
package app.util.bitset;

import app.layout.HandlerHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class Snapshot {
    public ImmutableBitSet invalid;
    public int id;
    public boolean disposed;
    /**
     * Slot returned by pin, or -1 when nothing is pinned; it is reset to -1 on release so a slot
     * is freed only once.
     */
    public int pinnedIndex;

    public Snapshot(int snapshotId, ImmutableBitSet invalidSet) {
        int id = snapshotId;
        int pinned = -1;
        this.invalid = invalidSet;
        this.id = snapshotId;
        // Id 0 skips pinning and leaves pinnedIndex at -1.
        if (snapshotId != 0) {
            ImmutableBitSet invalid = getInvalid();
            RefreshLookupTask refreshLookupTask = UpdateSelectionTask.counterField;
            // Pin the lowest invalid id if there is one, otherwise this snapshot's own id
            if (invalid.extraValues != null) {
                id = invalid.extraValues[0];
            } else {
                // Examples: lowBits 0b1000 with offset 10 pins 13; lowBits 0 and highBits 0b1 with
                // offset 10 pins 74; an empty set pins the snapshot's own id.
                long lowBits = invalid.lowBits;
                int offset = invalid.offset;
                if (lowBits != 0) {
                    id = Long.numberOfTrailingZeros(lowBits) + offset;
                } else {
                    long highBits = invalid.highBits;
                    if (highBits != 0) {
                        id = Long.numberOfTrailingZeros(highBits) + offset + 64;
                    }
                }
            }
            // Pinning uses the same lock that close and dispose take to release the slot.
            synchronized (UpdateSelectionTask.lock) {
                pinned = UpdateSelectionTask.pinnedSlots.pin(id);
            }
        }
        this.pinnedIndex = pinned;
    }

    /**
     * Sets the given snapshot as current without returning the one it replaces.
     */
    public static void releaseSnapshot(Snapshot snapshot) {
        UpdateSelectionTask.snapshots.set(snapshot);
    }

    public void setInvalid(ImmutableBitSet invalid) {
        this.invalid = invalid;
    }

    public abstract Function1 getWriteObserver();

    public abstract void applyChanges();

    public abstract void incrementRef();

    public abstract void recordWrite(StateObject stateObject);

    public int getReadId() {
        return 0;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * By default write counts are rejected; subclasses that track writes override this.
     */
    public void setWriteCount(int count) {
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    /**
     * Releases the pin if one is held; a repeat call finds -1 and does nothing.
     */
    public void disposeNested() {
        int index = this.pinnedIndex;
        if (index >= 0) {
            UpdateSelectionTask.releasePinned(index);
            this.pinnedIndex = -1;
        }
    }

    /**
     * Both steps run under one hold of the lock, so other synchronized code sees them together.
     */
    public final void close() {
        synchronized (UpdateSelectionTask.lock) {
            updateGlobal();
            disposeNested();
            Unit unit = Unit.INSTANCE;
        }
    }

    public int getId() {
        return this.id;
    }

    public ImmutableBitSet getInvalid() {
        return this.invalid;
    }

    public abstract boolean isReadOnly();

    public abstract Function1 getReadObserver();

    public abstract Snapshot takeNestedSnapshot(Function1 observer);

    public void updateGlobal() {
        UpdateSelectionTask.global = UpdateSelectionTask.global.withId(getId());
    }

    public abstract void release();

    public void dispose() {
        // disposed is set before the lock is taken; subclasses check it so that their dispose work
        // runs once.
        this.disposed = true;
        synchronized (UpdateSelectionTask.lock) {
            int index = this.pinnedIndex;
            if (index >= 0) {
                UpdateSelectionTask.releasePinned(index);
                this.pinnedIndex = -1;
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final Snapshot swapCurrent() {
        HandlerHolder handlerHolder = UpdateSelectionTask.snapshots;
        Snapshot snapshot = (Snapshot) handlerHolder.get();
        handlerHolder.set(this);
        return snapshot;
    }
}
