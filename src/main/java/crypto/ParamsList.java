/*
 * Holds two required values and an optional third, converting from and to a sequence form.
 * fromObject returns an existing instance unchanged or reads positions 0, 1 and, when present, 2
 * from a sequence. toEncodable writes them back in the same order, so a two-element input
 * round-trips without a third element.
 */
package crypto;

import encoding.BaseValue;
import encoding.Encodable;
import encoding.Sequence2;
import encoding.Value;
import encoding.ValueList;
import encoding.ValueSequence;

public final class ParamsList extends BaseValue {

    public Value first;

    public Value second;

    // Optional; only encoded when present.
    public Value third;

    public ParamsList(Value first, Value second) {
        this.first = first;
        this.second = second;
        this.third = null;
    }

    /**
     * Null input yields null rather than an exception.
     */
    public static ParamsList fromObject(Object obj) {
        if (obj instanceof ParamsList) {
            return (ParamsList) obj;
        }
        if (obj != null) {
            Sequence2 sequence = Sequence2.from(obj);
            ParamsList params = new ParamsList();
            // Elements are cast to Value, so a sequence holding other element types fails with a
            // ClassCastException.
            params.first = (Value) sequence.get(0);
            params.second = (Value) sequence.get(1);
            // A two-element sequence leaves third null, which toEncodable then skips.
            if (sequence.size() > 2) {
                params.third = (Value) sequence.get(2);
            }
            return params;
        }
        return null;
    }

    @Override
    public final Encodable toEncodable() {
        ValueList valueList = new ValueList(3);
        valueList.add(this.first);
        valueList.add(this.second);
        if (this.third != null) {
            valueList.add(this.third);
        }
        ValueSequence valueSequence = new ValueSequence(valueList);
        valueSequence.tag = -1;
        return valueSequence;
    }

    public ParamsList() {
    }
}
