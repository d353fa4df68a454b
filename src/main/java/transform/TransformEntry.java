/*
 * Bundles an input class, an output class and a Transformation in final fields set once at
 * construction.
 */
package transform;

public final class TransformEntry {
    public final Class inputClass;
    public final Class outputClass;
    public final Transformation transformation;

    public TransformEntry(Class inputClass, Class outputClass, Transformation transformation) {
        this.inputClass = inputClass;
        this.outputClass = outputClass;
        this.transformation = transformation;
    }
}
