/*
 * Abstract subclass of Shape that declares no members of its own.
 */
package geometry;

public abstract class Figure extends Shape {

}
