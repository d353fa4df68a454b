/*
 * Holds one shared NoOpSpan instance, created when the class loads.
 */
package app.text;

public abstract class SpanHolder {
    public static final NoOpSpan NO_OP_SPAN = new NoOpSpan();
}
