/*
 * Empty marker extended by both ClassRef and TypeParameter.
 */
package app.reflect;

public interface Classifier {
}
