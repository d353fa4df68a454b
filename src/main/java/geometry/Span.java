/*
 * Mutable holder of four long values: start, end, step and count.
 */
package geometry;

public final class Span {

    public long start;
    public long end;
    public long step;
    public long count;

}
