/*
 * Declares an empty abstract class with no members or behavior.
 */
package app.topics;

public abstract class Classifier {
}
