package app.sequence;

/**
 * A base whose index is zero whichever constructor is used.
 */
public class ZeroIndexedBase extends IndexedBase {
    public ZeroIndexedBase() {
        super(0);
    }

    // The argument is ignored; the index is always zero.
    public ZeroIndexedBase(int index) {
        super(0);
    }
}
