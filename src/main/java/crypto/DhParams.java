/*
 * Wraps three big integers as keys and encodes them as one sequence whose first element is a fixed
 * key built from 1024, followed by the three keys in constructor order.
 */
package crypto;

import encoding.BaseValue;
import encoding.Encodable;
import encoding.Key;
import encoding.ValueList;
import encoding.ValueSequence;

import java.math.BigInteger;

public final class DhParams extends BaseValue {

    public final Key first;

    public final Key second;

    public final Key third;

    public DhParams(BigInteger bigInteger, BigInteger bigInteger2, BigInteger bigInteger3) {
        this.first = new Key(bigInteger);
        this.second = new Key(bigInteger2);
        this.third = new Key(bigInteger3);
    }

    @Override
    public final Encodable toEncodable() {
        // Capacity 4 covers the fixed leading key plus the three stored keys.
        ValueList valueList = new ValueList(4);
        valueList.add(new Key(1024));
        valueList.add(this.first);
        valueList.add(this.second);
        valueList.add(this.third);
        ValueSequence valueSequence = new ValueSequence(valueList);
        valueSequence.tag = -1;
        return valueSequence;
    }
}
