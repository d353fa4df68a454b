/*
 * Immutable point holding RawPoint's coordinates rounded to integers, so raw points that round
 * alike are equal and hash alike; toString gives "x,y".
 */
package app.geometry;

public final class RoundedPoint {
    public final Integer x;
    public final Integer y;

    public RoundedPoint(RawPoint point) {
        // Math.round on a float rounds half up: 2.5 gives 3 and -2.5 gives -2.
        this.x = Math.round(point.x);
        this.y = Math.round(point.y);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || RoundedPoint.class != obj.getClass()) return false;
        RoundedPoint p = (RoundedPoint) obj;
        return this.x.equals(p.x) && this.y.equals(p.y);
    }

    @Override
    public final int hashCode() {
        // hash = 31 * x + y for these Integers: (1, 2) gives 33.
        final int result = 31 * this.x.hashCode();
        return this.y.hashCode() + result;
    }

    @Override
    public final String toString() {
        return this.x + "," + this.y;
    }
}
