/*
 * Joins encoding.Typed and encoding.Named and adds no methods of its own.
 */
package json.serial;

public interface SerialElementHolder extends encoding.Typed, encoding.Named {
}
