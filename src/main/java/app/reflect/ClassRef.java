/*
 * Describes a class by qualified and simple name, with an instance test.
 */
package app.reflect;

public interface ClassRef extends Annotated, Annotatable, Classifier {
    String getQualifiedName();

    String getSimpleName();

    boolean isInstance(Object obj);
}
