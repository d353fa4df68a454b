/*
 * A single shared sequence with no elements: iteration yields Kotlin's empty iterator, and both
 * index lookups return the same instance.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

/**
 * The empty sequence.
 */
public final class EmptySequence implements Sequence, SequenceSource {
    @NotNull
    public static final EmptySequence instance = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final Sequence sequenceAt(int index) {
        // Any index, even a negative one, gives back the shared empty instance.
        return instance;
    }

    @Override
    public final Sequence sequenceFrom(int index) {
        return instance;
    }
}
