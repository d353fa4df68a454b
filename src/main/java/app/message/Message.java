/*
 * Decodes a message from a two- or three-element sequence (target, key, optional extras) and
 * encodes it back into the same layout, so parsing an encoded message restores its fields.
 */
package app.message;

import encoding.BaseValue;
import encoding.Encodable;
import encoding.EncodedMessage;
import encoding.Extras;
import encoding.Key;
import encoding.MessageSource;
import encoding.Sequence2;
import encoding.ValueList;

public final class Message extends BaseValue {
    public Key keyType;
    public Extras extras;
    public CounterTarget type;

    /**
     * Returns null when the parser yields nothing; the boolean is passed straight through to
     * Sequence2.PARSER.
     */
    public static Message parseMessage(MessageSource messageSource, boolean z) {
        Sequence2 parse = (Sequence2) Sequence2.PARSER.parse(messageSource, z);
        if (parse != null) {
            Sequence2 obj = Sequence2.fromObject(parse);
            Message message = new Message();
            int size = obj.size();
            // Any other size, such as 1 or 4, falls through to the IllegalArgumentException below.
            if (size == 2 || size == 3) {
                message.type = CounterTarget.parseTarget(obj.get(0));
                message.keyType = Key.fromObject(obj.get(1));
                if (obj.size() == 3) {
                    message.extras = Extras.fromObject(obj.get(2));
                }
                return message;
            }
            throw new IllegalArgumentException(com.google.android.gms.internal.measurement.native__2.strictfp__3(obj, new StringBuilder("Bad sequence size: ")));
        }

        return null;
    }

    @Override // encoding.BaseValue
    public final Encodable toSequence() {
        ValueList valueList = new ValueList(3);
        valueList.add(this.type);
        valueList.add(this.keyType);
        // Extras are appended only when set, so the encoded list has 2 elements without them and 3
        // with them, matching what parseMessage accepts.
        Extras extras = this.extras;
        if (extras != null) {
            valueList.add(extras);
        }
        EncodedMessage messagePacker = new EncodedMessage(valueList);
        messagePacker.tag = -1;
        return messagePacker;
    }
}
