/*
 * Declares an empty abstract base type with no fields or methods.
 */
package app.view;

public abstract class ViewBase {
}
