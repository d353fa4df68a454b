/*
 * A Sequence that also yields further sequences for a given index.
 */
package app.sequence;

import kotlin.sequences.Sequence;

public interface SequenceSource extends Sequence {
    Sequence sequenceAt(int index);

    Sequence sequenceFrom(int index);
}
