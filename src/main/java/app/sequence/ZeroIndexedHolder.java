package app.sequence;

/**
 * A holder whose index is zero whichever constructor is used.
 */
public class ZeroIndexedHolder extends IndexHolder {
    public ZeroIndexedHolder() {
        super(0);
    }

    // The argument is ignored; the index is always zero.
    public ZeroIndexedHolder(int index) {
        super(0);
    }
}
