/*
 * Wraps a two- or three-element Sequence2 as a value and hands that same sequence back when
 * encoded, without splitting it into fields.
 */
package app.message;

import encoding.BaseValue;
import encoding.Encodable;
import encoding.Sequence2;

public final class SequenceHolder extends BaseValue {
    public UpdateSelectionTask kind;
    public Sequence2 sequence;

    /**
     * An existing SequenceHolder is returned as is and null yields null; anything else is
     * converted and its size checked, so a 4-element sequence throws.
     */
    public static SequenceHolder parseSequence(Object o) {
        if (o instanceof SequenceHolder) {
            return (SequenceHolder) o;
        }
        if (o != null) {
            Sequence2 obj = Sequence2.fromObject(o);
            SequenceHolder sequence = new SequenceHolder();
            if (obj.size() < 2 || obj.size() > 3) {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.native__2.strictfp__3(obj, new StringBuilder("Bad sequence size: ")));
            }
            sequence.sequence = obj;
            return sequence;
        }
        return null;
    }

    @Override // encoding.BaseValue
    public final Encodable toSequence() {
        return this.sequence;
    }
}
