package geometry;

/**
 * A point in three dimensional space.
 *
 */
public final class Point3D {

    public Long x;
    public Long y;
    public Long z;

    /**
     * Uses only x and y, and z is ignored. Any null coordinate throws NullPointerException.
     */
    public static boolean isWithinRadius(Point3D p1, Point3D p2, double radius) {

        final double deltaX = p1.x.doubleValue() - p2.x.doubleValue();
        final double deltaY = p1.y.doubleValue() - p2.y.doubleValue();
        final double distanceSquared = (deltaX * deltaX) + (deltaY * deltaY);
        final boolean isInRadius = distanceSquared <= radius * radius;

        return isInRadius;

    }

    /**
     * Returns the squared distance from {@code p} to the line through {@code v} and {@code w}.
     */
    public static double squaredDistanceToLine(Point3D p, Point3D v, Point3D w) {

        // The line is a*x + b*y = const. For example v=(0,0) and w=(1,0) give a=0, b=1, and the
        // result is p.y squared.
        final double a = v.y.doubleValue() - w.y.doubleValue();
        final double b = w.x.doubleValue() - v.x.doubleValue();
        final double x = a * v.x + b * v.y;
        final double y = a * p.x + b * p.y;
        final double c = y - x;

        // When v and w share x and y, a and b are zero, so this is 0/0 and gives NaN.
        final double distance = (c * c) / (a * a + b * b);

        return distance;

    }

    // Compares only x and y.
    @Override
    public final boolean equals(Object o) {

        if (o != null && o instanceof Point3D) {

            final Point3D p1 = this;
            final Point3D p2 = (Point3D) o;

            return p1.x.compareTo(p2.x) == 0
                    && p1.y.compareTo(p2.y) == 0;

        }

        return false;

    }

    // Uses only x and y, matching equals.
    @Override
    public final int hashCode() {
        return 31 * x.hashCode() + y.hashCode();
    }

    @Override
    public final String toString() {
        // Prints z as well, although equals ignores it.
        return "Point [x=" + x + ", y=" + y + ", z=" + z + "]";
    }

}
