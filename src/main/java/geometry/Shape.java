package geometry;

/**
 * A geometric shape.
 */
public abstract class Shape {

}
