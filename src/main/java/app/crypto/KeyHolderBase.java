/*
 * Declares an empty abstract base type with no fields or methods.
 */
package app.crypto;

public abstract class KeyHolderBase {
}
