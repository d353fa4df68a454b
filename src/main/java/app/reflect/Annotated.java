/*
 * Empty marker interface with no members; ClassRef extends it.
 */
package app.reflect;

public interface Annotated {
}
