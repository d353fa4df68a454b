/*
 * Plain mutable node with a parent link, a depth, a Point3D position and a next link.
 */
package geometry;

public final class Node {

    public Node    parent;
    public int     depth;
    public Point3D position;
    public Node    next;

}
