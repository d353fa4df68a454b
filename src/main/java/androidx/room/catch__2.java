/*
 * A Function0 whose result depends on the selector passed to the constructor. Selectors 0 and 1
 * only dereference the owner and return Unit. Any other selector returns true when the owner's
 * native__3.new__3() is false or its goto__3() is true.
 */
package androidx.room;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class catch__2 implements Function0<Object> {

    public final int default__3;
    public final strictfp__2 a;

    public catch__2(strictfp__2 owner, int i) {
        this.default__3 = i;
        this.a = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.default__3) {
            case 0:
                // getClass is called only for its side effect, so a null owner fails here with
                // NullPointerException.
                this.a.getClass();
                return Unit.INSTANCE;
            case 1:
                this.a.getClass();
                return Unit.INSTANCE;
            default:
                strictfp__2 owner = this.a;
                // The condition short-circuits, so goto__3 is called only when new__3 returned
                // true.
                return Boolean.valueOf(!owner.native__3.new__3() || owner.native__3.goto__3());
        }
    }
}
