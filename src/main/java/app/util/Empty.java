/*
 * Marker interface with no members at all.
 */
package app.util;

public interface Empty {
}
