/*
 * Chooses a CounterTarget. It starts from the given default and replaces it with the target read
 * from the holder's CounterField, but only when the flag is set, the holder's sequence has exactly
 * three elements and that field is present.
 */
package app.holder;

import app.data.Sequence2;
import app.message.CounterField;
import app.message.CounterTarget;
import app.message.SequenceHolder;
import app.message.UpdateSelectionTask;

public final class ElementSelector {
    public CounterTarget selected;

    public ElementSelector(SequenceHolder sequenceHolder, boolean z, CounterTarget counterTarget) {
        this.selected = counterTarget;
        if (z && sequenceHolder.sequence.size() == 3) {
            // The kind is built from the third element and cached on the holder on first use, so
            // later selectors reuse it.
            if (sequenceHolder.kind == null) {
                Sequence2 sequence = sequenceHolder.sequence;
                if (sequence.size() == 3) {
                    sequenceHolder.kind = UpdateSelectionTask.create(sequence.get(2));
                }
            }
            CounterField value = sequenceHolder.kind.find(CounterField.KEY);
            if (value != null) {
                this.selected = CounterTarget.fromValue(value.getValue());
            }
        }
    }
}
